/*
 * Declares MapStruct conversions between Dealer and its DTO types, copying fields by matching
 * names. The generated implementation is reached through INSTANCE.
 */
package com.dalbelia.pocket.mapper;

import com.dalbelia.pocket.domain.Dealer;
import com.dalbelia.pocket.dto.DealerDto;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface DealerMapper {
    DealerMapper INSTANCE = Mappers.getMapper(DealerMapper.class);
    Dealer criteriaToExample(DealerDto.SearchCriteria searchCriteria);
    Dealer createDtoToEntity(DealerDto.CreateDto createDto);
    Dealer updateDtoToEntity(DealerDto.UpdateDto updateDto);
    DealerDto.Vo entityToVo(Dealer entity);
    DealerDto.VoX entityToVoX(Dealer entity);
}
