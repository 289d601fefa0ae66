/*
 * Manages each dealer's special merchant record. Paged search runs through a native query on the
 * dealer repository, while reads, updates and deletes go through DealerSpecMchRepository. The
 * update call is an upsert keyed by record id: when no record exists, it first enforces one record
 * per dealer and one dealer per merchant id, then creates the record. Every public call runs in
 * one transaction, so those checks and the save share it.
 */
package com.dalbelia.pocket.service;

import com.dalbelia.lib.core.mvc.error.CustomParameterizedException;
import com.dalbelia.lib.core.mvc.pager.PageDto;
import com.dalbelia.lib.core.mvc.pager.PageVo;
import com.dalbelia.lib.discuss.PageUtil;
import com.dalbelia.pocket.domain.Dealer;
import com.dalbelia.pocket.domain.DealerSpecMch;
import com.dalbelia.pocket.dto.DealerSpecMchDto;
import com.dalbelia.pocket.mapper.DealerSpecMchMapper;
import com.dalbelia.pocket.repository.DealerRepository;
import com.dalbelia.pocket.repository.DealerSpecMchRepository;

import java.util.Date;
import java.util.Optional;

import javax.transaction.Transactional;

import org.springframework.data.domain.Page;
import org.springframework.stereotype.Service;

@Service
@Transactional
public class DealerSpecMchService {
    
    DealerSpecMchRepository dealerSpecMchRepository;
    DealerRepository dealerRepository;

    public PageVo<DealerSpecMchDto.VoX> searchPage(PageDto pageDto,DealerSpecMchDto.SearchCriteria criteria) {
        // Rows come back already shaped as VoX, so no mapper step follows.
        Page<DealerSpecMchDto.VoX> voPage = dealerRepository.searchByNativeSQL(criteria,PageUtil.toPageable(pageDto));

        return PageUtil.toPageVo(voPage);
    }

    public DealerSpecMchDto.VoX findById(Integer id) {
        DealerSpecMch e = dealerSpecMchRepository.findById(id).get();

        return DealerSpecMchMapper.INSTANCE.entityToVoX(e);
    }

    public void update(Integer id, DealerSpecMchDto.UpdateDto dealerSpecMch) {

        Optional<DealerSpecMch> spe = dealerSpecMchRepository.findById(id);

        DealerSpecMch fromDb = null;

        // On the creating path the stub Dealer carries only the id, which is enough for the
        // existence query on the dealer relation.
        if(!spe.isPresent()){
            Dealer d = new Dealer();
            d.setId(dealerSpecMch.getDealerId());
            if(dealerSpecMchRepository.existsByDealer(d)){
                throw new CustomParameterizedException("该经销商的特约商户号已存在");
            }else if(dealerSpecMchRepository.existsByMchIdEquals(dealerSpecMch.getMchId())){
                throw new CustomParameterizedException("该特约商户号已被其他经销商使用");
            }else{
                // The status and update time set here are overwritten below from the request and
                // the clock.
                fromDb = new DealerSpecMch();
                fromDb.setDealer(d);
                fromDb.setStatus(0);
                fromDb.setUpdateTime(new Date());
            }
        }else{
            fromDb = spe.get();
        }

        // 修改时间
        fromDb.setUpdateTime(new Date());
        // 修改人
        fromDb.setUpdater("admin");
        // 其他信息
        fromDb.setStatus(dealerSpecMch.getStatus());
        fromDb.setMchId(dealerSpecMch.getMchId());
        fromDb.setMchName(dealerSpecMch.getMchName());

        dealerSpecMchRepository.save(fromDb);
    }

    public void delete(Integer id) {
        dealerSpecMchRepository.deleteById(id);
    }

    public DealerSpecMchService(DealerSpecMchRepository dealerSpecMchRepository,DealerRepository dealerRepository) {
        this.dealerSpecMchRepository = dealerSpecMchRepository;
        this.dealerRepository = dealerRepository;
    }
    
}
