/*
 * Turns a list of CountryPojo entries into list rows inflated from group_list_lv_adapter, each
 * showing the entry's name. Header rows get a light blue background, extra text padding and no
 * images. Team rows get a transparent background, a visible navigation arrow and, unless the
 * context's class is named VenuActivity, a flag looked up by country id through
 * CommonMethods.getCountryFlag. getCount treats a null list as empty, but getItem and getView
 * index the list directly.
 */
package com.meldefen.cricketworldcup.model;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meldefen.cricketworldcup.R;
import com.meldefen.cricketworldcup.pojo.CountryPojo;

import java.util.ArrayList;

public class TeamsListLvAdapter extends BaseAdapter
{
	
	/**
	 * Built once from the constructor's context and reused for every row inflation.
	 */
	private LayoutInflater l_Inflater;
	
	private ArrayList<CountryPojo> arrListCountry;
	
	ViewHolder holder;
	
	/**
	 * Also used to read the header colour resource and to check which screen the rows are shown
	 * in.
	 */
	Context context;

	public TeamsListLvAdapter(Context context, ArrayList<CountryPojo> arrListCountry)
	{
		this.context = context;
		l_Inflater = LayoutInflater.from(context);
		holder=new ViewHolder();
		
		this.arrListCountry = arrListCountry;
	}

	@Override
	public int getCount()
	{
		// A null list counts as zero rows, so the ListView simply shows nothing.
		return arrListCountry == null ? 0 : arrListCountry.size();
	}

	@Override
	public Object getItem(int position)
	{
		// No null or range guard: an out-of-range position throws from ArrayList.get.
		return arrListCountry.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		// The position doubles as the id, so ids shift if the list is reordered.
		return position;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		if(convertView == null)
		{	
			convertView = l_Inflater.inflate(R.layout.group_list_lv_adapter, null);
			convertView.setTag(holder);		
		}
		else
		{
			// A recycled row carries its holder in its tag, so that holder is used instead of the
			// field's current one.
			holder=(ViewHolder)convertView.getTag();
		}
		
		// The four views are looked up again on every call, so the holder's fields always point at
		// this convertView's children.
		holder.llTeamListLvAdapter = (RelativeLayout)convertView.findViewById(R.id.llTeamListLvAdapter);
		holder.tvTeamListLvAdapterCountryName = (TextView)convertView.findViewById(R.id.tvTeamListLvAdapterCountryName);
		holder.ivTeamListLvAdapterCountryFlag = (ImageView)convertView.findViewById(R.id.ivTeamListLvAdapterCountryFlag);
		holder.ivTeamListLvAdapterNavigation = (ImageView)convertView.findViewById(R.id.ivTeamListLvAdapterNavigation);
		
		CountryPojo country = arrListCountry.get(position);
	
		holder.tvTeamListLvAdapterCountryName.setText(country.getCountryName());
		
		// Ids 1111 and 2222 mark section header rows rather than countries
		if(country.getCountryId() == 1111 || country.getCountryId() == 2222)
		{
			holder.ivTeamListLvAdapterCountryFlag.setVisibility(View.GONE);
			holder.ivTeamListLvAdapterNavigation.setVisibility(View.GONE);
			// Both header ids take the same lightBlue background from resources.
			holder.llTeamListLvAdapter.setBackgroundColor(context.getResources().getColor(R.color.lightBlue));
			holder.tvTeamListLvAdapterCountryName.setPadding(20, 25, 0, 25);
		}
		else
		{
			// A recycled header row gets the team row's look back.
			holder.ivTeamListLvAdapterNavigation.setVisibility(View.VISIBLE);
			holder.llTeamListLvAdapter.setBackgroundColor(Color.TRANSPARENT);
			holder.tvTeamListLvAdapterCountryName.setPadding(0, 0, 0, 0);
			// Compared on the simple class name, ignoring case; any other context, such as a
			// subclass with another name, shows flags.
			if("VenuActivity".equalsIgnoreCase(context.getClass().getSimpleName()))
			{
				holder.ivTeamListLvAdapterCountryFlag.setVisibility(View.GONE);
			}
			else
			{
				holder.ivTeamListLvAdapterCountryFlag.setVisibility(View.VISIBLE);
				// The flag image resource is chosen from the country id alone.
				holder.ivTeamListLvAdapterCountryFlag.setImageResource(CommonMethods.getCountryFlag(country.getCountryId()));
			}
		
		}
		
		return convertView;
	}
	
	class ViewHolder
	{
		RelativeLayout llTeamListLvAdapter;
		TextView tvTeamListLvAdapterCountryName;
		ImageView ivTeamListLvAdapterCountryFlag;
		ImageView ivTeamListLvAdapterNavigation;
	}
	

}
