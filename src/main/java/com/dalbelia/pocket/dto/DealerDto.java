/*
 * Groups the request and response shapes for the Dealer entity in the Swagger-documented API. Vo
 * extends the Dealer entity itself, so Vo and the three classes built on it carry every Dealer
 * field and add none, while SearchCriteria has no fields. Each ApiModel value starts with Dealer,
 * which keeps these model names apart from same-named nested classes elsewhere.
 */
package com.dalbelia.pocket.dto;

import com.dalbelia.pocket.domain.Dealer;

import io.swagger.annotations.ApiModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

public class DealerDto {

	@Data
	@ApiModel(value="Dealer.SearchCriteria", description="Dealer 列表筛选条件")
	public static class SearchCriteria {

	}

	@EqualsAndHashCode(callSuper = false)
	@Data
	@ApiModel(value="Dealer.Vo", description="Dealer 实体Vo,部分属性")
	public static class Vo extends Dealer {

	}

	@EqualsAndHashCode(callSuper = false)
	@Data
	@ApiModel(value="Dealer.VoX", description="Dealer 实体详情+全部或扩展属性")
	public static class VoX extends Vo {

	}

	@EqualsAndHashCode(callSuper = false)
	@Data
	@ApiModel(value="Dealer.CreateDto", description="创建实体Dealer 的Dto")
	public static class CreateDto extends Vo {

	}

	@EqualsAndHashCode(callSuper = false)
	@Data
	@ApiModel(value="Dealer.UpdateDto", description="更新实体Dealer 的Dto，带id")
	public static class UpdateDto extends Vo {

	}

}
