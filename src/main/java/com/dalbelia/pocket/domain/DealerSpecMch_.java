/*
 * Lists the persistent attributes of DealerSpecMch for typesafe JPA Criteria queries, along with
 * their names as plain strings. The JPA provider fills each volatile static field when the
 * persistence unit starts, so the fields are null before then. The string constants need no
 * startup and suit name-based lookups such as sort keys.
 */
package com.dalbelia.pocket.domain;

import java.util.Date;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(DealerSpecMch.class)
public abstract class DealerSpecMch_ {

	public static volatile SingularAttribute<DealerSpecMch, String> mchId;
	public static volatile SingularAttribute<DealerSpecMch, String> mchName;
	public static volatile SingularAttribute<DealerSpecMch, Dealer> dealer;
	public static volatile SingularAttribute<DealerSpecMch, Date> updateTime;
	public static volatile SingularAttribute<DealerSpecMch, Integer> id;
	public static volatile SingularAttribute<DealerSpecMch, Integer> status;
	public static volatile SingularAttribute<DealerSpecMch, String> updater;

	public static final String MCH_ID = "mchId";
	public static final String MCH_NAME = "mchName";
	public static final String DEALER = "dealer";
	public static final String UPDATE_TIME = "updateTime";
	public static final String ID = "id";
	public static final String STATUS = "status";
	public static final String UPDATER = "updater";

}
