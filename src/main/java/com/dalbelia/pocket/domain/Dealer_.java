/*
 * Describes the attributes of Dealer for typed Criteria queries and as name strings. specMch and
 * publicWechats are its links to other entities. Together with the dealer attributes in
 * DealerSpecMch_ and PublicWechat_, they let a query join in either direction between a dealer and
 * its DealerSpecMch or its set of PublicWechat rows.
 */
package com.dalbelia.pocket.domain;

import javax.persistence.metamodel.SetAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(Dealer.class)
public abstract class Dealer_ {

	public static volatile SingularAttribute<Dealer, String> name;
	public static volatile SetAttribute<Dealer, PublicWechat> publicWechats;
	public static volatile SingularAttribute<Dealer, Integer> id;
	public static volatile SingularAttribute<Dealer, String> shortName;
	public static volatile SingularAttribute<Dealer, Integer> status;
	public static volatile SingularAttribute<Dealer, DealerSpecMch> specMch;

	public static final String NAME = "name";
	public static final String PUBLIC_WECHATS = "publicWechats";
	public static final String ID = "id";
	public static final String SHORT_NAME = "shortName";
	public static final String STATUS = "status";
	public static final String SPEC_MCH = "specMch";

}
