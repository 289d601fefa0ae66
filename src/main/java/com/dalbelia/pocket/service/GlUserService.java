/*
 * Serves GlUser records with Long ids: every method converts between GlUserDto types and the
 * GlUser entity via GlUserMapper.INSTANCE and calls GlUserRepository. Each call runs inside its
 * own transaction from the class-level annotation.
 */
package com.dalbelia.pocket.service;

import com.dalbelia.lib.core.mvc.pager.PageDto;
import com.dalbelia.lib.core.mvc.pager.PageVo;
import com.dalbelia.lib.discuss.PageUtil;
import com.dalbelia.pocket.domain.GlUser;
import com.dalbelia.pocket.dto.GlUserDto;
import com.dalbelia.pocket.mapper.GlUserMapper;
import com.dalbelia.pocket.repository.GlUserRepository;

import javax.transaction.Transactional;

import org.springframework.data.domain.Example;
import org.springframework.data.domain.Page;
import org.springframework.stereotype.Service;

@Service
@Transactional
public class GlUserService {
    
    GlUserRepository glUserRepository;

    public PageVo<GlUserDto.Vo> searchPage(PageDto pageDto,GlUserDto.SearchCriteria criteria) {
        // Fields left null in the criteria do not constrain the search; only the set fields are
        // matched on the probe.
        Example<GlUser> example = Example.of(GlUserMapper.INSTANCE.criteriaToExample(criteria));
        example.getMatcher().withIgnoreNullValues();
    
        // Page.map keeps the page number, size and total while converting each entity to a Vo.
        Page<GlUserDto.Vo> voPage = glUserRepository.findAll(example, PageUtil.toPageable(pageDto))
            .map(entity -> GlUserMapper.INSTANCE.entityToVo(entity));

        return PageUtil.toPageVo(voPage);
    }

    public void save(GlUserDto.CreateDto glUser) {
        GlUser e = GlUserMapper.INSTANCE.createDtoToEntity(glUser);

        glUserRepository.save(e);
    }

    public GlUserDto.VoX findById(Long id) {
        // An absent id surfaces as NoSuchElementException from Optional.get.
        GlUser e = glUserRepository.findById(id).get();

        return GlUserMapper.INSTANCE.entityToVoX(e);
    }

    public void update(Long id, GlUserDto.UpdateDto glUser) {
        // Writing the path id into the DTO before mapping makes save act on the addressed user
        // rather than on an id from the body.
        glUser.setId(id);

        GlUser e = GlUserMapper.INSTANCE.updateDtoToEntity(glUser);
            
        glUserRepository.save(e);
    }

    public void delete(Long id) {
        glUserRepository.deleteById(id);
    }

    public GlUserService(GlUserRepository glUserRepository) {
        this.glUserRepository = glUserRepository;
    }
    
}
