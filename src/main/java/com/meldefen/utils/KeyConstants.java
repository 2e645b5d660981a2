/*
 * Key strings for group name, country id, venue name and match date, kept in one place.
 */
package com.meldefen.utils;

public class KeyConstants
{
	public static final String KEY_GROUP_NAME = "groupName";
	
	public static final String KEY_COUNTRY_ID = "countryId";
	
	public static final String KEY_VENU_NAME = "venuName";
	
	public static final String KEY_MATCH_DATE = "matchDate";
}
