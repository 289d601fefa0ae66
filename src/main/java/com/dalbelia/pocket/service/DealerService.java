/*
 * Serves dealer records: each method maps between DealerDto types and the Dealer entity through
 * the DealerMapper singleton and passes the entity to DealerRepository. The class-level
 * Transactional annotation runs each public call in one transaction.
 */
package com.dalbelia.pocket.service;

import com.dalbelia.lib.core.mvc.pager.PageDto;
import com.dalbelia.lib.core.mvc.pager.PageVo;
import com.dalbelia.lib.discuss.PageUtil;
import com.dalbelia.pocket.domain.Dealer;
import com.dalbelia.pocket.dto.DealerDto;
import com.dalbelia.pocket.mapper.DealerMapper;
import com.dalbelia.pocket.repository.DealerRepository;

import javax.transaction.Transactional;

import org.springframework.data.domain.Example;
import org.springframework.data.domain.Page;
import org.springframework.stereotype.Service;

@Service
@Transactional
public class DealerService {
    
    DealerRepository dealerRepository;

    public PageVo<DealerDto.Vo> searchPage(PageDto pageDto,DealerDto.SearchCriteria criteria) {
        // The criteria become a Dealer probe whose non-null fields act as the match conditions.
        Example<Dealer> example = Example.of(DealerMapper.INSTANCE.criteriaToExample(criteria));
        example.getMatcher().withIgnoreNullValues();
    
        // The page request becomes a Pageable, and each entity in the returned page is mapped to a
        // Vo before wrapping.
        Page<DealerDto.Vo> voPage = dealerRepository.findAll(example, PageUtil.toPageable(pageDto))
            .map(entity -> DealerMapper.INSTANCE.entityToVo(entity));

        return PageUtil.toPageVo(voPage);
    }

    public void save(DealerDto.CreateDto dealer) {
        Dealer e = DealerMapper.INSTANCE.createDtoToEntity(dealer);

        dealerRepository.save(e);
    }

    public DealerDto.VoX findById(Integer id) {
        // Optional.get throws NoSuchElementException when no dealer has this id.
        Dealer e = dealerRepository.findById(id).get();

        return DealerMapper.INSTANCE.entityToVoX(e);
    }

    public void update(Integer id, DealerDto.UpdateDto dealer) {
        // The path id overrides any id in the body, so the mapped entity targets that row when
        // saved.
        dealer.setId(id);

        Dealer e = DealerMapper.INSTANCE.updateDtoToEntity(dealer);
            
        dealerRepository.save(e);
    }

    public void delete(Integer id) {
        dealerRepository.deleteById(id);
    }

    public DealerService(DealerRepository dealerRepository) {
        this.dealerRepository = dealerRepository;
    }
    
}
