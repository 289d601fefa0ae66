/*
 * Groups the request and response shapes for GlUser. SearchCriteria has no fields yet, and Vo,
 * VoX, CreateDto and UpdateDto all inherit every GlUser field through Vo. Lombok generates their
 * accessors.
 */
package com.dalbelia.pocket.dto;

import com.dalbelia.pocket.domain.GlUser;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

public class GlUserDto {
    @ApiModel(value = "GlUser.SearchCriteria", description = "GlUser 列表筛选条件")
    @Data
    public static class SearchCriteria {

    }

    @ApiModel(value = "GlUser.Vo", description = "GlUser 实体Vo,部分属性")
    @Data
    public static class Vo extends GlUser {
    }

    @ApiModel(value = "GlUser.VoX", description = "GlUser 实体详情+全部或扩展属性")
    @Data
    public static class VoX extends Vo {

    }


    @ApiModel(value = "GlUser.CreateDto", description = "创建实体GlUser 的Dto")
    @Data
    public static class CreateDto extends Vo {
    }


    @ApiModel(value = "GlUser.UpdateDto", description = "更新实体GlUser 的Dto，带id")
    @Data
    public static class UpdateDto extends Vo {
        /**
         * GlUserMapper.updateDtoToEntity copies this id into the entity's userId rather than into
         * a field of the same name.
         */
        @ApiModelProperty(value = "id")
        private Long id;
    }
}
