/*
 * Declares MapStruct conversions between PublicWechat and the PublicWechatDto types. Every type
 * but SearchCriteria extends the entity through Vo, so each mapping copies fields of matching
 * names; INSTANCE gives the generated implementation.
 */
package com.dalbelia.pocket.mapper;

import com.dalbelia.pocket.domain.PublicWechat;
import com.dalbelia.pocket.dto.PublicWechatDto;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface PublicWechatMapper {
    PublicWechatMapper INSTANCE = Mappers.getMapper(PublicWechatMapper.class);
    PublicWechat criteriaToExample(PublicWechatDto.SearchCriteria searchCriteria);
    PublicWechat createDtoToEntity(PublicWechatDto.CreateDto createDto);
    PublicWechat updateDtoToEntity(PublicWechatDto.UpdateDto updateDto);
    PublicWechatDto.Vo entityToVo(PublicWechat entity);
    PublicWechatDto.VoX entityToVoX(PublicWechat entity);
}
