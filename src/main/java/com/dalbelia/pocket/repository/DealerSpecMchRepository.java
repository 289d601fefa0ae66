/*
 * Provides Spring Data JPA access to DealerSpecMch keyed by Integer, with specification support.
 * It adds two fixed searches over dealers that have a status-1 public WeChat record, and existence
 * checks by merchant id and by dealer.
 */
package com.dalbelia.pocket.repository;

import com.dalbelia.pocket.domain.Dealer;
import com.dalbelia.pocket.domain.DealerSpecMch;
import com.dalbelia.pocket.dto.DealerSpecMchDto;

import java.util.Map;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
public interface DealerSpecMchRepository extends JpaRepository<DealerSpecMch, Integer>, JpaSpecificationExecutor<DealerSpecMch> {
    /**
     * Native query returning alias-keyed maps for each such dealer with its optional merchant row.
     * It takes no criteria, and countProjection sets what the derived count query counts.
     */
    @Query(value = "select dmch.id, d.id as dealerId, d.shortName as dealerShortName," +
            "dmch.mchName,dmch.mchId,dmch.status,dmch.updateTime,dmch.updater from " +
            "apk_dealer d inner join apk_public_wechat pw on d.id = pw.dealerId and pw.status = 1 " +
            "left join apk_dealer_specmch dmch on d.id = dmch.dealerId", nativeQuery = true, countProjection = "1")
    Page<Map> searchByCriteria(Pageable pageable);

    /**
     * Right join keeps dealers with no merchant row; those dealers yield null elements in the
     * page.
     */
    @Query("select dmch from DealerSpecMch dmch right join dmch.dealer d " +
            "join d.publicWechats pw where pw.status=1")
    Page<DealerSpecMch> searchJPQL(DealerSpecMchDto.SearchCriteria searchCriteria, Pageable pageable);

    /**
     * Derived queries: true when some row has exactly this mchId, or some row references this
     * dealer.
     */
    boolean existsByMchIdEquals(String mchId);

    boolean existsByDealer(Dealer dealer);
}
