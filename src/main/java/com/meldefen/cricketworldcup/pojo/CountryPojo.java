package com.meldefen.cricketworldcup.pojo;

import java.io.Serializable;

/**
 * A team, a pool's "See all matches" row (ids 1111 and 2222) or a venue, shown by the team list.
 */
public class CountryPojo implements Serializable
{
	int countryId;
	String countryName;

	public CountryPojo(int countryId, String countryName)
	{
		this.countryId = countryId;
		this.countryName = countryName;
	}
	public int getCountryId()
	{
		return countryId;
	}
	public String getCountryName()
	{
		return countryName;
	}
}
