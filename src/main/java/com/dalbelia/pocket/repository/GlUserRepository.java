/*
 * Spring Data JPA repository for GlUser keyed by Long, adding nothing beyond JpaRepository.
 */
package com.dalbelia.pocket.repository;

import com.dalbelia.pocket.domain.GlUser;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface GlUserRepository extends JpaRepository<GlUser, Long> {
}
