package com.dalbelia.pocket.mapper;

import com.dalbelia.pocket.domain.DealerSpecMch;
import com.dalbelia.pocket.dto.DealerSpecMchDto;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;
import org.mapstruct.factory.Mappers;

/**
 * Converts between DealerSpecMch and its DTOs. MapStruct generates the implementation.
 */
@Mapper
public interface DealerSpecMchMapper {
    DealerSpecMchMapper INSTANCE = Mappers.getMapper(DealerSpecMchMapper.class);
    DealerSpecMch criteriaToExample(DealerSpecMchDto.SearchCriteria searchCriteria);
    /**
     * The flat dealerId fills the id of the nested dealer, so the entity gets a Dealer that holds
     * only that id. updateDtoToEntity maps it the same way, and entityToVo maps it back.
     */
    @Mappings(
            @Mapping(source = "dealerId", target = "dealer.id")
    )
    DealerSpecMch createDtoToEntity(DealerSpecMchDto.CreateDto createDto);
    @Mappings(
            @Mapping(source = "dealerId", target = "dealer.id")
    )
    DealerSpecMch updateDtoToEntity(DealerSpecMchDto.UpdateDto updateDto);
    @Mappings(
            @Mapping(source = "dealer.id", target = "dealerId")
    )
    DealerSpecMchDto.Vo entityToVo(DealerSpecMch entity);
    /**
     * dealerId and dealerShortName come from the nested dealer.
     */
    @Mappings({
            @Mapping(source = "dealer.id", target = "dealerId"),
            @Mapping(source = "dealer.shortName", target = "dealerShortName")
    })
    DealerSpecMchDto.VoX entityToVoX(DealerSpecMch entity);
}
