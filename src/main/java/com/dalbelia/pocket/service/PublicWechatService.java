/*
 * Serves PublicWechat records keyed by Long: search, create, read, update and delete each map
 * between PublicWechatDto shapes and the entity through PublicWechatMapper.INSTANCE and call
 * PublicWechatRepository, with one transaction per public call.
 */
package com.dalbelia.pocket.service;

import com.dalbelia.lib.core.mvc.pager.PageDto;
import com.dalbelia.lib.core.mvc.pager.PageVo;
import com.dalbelia.lib.discuss.PageUtil;
import com.dalbelia.pocket.domain.PublicWechat;
import com.dalbelia.pocket.dto.PublicWechatDto;
import com.dalbelia.pocket.mapper.PublicWechatMapper;
import com.dalbelia.pocket.repository.PublicWechatRepository;

import javax.transaction.Transactional;

import org.springframework.data.domain.Example;
import org.springframework.data.domain.Page;
import org.springframework.stereotype.Service;

@Service
@Transactional
public class PublicWechatService {
    
    PublicWechatRepository publicWechatRepository;

    public PageVo<PublicWechatDto.Vo> searchPage(PageDto pageDto,PublicWechatDto.SearchCriteria criteria) {
        // Non-null criteria fields on the mapped probe form the example conditions.
        Example<PublicWechat> example = Example.of(PublicWechatMapper.INSTANCE.criteriaToExample(criteria));
        example.getMatcher().withIgnoreNullValues();
    
        // Page.map converts each entity to a Vo while keeping the page number, size and total.
        Page<PublicWechatDto.Vo> voPage = publicWechatRepository.findAll(example, PageUtil.toPageable(pageDto))
            .map(entity -> PublicWechatMapper.INSTANCE.entityToVo(entity));

        return PageUtil.toPageVo(voPage);
    }

    public void save(PublicWechatDto.CreateDto publicWechat) {
        PublicWechat e = PublicWechatMapper.INSTANCE.createDtoToEntity(publicWechat);

        publicWechatRepository.save(e);
    }

    public PublicWechatDto.VoX findById(Long id) {
        // When the id is missing, Optional.get throws NoSuchElementException instead of returning
        // null.
        PublicWechat e = publicWechatRepository.findById(id).get();

        return PublicWechatMapper.INSTANCE.entityToVoX(e);
    }

    public void update(Long id, PublicWechatDto.UpdateDto publicWechat) {
        // The id from the call overwrites the DTO's id before mapping, so the saved entity carries
        // it.
        publicWechat.setId(id);

        PublicWechat e = PublicWechatMapper.INSTANCE.updateDtoToEntity(publicWechat);
            
        publicWechatRepository.save(e);
    }

    public void delete(Long id) {
        publicWechatRepository.deleteById(id);
    }

    /**
     * Spring injects the repository through this sole constructor.
     */
    public PublicWechatService(PublicWechatRepository publicWechatRepository) {
        this.publicWechatRepository = publicWechatRepository;
    }
    
}
