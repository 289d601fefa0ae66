/*
 * Declares MapStruct conversions between GlUser and the nested GlUserDto types, reached through
 * INSTANCE. Fields map by matching names. The one exception is updateDtoToEntity, which moves the
 * DTO's id into userId.
 */
package com.dalbelia.pocket.mapper;

import com.dalbelia.pocket.domain.GlUser;
import com.dalbelia.pocket.dto.GlUserDto;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;
import org.mapstruct.factory.Mappers;

@Mapper
public interface GlUserMapper {
    GlUserMapper INSTANCE = Mappers.getMapper(GlUserMapper.class);
    GlUser criteriaToExample(GlUserDto.SearchCriteria searchCriteria);
    GlUser createDtoToEntity(GlUserDto.CreateDto createDto);
    /**
     * The update's id is the user's userId.
     */
    @Mappings(
            @Mapping(source = "id", target = "userId")
    )
    GlUser updateDtoToEntity(GlUserDto.UpdateDto updateDto);
    GlUserDto.Vo entityToVo(GlUser entity);
    GlUserDto.VoX entityToVoX(GlUser entity);
}
