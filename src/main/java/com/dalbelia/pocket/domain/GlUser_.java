/*
 * Holds typed JPA metamodel attributes for GlUser, which the provider sets when the persistence
 * unit starts. It also holds matching name constants that work without the provider. Every GlUser
 * attribute listed is a plain value (strings, dates and a Long userId), with no link to another
 * entity.
 */
package com.dalbelia.pocket.domain;

import java.util.Date;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(GlUser.class)
public abstract class GlUser_ {

	public static volatile SingularAttribute<GlUser, String> name;
	public static volatile SingularAttribute<GlUser, Date> loginAt;
	public static volatile SingularAttribute<GlUser, Long> userId;
	public static volatile SingularAttribute<GlUser, String> account;
	public static volatile SingularAttribute<GlUser, Date> createAt;

	public static final String NAME = "name";
	public static final String LOGIN_AT = "loginAt";
	public static final String USER_ID = "userId";
	public static final String ACCOUNT = "account";
	public static final String CREATE_AT = "createAt";

}
