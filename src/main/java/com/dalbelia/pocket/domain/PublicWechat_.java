/*
 * Typed metamodel for PublicWechat. Its dealer attribute leads from a PublicWechat to one Dealer,
 * while Dealer_.publicWechats leads the other way to the set.
 */
package com.dalbelia.pocket.domain;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(PublicWechat.class)
public abstract class PublicWechat_ {

	public static volatile SingularAttribute<PublicWechat, Dealer> dealer;
	public static volatile SingularAttribute<PublicWechat, Long> id;
	public static volatile SingularAttribute<PublicWechat, Integer> status;

	public static final String DEALER = "dealer";
	public static final String ID = "id";
	public static final String STATUS = "status";

}
