package com.dalbelia.pocket.repository;

import static org.assertj.core.api.Assertions.assertThat;

import com.dalbelia.pocket.domain.Dealer;
import com.dalbelia.pocket.domain.DealerSpecMch;
import com.dalbelia.pocket.domain.PublicWechat;
import com.dalbelia.pocket.dto.DealerSpecMchDto;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.data.domain.PageRequest;

@SpringBootTest
class DealerRepositoryTest {
    @Autowired
    DealerRepository dealerRepository;
    @Autowired
    DealerSpecMchRepository dealerSpecMchRepository;
    @Autowired
    PublicWechatRepository publicWechatRepository;

    /**
     * Each query keeps only the dealer with an active public WeChat account.
     */
    @Test
    void queriesKeepDealersWithAnActivePublicWechat() {
        dealerSpecMchRepository.deleteAll();
        publicWechatRepository.deleteAll();
        dealerRepository.deleteAll();
        Dealer active = dealerWith(1, "M1");
        dealerWith(0, "M2");
        DealerSpecMchDto.SearchCriteria criteria = new DealerSpecMchDto.SearchCriteria();
        PageRequest pageable = PageRequest.of(0, 10);

        assertThat(dealerRepository.search(criteria, pageable)).extracting(Dealer::getId).containsExactly(active.getId());
        assertThat(dealerRepository.searchJPQL(criteria, pageable)).extracting(Dealer::getId).containsExactly(active.getId());
        assertThat(dealerSpecMchRepository.searchByCriteria(pageable)).<Object>extracting(row -> row.get("dealerId"))
                .containsExactly(active.getId());
        assertThat(dealerSpecMchRepository.searchJPQL(criteria, pageable)).extracting(mch -> mch.getDealer().getId())
                .containsExactly(active.getId());
    }

    private Dealer dealerWith(int wechatStatus, String mchId) {
        Dealer dealer = new Dealer();
        dealer.setShortName(mchId);
        dealerRepository.save(dealer);
        PublicWechat wechat = new PublicWechat();
        wechat.setStatus(wechatStatus);
        wechat.setDealer(dealer);
        publicWechatRepository.save(wechat);
        DealerSpecMch mch = new DealerSpecMch();
        mch.setMchId(mchId);
        mch.setDealer(dealer);
        dealerSpecMchRepository.save(mch);
        return dealer;
    }
}
