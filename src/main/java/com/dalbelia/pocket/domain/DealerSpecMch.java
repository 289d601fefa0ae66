/*
 * JPA entity for the apk_dealer_specmch table. It holds a merchant number and name, a status, the
 * last updater and update time, and the dealer it belongs to.
 */
package com.dalbelia.pocket.domain;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;

/**
 * A dealer's special-merchant number.
 */
@Getter
@Setter
@Entity
@Table(name = "apk_dealer_specmch")
public class DealerSpecMch {
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Integer id;

    private String mchId;

    private String mchName;

    private Integer status;

    private String updater;

    private Date updateTime;

    /**
     * This is the owning side, since Dealer.specMch maps by this field, so setting this field is
     * what writes the dealerId column.
     */
    @OneToOne
    @JoinColumn(name = "dealerId")
    private Dealer dealer;
}
