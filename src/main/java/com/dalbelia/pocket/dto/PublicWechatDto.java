/*
 * Declares the PublicWechat shapes that PublicWechatMapper converts to and from the entity.
 * SearchCriteria has no fields, while Vo, VoX, CreateDto and UpdateDto all inherit the entity's
 * fields through Vo. Unlike the GlUser set, UpdateDto adds no separate id field.
 */
package com.dalbelia.pocket.dto;

import com.dalbelia.pocket.domain.PublicWechat;

import io.swagger.annotations.ApiModel;
import lombok.Data;

public class PublicWechatDto {
    @ApiModel(value = "PublicWechat.SearchCriteria", description = "PublicWechat 列表筛选条件")
    @Data
    public static class SearchCriteria {

    }

    @ApiModel(value = "PublicWechat.Vo", description = "PublicWechat 实体Vo,部分属性")
    @Data
    public static class Vo extends PublicWechat {
    }

    @ApiModel(value = "PublicWechat.VoX", description = "PublicWechat 实体详情+全部或扩展属性")
    @Data
    public static class VoX extends Vo {

    }


    @ApiModel(value = "PublicWechat.CreateDto", description = "创建实体PublicWechat 的Dto")
    @Data
    public static class CreateDto extends Vo {
    }


    @ApiModel(value = "PublicWechat.UpdateDto", description = "更新实体PublicWechat 的Dto，带id")
    @Data
    public static class UpdateDto extends Vo {
    }
}
