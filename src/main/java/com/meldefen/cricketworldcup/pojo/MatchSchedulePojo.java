/*
 * Holds one scheduled match: its id, the ids of the two countries playing, the date, the venue
 * name and address, and a day/night marker kept as a string. Each field has a getter and setter,
 * and the class implements Serializable, so instances can go through Java serialization.
 */
package com.meldefen.cricketworldcup.pojo;

import java.io.Serializable;

public class MatchSchedulePojo implements Serializable
{
	int countryId1;
	int countryId2;
	int matchId;
	String matchVenu;
	String matchDate;
	String isDayNight;
	String venueAddress;
	
	
	/**
	 * Argument order differs from field order: date comes before venue, so swapping those two
	 * String arguments still compiles but stores them in the wrong fields.
	 */
	public MatchSchedulePojo(int matchId,int countryId1,int countryId2,String matchDate,String matchVenu,
			String isDayNight, String venueAddress)
	{
		super();
		this.countryId1 = countryId1;
		this.countryId2 = countryId2;
		this.matchId = matchId;
		this.matchVenu = matchVenu;
		this.matchDate = matchDate;
		this.isDayNight = isDayNight;
		this.venueAddress = venueAddress;
	}
	public int getMatchId() {
		return matchId;
	}
	public void setMatchId(int matchId) {
		this.matchId = matchId;
	}
	
	public String getVenueAddress() {
		return venueAddress;
	}
	public void setVenueAddress(String venueAddress) {
		this.venueAddress = venueAddress;
	}
	public int getCountryId1()
	{
		return countryId1;
	}
	public void setCountryId1(int countryId1)
	{
		this.countryId1 = countryId1;
	}
	public int getCountryId2()
	{
		return countryId2;
	}
	public void setCountryId2(int countryId2)
	{
		this.countryId2 = countryId2;
	}
	public String getMatchVenu()
	{
		return matchVenu;
	}
	public void setMatchVenu(String matchVenu)
	{
		this.matchVenu = matchVenu;
	}
	
	public String getMatchDate()
	{
		return matchDate;
	}
	public void setMatchDate(String matchDate)
	{
		this.matchDate = matchDate;
	}
	/**
	 * Kept as free text; nothing here checks or converts its value.
	 */
	public String getIsDayNight()
	{
		return isDayNight;
	}
	public void setIsDayNight(String isDayNight)
	{
		this.isDayNight = isDayNight;
	}
	
	
}
