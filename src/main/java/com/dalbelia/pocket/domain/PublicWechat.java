/*
 * JPA entity for the apk_public_wechat table. It holds a status and the one dealer the account
 * belongs to, with many accounts per dealer.
 */
package com.dalbelia.pocket.domain;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;

/**
 * A dealer's public WeChat account; status 1 is active. JSON leaves out the dealer's accounts.
 */
@Getter
@Setter
@Entity
@Table(name = "apk_public_wechat")
public class PublicWechat {
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    private Integer status;

    /**
     * Dealer.publicWechats maps by this field, so an account is linked to its dealer only by
     * setting this field and saving the account, as TestData does.
     */
    @JsonIgnoreProperties("publicWechats")
    @ManyToOne
    @JoinColumn(name = "dealerId")
    private Dealer dealer;
}
