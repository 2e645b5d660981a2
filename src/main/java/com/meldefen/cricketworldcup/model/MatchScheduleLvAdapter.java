/*
 * Binds a list of MatchSchedulePojo rows to a list view, showing the formatted date, both team
 * names and flags, the day/night value and the venue, with two buttons per row. Each button
 * carries its row's pojo as its tag; one opens InAppBrowserActivity with the stadium name and the
 * other starts an insert intent for a calendar event. The hosting context must be an
 * ActionBarBaseActivity, since both click handlers cast it and call addCounterLogic before acting.
 */
package com.meldefen.cricketworldcup.model;

import android.content.Context;
import android.content.Intent;
import android.provider.CalendarContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.meldefen.cricketworldcup.ActionBarBaseActivity;
import com.meldefen.cricketworldcup.InAppBrowserActivity;
import com.meldefen.cricketworldcup.R;
import com.meldefen.cricketworldcup.pojo.MatchSchedulePojo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class MatchScheduleLvAdapter extends BaseAdapter {
	private LayoutInflater l_Inflater;
	/**
	 * Created once in the constructor; it is attached to each newly inflated row and replaced by
	 * the row's own tag when a view is recycled.
	 */
	ViewHolder holder;
	Context context;
	private ArrayList<MatchSchedulePojo> arrListMatchSchedule;

	public MatchScheduleLvAdapter(Context context,
			ArrayList<MatchSchedulePojo> arrMatchSchedules) {
		this.context = context;
		l_Inflater = LayoutInflater.from(context);
		holder = new ViewHolder();
		arrListMatchSchedule = arrMatchSchedules;

	}

	public int getCount() {
		// A null list counts as empty instead of failing.
		return (arrListMatchSchedule == null) ? 0 : arrListMatchSchedule.size();
	}

	public Object getItem(int position) {
		return 0;
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = l_Inflater.inflate(R.layout.match_schedule_lv_adapter,
					null);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// Child views are looked up again on every bind, so the holder fields always point into
		// the convertView being filled, whichever holder object it carries.
		holder.tvMatchDate = (TextView) convertView
				.findViewById(R.id.tvMatchScheduleLvAdapterDate);
		holder.tvMatchCountry1 = (TextView) convertView
				.findViewById(R.id.tvMatchScheduleLvAdapterCountry1);
		holder.tvMatchCountry2 = (TextView) convertView
				.findViewById(R.id.tvMatchScheduleLvAdapterCountry2);
		holder.tvMatchDayNight = (TextView) convertView
				.findViewById(R.id.tvMatchScheduleLvAdapterDayNight);
		holder.tvMatchVenue = (TextView) convertView
				.findViewById(R.id.tvMatchScheduleLvAdapterVenue);
		holder.btnMatchVenuInfo = (Button) convertView
				.findViewById(R.id.btnMatchScheduleLvAdapterVenuInfo);
		holder.btnMatchAddToCalender = (Button) convertView
				.findViewById(R.id.btnMatchScheduleLvAdapterAddToCalender);
		holder.ivMatchCountry1 = (ImageView) convertView
				.findViewById(R.id.ivMatchScheduleLvAdapterCountry1);
		holder.ivMatchCountry2 = (ImageView) convertView
				.findViewById(R.id.ivMatchScheduleLvAdapterCountry2);

		String date = arrListMatchSchedule.get(position).getMatchDate();
		// Stored dates are day/month/year text that is reparsed and shown with a short weekday and
		// month name; a string that fails to parse is only printed, and the date view keeps
		// whatever text it already had.
		SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
		try {
			Date dt = sdf.parse(date);
			SimpleDateFormat sdf1 = new SimpleDateFormat("EEE, d MMM yyyy");
			sdf1.format(dt);
			holder.tvMatchDate.setText(sdf1.format(dt));
		} catch (ParseException e) {
			e.printStackTrace();
		}

		holder.tvMatchCountry1.setText(CommonMethods
				.getCountryNameFromId(arrListMatchSchedule.get(position)
						.getCountryId1()));
		holder.tvMatchCountry2.setText(CommonMethods
				.getCountryNameFromId(arrListMatchSchedule.get(position)
						.getCountryId2()));
		holder.tvMatchDayNight.setText("Day/Night : "
				+ arrListMatchSchedule.get(position).getIsDayNight());
		holder.tvMatchVenue.setText("Venue : "
				+ arrListMatchSchedule.get(position).getVenueAddress());
		// Tagging the buttons with this row's pojo lets the listeners read the match from the
		// clicked view instead of capturing the position.
		holder.btnMatchVenuInfo.setTag(arrListMatchSchedule.get(position));
		holder.btnMatchAddToCalender.setTag(arrListMatchSchedule.get(position));

		// An id with no flag entry makes getCountryFlag throw, and then both images fall back to
		// the app icon, even if only one team's flag was missing.
		try {
			holder.ivMatchCountry1
					.setImageResource(CommonMethods
							.getCountryFlag(arrListMatchSchedule.get(position)
									.getCountryId1()));
			holder.ivMatchCountry2
					.setImageResource(CommonMethods
							.getCountryFlag(arrListMatchSchedule.get(position)
									.getCountryId2()));
		} catch (Exception e) {
			holder.ivMatchCountry1.setImageDrawable(context.getResources()
					.getDrawable(R.drawable.app_icon));
			holder.ivMatchCountry2.setImageDrawable(context.getResources()
					.getDrawable(R.drawable.app_icon));

		}

		holder.btnMatchAddToCalender.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Any failure, such as a context that is not an ActionBarBaseActivity or no app
				// handling the insert intent, is printed and told to the user.
				try {
					((ActionBarBaseActivity) context).addCounterLogic();
					addEventToCalendar((MatchSchedulePojo) v.getTag());
				} catch (Exception e) {
					e.printStackTrace();
					Toast.makeText(context, "Could not add the match to a calendar", Toast.LENGTH_SHORT).show();
				}

			}
		});

		// Opens the in-app browser with the stadium name from getMatchVenu; any exception, such as
		// a failed context cast, is swallowed and the click does nothing.
		holder.btnMatchVenuInfo.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				try {
					((ActionBarBaseActivity) context).addCounterLogic();
					MatchSchedulePojo pojo = (MatchSchedulePojo) v.getTag();
					Intent in = new Intent(context,
							InAppBrowserActivity.class).putExtra("stadiumName",
							pojo.getMatchVenu());
					context.startActivity(in);
				} catch (Exception e) {
				}
			}
		});
		return convertView;
	}

	class ViewHolder {

		TextView tvMatchDate;
		TextView tvMatchCountry1;
		TextView tvMatchCountry2;
		TextView tvMatchDayNight;
		TextView tvMatchVenue;

		Button btnMatchVenuInfo;
		Button btnMatchAddToCalender;
		ImageView ivMatchCountry1;
		ImageView ivMatchCountry2;
	}

	/**
	 * The event begins at midnight of the match day in the default time zone, because the stored
	 * date has no time of day; an unparseable date starts it at the current time instead, and no
	 * end time is set. The title and description come from both country names and the location
	 * from getVenueAddress, and the event is marked busy.
	 */
	private void addEventToCalendar(MatchSchedulePojo matchDetails) {

		Calendar beginTime = Calendar.getInstance();
		Date matchDate = CommonMethods.convertStringToDate(
				matchDetails.getMatchDate(), "dd/MM/yyyy");
		beginTime.setTimeInMillis(matchDate.getTime());

		Intent intent = new Intent(Intent.ACTION_INSERT)
				.setType("vnd.android.cursor.item/event")
				.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME,
						beginTime.getTimeInMillis())
				.putExtra(CalendarContract.Events.TITLE,
						CommonMethods.getCountryNameFromId(matchDetails
								.getCountryId1())
								+ " vs "
								+ CommonMethods.getCountryNameFromId(matchDetails
										.getCountryId2()))
				.putExtra(CalendarContract.Events.DESCRIPTION,
						"Watch Match between "
								+ CommonMethods.getCountryNameFromId(matchDetails
										.getCountryId1())
								+ " And "
								+ CommonMethods
										.getCountryNameFromId(matchDetails
												.getCountryId2()))
				.putExtra(CalendarContract.Events.EVENT_LOCATION, matchDetails.getVenueAddress())
				.putExtra(CalendarContract.Events.AVAILABILITY,
						CalendarContract.Events.AVAILABILITY_BUSY);
		// Hands off to whichever app handles the insert intent, where the user confirms the event;
		// if no app is found, the exception reaches the catch in the button handler.
		context.startActivity(intent);
	}

}
