/*
 * Holds the fixed lookup tables the screens use: two pool lists for pickers, id-to-name and
 * id-to-flag maps, and stadium-to-page links, plus a parser from string to Date. Each method
 * builds its collection anew on every call, so a caller can change a returned list or map without
 * affecting later calls.
 */
package com.meldefen.cricketworldcup.model;

import com.meldefen.cricketworldcup.R;
import com.meldefen.cricketworldcup.pojo.CountryPojo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class CommonMethods {

	public static ArrayList<CountryPojo> getCountryGroupBList() {

		ArrayList<CountryPojo> arrCountriesList = new ArrayList<CountryPojo>();
		// The first entry, id 2222, stands for the whole pool; Database.getCountryMatches turns it
		// into a groupName B filter instead of a team filter.
		arrCountriesList.add(new CountryPojo(2222, "See all matches of Pool B"));
		arrCountriesList.add(new CountryPojo(5, "India"));
		arrCountriesList.add(new CountryPojo(6, "Ireland"));
		arrCountriesList.add(new CountryPojo(8, "Pakistan"));
		arrCountriesList.add(new CountryPojo(10, "South Africa"));
		arrCountriesList.add(new CountryPojo(12, "United Arab Emirates"));
		arrCountriesList.add(new CountryPojo(13, "West Indies"));
		arrCountriesList.add(new CountryPojo(14, "Zimbabwe"));

		return arrCountriesList;
	}

	public static ArrayList<CountryPojo> getCountryGroupAList() {

		ArrayList<CountryPojo> arrCountriesList = new ArrayList<CountryPojo>();

		// Same pattern for pool A, with id 1111, which getCountryMatches maps to groupName A.
		arrCountriesList.add(new CountryPojo(1111, "See all matches of Pool A"));
		arrCountriesList.add(new CountryPojo(1, "Afghanistan"));
		arrCountriesList.add(new CountryPojo(2, "Australia"));
		arrCountriesList.add(new CountryPojo(3, "Bangladesh"));
		arrCountriesList.add(new CountryPojo(4, "England"));
		arrCountriesList.add(new CountryPojo(7, "New Zealand"));
		arrCountriesList.add(new CountryPojo(9, "Scotland"));
		arrCountriesList.add(new CountryPojo(11, "Sri Lanka"));

		return arrCountriesList;

	}

	public static String getCountryNameFromId(int countryId) {

		HashMap<Integer, String> hmpCountry = getCountryList();

		// Ids outside 1 to 14, including the pool entries 1111 and 2222, return null.
		return hmpCountry.get(countryId);
	}
	
	public static HashMap<Integer, String> getCountryList()
	{
		// These ids must match the numbers stored in the Country1 and Country2 columns and the ids
		// in the pool lists above.
		HashMap<Integer, String> hmpCountry = new HashMap<Integer, String>();

		hmpCountry.put(1, "Afghanistan");
		hmpCountry.put(2, "Australia");
		hmpCountry.put(3, "Bangladesh");
		hmpCountry.put(4, "England");
		hmpCountry.put(5, "India");
		hmpCountry.put(6, "Ireland");
		hmpCountry.put(7, "New Zealand");
		hmpCountry.put(8, "Pakistan");
		hmpCountry.put(9, "Scotland");
		hmpCountry.put(10, "South Africa");
		hmpCountry.put(11, "Sri Lanka");
		hmpCountry.put(12, "United Arab Emirates");
		hmpCountry.put(13, "West Indies");
		hmpCountry.put(14, "Zimbabwe");
		
		return hmpCountry;
		
	}

	/**
	 * Returns a drawable resource id; the lookup yields an Integer, so an unknown id gives null
	 * and unboxing it to int throws NullPointerException, which MatchScheduleLvAdapter catches to
	 * show the app icon instead.
	 */
	public static int getCountryFlag(int countryId) {

		HashMap<Integer, Integer> hmpCountryFlag = new HashMap<Integer, Integer>();
		hmpCountryFlag.put(1, R.drawable.afghanistan_rnd);
		hmpCountryFlag.put(2, R.drawable.australia_rnd);
		hmpCountryFlag.put(3, R.drawable.bangladesh_rnd);
		hmpCountryFlag.put(4, R.drawable.england);
		hmpCountryFlag.put(7, R.drawable.new_zealand_rnd);
		hmpCountryFlag.put(9, R.drawable.scotland_round);
		hmpCountryFlag.put(11, R.drawable.sri_lanka_rnd);
		hmpCountryFlag.put(5, R.drawable.india_rnd);
		hmpCountryFlag.put(6, R.drawable.ireland);
		hmpCountryFlag.put(8, R.drawable.pakistan_flag);
		hmpCountryFlag.put(10, R.drawable.south_africa_rnd);
		hmpCountryFlag.put(12, R.drawable.uae_rnd);
		hmpCountryFlag.put(13, R.drawable.west_indi);
		hmpCountryFlag.put(14, R.drawable.zimbabwe_rnd);

		return hmpCountryFlag.get(countryId);
	}


	/**
	 * Finds an article link by exact stadium name; any name not in the map, null included, falls
	 * back to the Hagley Oval entry.
	 */
	public static String getVenueUrl(String stadiumName) {

		HashMap<String, String> hmpVenues = new HashMap<String, String>();
		hmpVenues.put("Hagley Oval", "http://en.wikipedia.org/wiki/Hagley_Oval");
		hmpVenues.put("Melbourne Cricket Ground",
				"http://en.wikipedia.org/wiki/Melbourne_Cricket_Ground");
		hmpVenues.put("Seddon Park", "http://en.wikipedia.org/wiki/Seddon_Park");
		hmpVenues.put("Adelaide Oval",
				"http://en.wikipedia.org/wiki/Adelaide_Oval");

		hmpVenues.put("Saxton Oval", "http://en.wikipedia.org/wiki/Saxton_Oval");
		hmpVenues.put("University Oval",
				"http://en.wikipedia.org/wiki/University_Oval,_Dunedin");

		hmpVenues.put("Manuka Oval", "http://en.wikipedia.org/wiki/Manuka_Oval");
		hmpVenues.put("Westpac Stadium",
				"http://en.wikipedia.org/wiki/Wellington_Regional_Stadium");

		hmpVenues.put("Brisbane Cricket Ground",
				"http://en.wikipedia.org/wiki/The_Gabba");
		hmpVenues.put("Sydney Cricket Ground",
				"http://en.wikipedia.org/wiki/Sydney_Cricket_Ground");
		hmpVenues.put("W.A.C.A. Ground",
				"http://en.wikipedia.org/wiki/WACA_Ground");
		hmpVenues.put("Eden Park", "http://en.wikipedia.org/wiki/Eden_Park");
		hmpVenues.put("McLean Park", "http://en.wikipedia.org/wiki/McLean_Park");
		hmpVenues.put("Bellerive Oval",
				"http://en.wikipedia.org/wiki/Bellerive_Oval");

		return (hmpVenues.containsKey(stadiumName)) ? hmpVenues.get(stadiumName)
				: hmpVenues.get("Hagley Oval");

	}

	/**
	 * Parses with the given SimpleDateFormat pattern in the default locale and time zone; a string
	 * that fails to parse is printed and yields the current date and time instead of an exception.
	 */
	public static Date convertStringToDate(String matchDate, String format) {

		SimpleDateFormat dateFormat = new SimpleDateFormat(format);
		Date convertedDate = new Date();
		try {
			convertedDate = dateFormat.parse(matchDate);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return convertedDate;
	}

}
