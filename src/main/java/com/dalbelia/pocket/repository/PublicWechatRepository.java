/*
 * Spring Data JPA repository for PublicWechat keyed by Long, adding nothing beyond JpaRepository's
 * methods.
 */
package com.dalbelia.pocket.repository;

import com.dalbelia.pocket.domain.PublicWechat;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface PublicWechatRepository extends JpaRepository<PublicWechat, Long> {
}
