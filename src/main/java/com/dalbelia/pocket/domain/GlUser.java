/*
 * JPA entity for the apk_gl_user table, with account, name, and creation and login times.
 */
package com.dalbelia.pocket.domain;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;

/**
 * An admin user, identified by userId.
 */
@Getter
@Setter
@Entity
@Table(name = "apk_gl_user")
public class GlUser {
    /**
     * With IDENTITY generation, userId stays null until the row is saved.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long userId;

    private String account;

    private String name;

    private Date createAt;

    private Date loginAt;
}
