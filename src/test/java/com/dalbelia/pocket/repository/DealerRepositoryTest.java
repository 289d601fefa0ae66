/*
 * Checks that all four search queries agree on one data set. Alpha has an active public WeChat
 * account and a merchant number. Beta has only an inactive account, yet it also has a number. Each
 * query must return Alpha alone, so having a number is not enough to be listed.
 */
package com.dalbelia.pocket.repository;

import static org.assertj.core.api.Assertions.assertThat;

import com.dalbelia.pocket.TestData;
import com.dalbelia.pocket.domain.Dealer;
import com.dalbelia.pocket.dto.DealerSpecMchDto;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.data.domain.PageRequest;

@SpringBootTest
class DealerRepositoryTest {
    @Autowired
    TestData data;
    @Autowired
    DealerRepository dealerRepository;
    @Autowired
    DealerSpecMchRepository dealerSpecMchRepository;

    /**
     * Each query keeps only the dealer with an active public WeChat account.
     */
    @Test
    void queriesKeepDealersWithAnActivePublicWechat() {
        data.clean();
        Dealer active = data.dealer("Alpha", 1);
        data.mch(active, "M1", 1);
        data.mch(data.dealer("Beta", 0), "M2", 1);
        DealerSpecMchDto.SearchCriteria criteria = new DealerSpecMchDto.SearchCriteria();
        // Empty criteria and the first page of ten, so no filter or page cut can be what leaves
        // Beta out.
        PageRequest pageable = PageRequest.of(0, 10);

        assertThat(dealerRepository.search(criteria, pageable)).extracting(Dealer::getId).containsExactly(active.getId());
        assertThat(dealerRepository.searchJPQL(criteria, pageable)).extracting(Dealer::getId).containsExactly(active.getId());
        // searchByCriteria takes no criteria and returns keyed rows, so the dealer id is read by
        // the dealerId key.
        assertThat(dealerSpecMchRepository.searchByCriteria(pageable)).<Object>extracting(row -> row.get("dealerId"))
                .containsExactly(active.getId());
        // The JPQL query returns merchant records, so the dealer is reached through each record.
        assertThat(dealerSpecMchRepository.searchJPQL(criteria, pageable)).extracting(mch -> mch.getDealer().getId())
                .containsExactly(active.getId());
    }
}
