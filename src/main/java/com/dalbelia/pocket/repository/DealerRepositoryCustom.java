/*
 * Declares the native-SQL dealer search that DealerRepository inherits as a fragment implemented
 * by DealerRepositoryCustomImpl.
 */
package com.dalbelia.pocket.repository;

import com.dalbelia.pocket.dto.DealerSpecMchDto;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;

interface DealerRepositoryCustom {
    Page<DealerSpecMchDto.VoX> searchByNativeSQL(DealerSpecMchDto.SearchCriteria searchCriteria, Pageable pageable);
}
