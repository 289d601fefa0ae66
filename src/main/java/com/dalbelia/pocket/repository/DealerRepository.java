/*
 * Gives Spring Data JPA access to Dealer rows keyed by Integer, and inherits the native search
 * from DealerRepositoryCustom. The search method builds a criteria Specification from a
 * DealerSpecMchDto.SearchCriteria and passes it with the Pageable to findAll. That specification
 * keeps only dealers with a public WeChat record of status 1. It can also filter on dealer id, a
 * name substring and the status of the dealer's special merchant row.
 */
package com.dalbelia.pocket.repository;

import com.dalbelia.pocket.domain.Dealer;
import com.dalbelia.pocket.domain.DealerSpecMch;
import com.dalbelia.pocket.domain.DealerSpecMch_;
import com.dalbelia.pocket.domain.Dealer_;
import com.dalbelia.pocket.domain.PublicWechat;
import com.dalbelia.pocket.domain.PublicWechat_;
import com.dalbelia.pocket.dto.DealerSpecMchDto;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.criteria.Join;
import javax.persistence.criteria.JoinType;
import javax.persistence.criteria.Predicate;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.domain.Specification;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;
import org.springframework.util.StringUtils;

@Repository
public interface DealerRepository extends JpaRepository<Dealer, Integer>, JpaSpecificationExecutor<Dealer>, DealerRepositoryCustom {
    /**
     * Returns dealers inner-joined to a public WeChat record of status 1 and outer-joined to their
     * specMch, paged by pageable.
     */
    @Query("select d from Dealer d left join d.specMch dmch join d.publicWechats pw where pw.status=1")
    Page<Dealer> searchJPQL(DealerSpecMchDto.SearchCriteria searchCriteria, Pageable pageable);

    default Page<Dealer> search(DealerSpecMchDto.SearchCriteria searchCriteria, Pageable pageable) {
        return findAll(searchBySpecification(searchCriteria), pageable);
    }


    /**
     * Builds one AND of all collected predicates. A null dealerId, an empty dealerName or a null
     * status adds no predicate, so empty criteria still return every dealer with a status-1 public
     * WeChat. The criteria object itself must not be null.
     */
    static Specification<Dealer> searchBySpecification(DealerSpecMchDto.SearchCriteria criteria) {
        return (root, query, builder) -> {
            List<Predicate> predicates = new ArrayList<>();
            if (criteria.getDealerId() != null) {
                predicates.add(builder.equal(root.get(Dealer_.id), criteria.getDealerId()));
            }
            if (!StringUtils.isEmpty(criteria.getDealerName())) {
                // Wrapping in % makes this a contains match, so "abc" matches "xabcy".
                predicates.add(builder.like(root.get(Dealer_.name), "%" + criteria.getDealerName() + "%"));
            }
            // Inner join drops dealers with no public WeChat, and a dealer with several status-1
            // records can appear once per record.
            Join<Dealer, PublicWechat> pwJoin = root.join(Dealer_.publicWechats);
            predicates.add(builder.equal(pwJoin.get(PublicWechat_.status), 1));
            // Left join keeps dealers with no specMch. Once a status is given, the predicate on
            // mchJoin excludes them, because their status is null.
            Join<Dealer, DealerSpecMch> mchJoin = root.join(Dealer_.specMch, JoinType.LEFT);
            if (criteria.getStatus() != null) {
                predicates.add(builder.equal(mchJoin.get(DealerSpecMch_.status), criteria.getStatus()));
            }
            return builder.and(predicates.stream().toArray(Predicate[]::new));
        };
    }
}
