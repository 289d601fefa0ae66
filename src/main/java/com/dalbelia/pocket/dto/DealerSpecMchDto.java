/*
 * Defines the data exchanged about special merchants tied to dealers: list filters, list rows, and
 * the bodies for create and update requests. These classes name a dealer by its Integer dealerId
 * instead of holding a Dealer object as the entity does. VoX adds the dealer's short name so that
 * list rows can show it.
 */
package com.dalbelia.pocket.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;

public class DealerSpecMchDto {

    /**
     * Names two verification outcomes. Nothing in these classes converts between this enum and the
     * Integer status fields.
     */
    public enum DealerSpecMchStatus {
        SPEC_MCH_STATUS_VERIFIED,
        SPEC_MCH_STATUS_VERIFIED_FAILED
    }

    @Data
    @ApiModel(value="DealerSpecMch.SearchCriteria", description="特约商户列表筛选条件")
    public static class SearchCriteria {
        @ApiModelProperty("经销商Id")
        private Integer dealerId;

        @ApiModelProperty("状态")
        private Integer status;

        @ApiModelProperty("经销商简称")
        private String dealerName;

        @ApiModelProperty("特约商户号")
        private String mchId;
    }

    @Data
    @ApiModel(value="DealerSpecMch.Vo", description="简单列表")
    public static class Vo {
        @ApiModelProperty("id")
        private Integer id;

        @ApiModelProperty("经销商Id")
        private Integer dealerId;

        @ApiModelProperty("特约商户号")
        private String mchId;

        @ApiModelProperty("特约商户名称")
        private String mchName;

        @ApiModelProperty("状态")
        private Integer status;

        @ApiModelProperty("更新者")
        private String updater;

        @ApiModelProperty("更新时间")
        private Date updateTime;

    }

    @EqualsAndHashCode(callSuper = false)
    @Data
    @ApiModel(value = "DealerSpecMch.VoX", description = "列表数据，包含经销商简称")
    public static class VoX extends Vo {
        @ApiModelProperty("经销商简称")
        private String dealerShortName;
    }

    @Data
    @ApiModel(value = "DealerSpecMch.CreateDto", description = "新增特约商户数据")
    public static class CreateDto {
        @ApiModelProperty("经销商Id")
        private Integer dealerId;
        @ApiModelProperty("特约商户号")
        private String mchId;
        @ApiModelProperty("特约商户名称")
        private String mchName;
    }

    @Data
    @ApiModel(value = "DealerSpecMch.UpdateDto", description = "更新特约商户的数据")
    public static class UpdateDto {
        @ApiModelProperty("id")
        private Integer id;

        @ApiModelProperty("经销商Id")
        private Integer dealerId;
        @ApiModelProperty("特约商户号")
        private String mchId;
        @ApiModelProperty("特约商户名称")
        private String mchName;
        @ApiModelProperty("状态")
        private Integer status;
    }
}
