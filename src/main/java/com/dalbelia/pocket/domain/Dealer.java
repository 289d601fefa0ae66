package com.dalbelia.pocket.domain;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Set;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;

/**
 * Getters and setters only, so equals, hashCode and toString do not walk the two-way relations.
 * JSON leaves out each relation's way back to the dealer.
 */
@Getter
@Setter
@Entity
@Table(name = "apk_dealer")
public class Dealer {
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Integer id;

    private String name;

    private String shortName;

    private Integer status;

    @JsonIgnoreProperties("dealer")
    @OneToMany(mappedBy = "dealer")
    private Set<PublicWechat> publicWechats;

    @JsonIgnoreProperties("dealer")
    @OneToOne(mappedBy = "dealer")
    private DealerSpecMch specMch;
}
