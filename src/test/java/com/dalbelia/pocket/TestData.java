/*
 * Spring test bean that empties and fills the tables through the repositories, so each test starts
 * from known rows. dealer() saves a dealer and then its public WeChat accounts, and mch() adds a
 * special-merchant record for an existing dealer. clean() must run first for the tests' totals to
 * hold.
 */
package com.dalbelia.pocket;

import com.dalbelia.pocket.domain.Dealer;
import com.dalbelia.pocket.domain.DealerSpecMch;
import com.dalbelia.pocket.domain.PublicWechat;
import com.dalbelia.pocket.repository.DealerRepository;
import com.dalbelia.pocket.repository.DealerSpecMchRepository;
import com.dalbelia.pocket.repository.GlUserRepository;
import com.dalbelia.pocket.repository.PublicWechatRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Rows for the tests, written through the repositories.
 */
@Component
public class TestData {
    @Autowired
    DealerRepository dealerRepository;
    @Autowired
    DealerSpecMchRepository dealerSpecMchRepository;
    @Autowired
    PublicWechatRepository publicWechatRepository;
    @Autowired
    GlUserRepository glUserRepository;

    /**
     * Rows that point at a dealer are deleted before the dealers, so no row is left referring to a
     * removed dealer. Admin users stand alone and can go last.
     */
    public void clean() {
        dealerSpecMchRepository.deleteAll();
        publicWechatRepository.deleteAll();
        dealerRepository.deleteAll();
        glUserRepository.deleteAll();
    }

    /**
     * A dealer with one public WeChat account of each status given.
     */
    public Dealer dealer(String shortName, int... wechatStatuses) {
        // Only shortName is set, so the dealer's name stays null.
        Dealer dealer = new Dealer();
        dealer.setShortName(shortName);
        // The dealer is saved before its accounts so it has an id when they refer to it.
        dealerRepository.save(dealer);
        // With no statuses given, for example dealer("Alpha"), the dealer gets no accounts.
        for (int status : wechatStatuses) {
            PublicWechat wechat = new PublicWechat();
            wechat.setStatus(status);
            wechat.setDealer(dealer);
            publicWechatRepository.save(wechat);
        }
        // The returned object's publicWechats is never filled here, because only the account rows
        // carry the link.
        return dealer;
    }

    /**
     * The dealer must already be saved, since the record is stored pointing at it.
     */
    public void mch(Dealer dealer, String mchId, int status) {
        DealerSpecMch mch = new DealerSpecMch();
        mch.setMchId(mchId);
        mch.setStatus(status);
        mch.setDealer(dealer);
        dealerSpecMchRepository.save(mch);
    }
}
