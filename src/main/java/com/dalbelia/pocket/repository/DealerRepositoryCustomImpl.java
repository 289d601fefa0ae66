/*
 * Runs a paged native SQL search over dealers that have a public WeChat record of status 1,
 * left-joined to their special merchant row. A data query and a count query share one WHERE clause
 * built from the same optional criteria, and each receives the same named parameters. Hibernate
 * returns data rows as alias-keyed maps, which are copied field by field into
 * DealerSpecMchDto.VoX. The count becomes the page total.
 */
package com.dalbelia.pocket.repository;

import com.dalbelia.pocket.dto.DealerSpecMchDto;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

import org.hibernate.query.NativeQuery;
import org.hibernate.transform.Transformers;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageImpl;
import org.springframework.data.domain.Pageable;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

@Component
public class DealerRepositoryCustomImpl implements DealerRepositoryCustom {
    @PersistenceContext
    @Autowired
    private EntityManager entityManager;

    @Override
    public Page<DealerSpecMchDto.VoX> searchByNativeSQL(DealerSpecMchDto.SearchCriteria searchCriteria, Pageable pageable) {
        // The aliases here, such as dealerId and shortName, are the map keys read in the loop
        // below, so renaming one means changing its key too.
        StringBuilder dataSql = new StringBuilder("select dmch.id, d.id as dealerId, d.shortName," +
                "dmch.mchName,dmch.mchId,dmch.status,dmch.updateTime,dmch.updater from " +
                "apk_dealer d inner join apk_public_wechat pw on d.id = pw.dealerId and pw.status = 1 " +
                "left join apk_dealer_specmch dmch on d.id = dmch.dealerId");
        // Keeps the same joins as dataSql, so the total covers exactly the rows the data query
        // pages through.
        StringBuilder countSql = new StringBuilder("select count(1) from " +
                "apk_dealer d inner join apk_public_wechat pw on d.id=pw.dealerId and pw.status=1 " +
                "left join apk_dealer_specmch dmch on d.id = dmch.dealerId");
        // 1=1 lets every optional filter begin with " and", whether or not an earlier filter was
        // added.
        StringBuilder whereSql = new StringBuilder(" where 1=1");
        if (searchCriteria.getDealerId() != null) {
            whereSql.append(" and d.id = :dealerId");
        }

        if (!StringUtils.isEmpty(searchCriteria.getDealerName())) {
            whereSql.append(" and d.shortName like :dealerName");
        }
        if (searchCriteria.getStatus() != null) {
            // This filters on a left-joined column, so dealers without a merchant row drop out
            // once a status is given.
            whereSql.append(" and dmch.status = :status");
        }
        if (!StringUtils.isEmpty(searchCriteria.getMchId())) {
            whereSql.append(" and dmch.mchId = :mchId");
        }
        // Appending one clause to both queries keeps the page and the total consistent.
        dataSql.append(whereSql);
        countSql.append(whereSql);

        Query query = entityManager.createNativeQuery(dataSql.toString());
        // Makes Hibernate return each row as a Map from column alias to value instead of an Object
        // array.
        query.unwrap(NativeQuery.class).setResultTransformer(Transformers.ALIAS_TO_ENTITY_MAP);
        Query countQuery = entityManager.createNativeQuery(countSql.toString());

        // Each parameter is bound under the same condition that added its placeholder. Binding a
        // name that is absent from the SQL fails, and so does leaving a placeholder unbound.
        if (searchCriteria.getDealerId() != null) {
            query.setParameter("dealerId", searchCriteria.getDealerId());
            countQuery.setParameter("dealerId", searchCriteria.getDealerId());
        }
        if (!StringUtils.isEmpty(searchCriteria.getDealerName())) {
            // The name becomes a contains match: "abc" is bound as "%abc%".
            query.setParameter("dealerName", "%" + searchCriteria.getDealerName() + "%");
            countQuery.setParameter("dealerName", "%" + searchCriteria.getDealerName() + "%");
        }
        if (searchCriteria.getStatus() != null) {
            query.setParameter("status", searchCriteria.getStatus());
            countQuery.setParameter("status", searchCriteria.getStatus());
        }
        if (!StringUtils.isEmpty(searchCriteria.getMchId())) {
            query.setParameter("mchId", searchCriteria.getMchId());
            countQuery.setParameter("mchId", searchCriteria.getMchId());
        }
        // The offset is page number times page size, so page 2 of size 20 starts at row 40.
        query.setFirstResult(pageable.getPageNumber() * pageable.getPageSize());
        query.setMaxResults(pageable.getPageSize());
        List<Map> resultList = query.getResultList();
        // The cast requires the driver to report count(1) as a BigInteger; any other type throws
        // ClassCastException.
        BigInteger count = (BigInteger) countQuery.getSingleResult();
        List<DealerSpecMchDto.VoX> result = new ArrayList<>();
        // Copies each row into a new VoX. The casts require these exact Java types, and id, mchId
        // and the other merchant fields are null when the left join found no merchant row.
        for (Map row : resultList) {
            DealerSpecMchDto.VoX vox = new DealerSpecMchDto.VoX();
            vox.setDealerShortName((String) row.get("shortName"));
            vox.setDealerId((Integer) row.get("dealerId"));
            vox.setId((Integer) row.get("id"));
            vox.setMchId((String) row.get("mchId"));
            vox.setMchName((String) row.get("mchName"));
            vox.setStatus((Integer) row.get("status"));
            vox.setUpdater((String) row.get("updater"));
            vox.setUpdateTime((Date) row.get("updateTime"));
            result.add(vox);
        }
        // Combines the current page's rows with the full count from countQuery.
        return new PageImpl(result, pageable, count.longValue());
    }
}
