/*
 * Serves match schedule data from a prebuilt SQLite file that ships in the app's assets and is
 * copied into the app's database folder on first use. The constructor sets the shared folder path,
 * and createDataBase must run before any query so that the copied file is read rather than an
 * empty one. Each query method opens the helper's writable handle into the db field and reads the
 * one table through a cursor into a list of MatchSchedulePojo or CountryPojo. It then closes the
 * cursor and the handle before returning.
 */
package com.meldefen.cricketworldcup.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import com.meldefen.cricketworldcup.pojo.CountryPojo;
import com.meldefen.cricketworldcup.pojo.MatchSchedulePojo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class Database extends SQLiteOpenHelper {

	/**
	 * Static, and reset by every constructor call to the parent folder of the database file plus a
	 * trailing slash; checkDataBase, copyDataBase and the export build their paths from it, so a
	 * Database must be constructed before they run.
	 */
	public static String DB_PATH = "";
	public static String DB_NAME = "cricket_db";
	/**
	 * Opened by openDB and closed by closeDB; each query method opens and closes it within one
	 * call, so it holds a live database only while such a call runs.
	 */
	SQLiteDatabase db;
	Context context;

	private static final int DATABASE_VERSION = 1;
	public static final String KEY_MATCH_NO = "match_no";
	public static final String KEY_COUNTRY1_ID = "Country1";
	public static final String KEY_COUNTRY2_ID = "Country2";
	public static final String KEY_MATCH_DATE = "Match_date";
	public static final String KEY_MATCH_VENUE_NAME = "Stadium_Name";
	public static final String KEY_MATCH_DN = "isDayNight";
	public static final String KEY_MATCH_VENUE_LOCATION = "Stadium_Location";
	public static final String KEY_MATCH_DAY = "Match_day";
	public static final String KEY_MATCH_TIME = "Match_time";
	public static final String KEY_GROUP_NAME = "groupName";

	private static final String TABLE_CRICKET_WC = "cric_wc2015";

	/**
	 * Constructor Takes and keeps a reference of the passed context in order to
	 * access to the application assets and resources.
	 * 
	 * @param context
	 */
	public Database(Context context) {

		super(context, DB_NAME, null, DATABASE_VERSION);
		this.context = context;
		DB_PATH = context.getDatabasePath(DB_NAME).getParent() + "/";
	}

	/**
	 * Left empty because the tables arrive with the file copied from assets; the helper itself
	 * creates none.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/**
	 * Creates a empty database on the system and rewrites it with your own
	 * database.
	 * */
	public void createDataBase() throws IOException {
		// Existence is checked before openDB because getWritableDatabase creates an empty database
		// file when none exists; checked afterwards, a file would always be found and the asset
		// copy would never run.
		boolean mDataBaseExist = checkDataBase();
		this.openDB();
		if (!mDataBaseExist) {
			try {
				copyDataBase();
			} catch (IOException mIOException) {
				mIOException.printStackTrace();
				// A failed copy surfaces as an Error, not as the declared IOException, so callers
				// that catch IOException will not see it.
				throw new Error("ErrorCopyingDataBase");
			}
		}
		closeDB();
	}

	/**
	 * Copies your database from your local assets-folder to the just created
	 * empty database in the system folder, from where it can be accessed and
	 * handled. This is done by transfering bytestream.
	 * */
	private void copyDataBase() throws IOException {
		InputStream mInput = context.getAssets().open(DB_NAME);
		String outFileName = DB_PATH + DB_NAME;
		OutputStream mOutput = new FileOutputStream(outFileName);
		byte[] mBuffer = new byte[1024];
		int mLength;
		// Each pass writes only the bytes actually read, so the final partial buffer is copied
		// without padding; the loop ends when read returns -1 at end of stream.
		while ((mLength = mInput.read(mBuffer)) > 0) {
			mOutput.write(mBuffer, 0, mLength);
		}
		mOutput.flush();
		mOutput.close();
		mInput.close();
	}

	/**
	 * Check if the database already exist to avoid re-copying the file each
	 * time you open the application.
	 * 
	 */
	public boolean checkDataBase() {
		File dbFile = new File(DB_PATH + DB_NAME);
		Log.e("DB", DB_PATH + DB_NAME);
		return dbFile.exists();
	}

	public void openDB() {
		db = this.getWritableDatabase();
	}

	public void closeDB() {
		db.close();
	}

	public ArrayList<MatchSchedulePojo> getCountryMatches(String countryId) {

		ArrayList<MatchSchedulePojo> arrMatchSchedule = new ArrayList<MatchSchedulePojo>();
		String[] selection;
		String where;
		this.openDB();
		// The ids 1111 and 2222 are the whole-pool entries from the CommonMethods pool lists; they
		// switch the filter from one team to a pool, with 1111 selecting groupName A and 2222
		// groupName B.
		if ("1111".equalsIgnoreCase(countryId)
				|| "2222".equalsIgnoreCase(countryId)) {
			if ("1111".equalsIgnoreCase(countryId))
				selection = new String[] { "A" };
			else
				selection = new String[] { "B" };

			where = KEY_GROUP_NAME + "  = ?";
		} else {
			// Any other id is compared with both team columns, so the same value is bound twice;
			// countryId "5" gives Country1 = '5' OR Country2 = '5', which returns every match that
			// team plays on either side.
			selection = new String[] { countryId, countryId };

			where = KEY_COUNTRY1_ID + "  = ?  OR " + KEY_COUNTRY2_ID + " = ?";
		}
		Cursor crMatches = db.query(TABLE_CRICKET_WC, null, where, selection,
				null, null, null, null);
		// A zero-row cursor skips the loop and yields an empty list; otherwise the cursor is
		// walked from the first row, one step per iteration, getCount times.
		if (crMatches.getCount() > 0) {
			crMatches.moveToFirst();
			for (int i = 0; i < crMatches.getCount(); i++) {
				// Columns are found by name, so their order in the table does not matter, but all
				// seven names read here must exist in the table.
				arrMatchSchedule.add(new MatchSchedulePojo(crMatches
						.getInt(crMatches.getColumnIndex(KEY_MATCH_NO)),
						crMatches.getInt(crMatches
								.getColumnIndex(KEY_COUNTRY1_ID)), crMatches
								.getInt(crMatches.getColumnIndex(KEY_COUNTRY2_ID)),
						crMatches.getString(crMatches
								.getColumnIndex(KEY_MATCH_DATE)), crMatches
								.getString(crMatches
										.getColumnIndex(KEY_MATCH_VENUE_NAME)),
						crMatches.getString(crMatches
								.getColumnIndex(KEY_MATCH_DN)), crMatches
								.getString(crMatches
										.getColumnIndex(KEY_MATCH_VENUE_LOCATION))));
				crMatches.moveToNext();
			}
		}
		crMatches.close();
		this.closeDB();
		return arrMatchSchedule;
	}

	public ArrayList<MatchSchedulePojo> getSchedule() {

		ArrayList<MatchSchedulePojo> arrMatchSchedule = new ArrayList<MatchSchedulePojo>();
		this.openDB();
		// The leading true asks for SELECT DISTINCT over all columns with no filter or ordering,
		// so identical rows collapse and the rest arrive in whatever order SQLite returns them.
		Cursor crMatches = db.query(true, TABLE_CRICKET_WC, null, null, null,
				null, null, null, null);
		if (crMatches.getCount() > 0) {
			crMatches.moveToFirst();
			for (int i = 0; i < crMatches.getCount(); i++) {
				arrMatchSchedule.add(new MatchSchedulePojo(crMatches
						.getInt(crMatches.getColumnIndex(KEY_MATCH_NO)),
						crMatches.getInt(crMatches
								.getColumnIndex(KEY_COUNTRY1_ID)), crMatches
								.getInt(crMatches.getColumnIndex(KEY_COUNTRY2_ID)),
						crMatches.getString(crMatches
								.getColumnIndex(KEY_MATCH_DATE)), crMatches
								.getString(crMatches
										.getColumnIndex(KEY_MATCH_VENUE_NAME)),
						crMatches.getString(crMatches
								.getColumnIndex(KEY_MATCH_DN)), crMatches
								.getString(crMatches
										.getColumnIndex(KEY_MATCH_VENUE_LOCATION))));
				crMatches.moveToNext();
			}
		}
		crMatches.close();
		this.closeDB();
		return arrMatchSchedule;
	}

	/**
	 * Copies the database file to a file named Test directly under external storage and shows a
	 * toast when the copy finishes; an IOException is only printed, and no toast is shown for it.
	 */
	public void copyDatabaseFileToExtrenal() {

		String path = DB_PATH + "/" + DB_NAME;
		File dbFile = new File(path);
		File copyFileN = new File(Environment.getExternalStorageDirectory()
				+ File.separator + "Test");

		System.out.println("EXPORT DB");
		Log.d("Database",
				"Exported to : " + Environment.getExternalStorageDirectory());
		try {
			copy(dbFile, copyFileN);
			Toast.makeText(
					context,
					"Database Exported to "
							+ Environment.getExternalStorageDirectory(),
					Toast.LENGTH_SHORT).show();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Closes both streams in finally, even when a read or write throws; if dst cannot be opened,
	 * out stays null and only the input is closed.
	 */
	public void copy(File src, File dst) throws IOException {
		InputStream in = new FileInputStream(src);
		OutputStream out = null;
		try {
			out = new FileOutputStream(dst);
			byte[] buf = new byte[1024];
			int len;
			while ((len = in.read(buf)) > 0) {
				out.write(buf, 0, len);
			}
		} finally {
			in.close();
			if (out != null)
				out.close();
		}
	}

	public ArrayList<CountryPojo> getVenueList() {

		ArrayList<CountryPojo> arrVenues = new ArrayList<CountryPojo>();

		this.openDB();

		String[] projection = { KEY_MATCH_VENUE_LOCATION };

		Cursor crVenues = db.query(true, TABLE_CRICKET_WC, projection, null,
				null, null, null, null, null);
		if (crVenues.getCount() > 0) {
			crVenues.moveToFirst();
			for (int i = 0; i < crVenues.getCount(); i++) {
				// The loop index becomes the CountryPojo id, so these ids are positions 0, 1, 2 in
				// cursor order, not database keys.
				arrVenues.add(new CountryPojo(i, crVenues.getString(crVenues
						.getColumnIndex(KEY_MATCH_VENUE_LOCATION))));
				crVenues.moveToNext();
			}
		}
		crVenues.close();

		this.closeDB();
		return arrVenues;

	}

	/**
	 * Filters on the same location column that getVenueList returns, so any string from that list
	 * selects the matches held there, by exact text equality.
	 */
	public ArrayList<MatchSchedulePojo> getMatchByVenue(String venueName) {

		ArrayList<MatchSchedulePojo> arrMatchSchedule = new ArrayList<MatchSchedulePojo>();
		this.openDB();
		String[] selection = new String[] { venueName };
		String where = KEY_MATCH_VENUE_LOCATION + "  = ?";

		Cursor crMatches = db.query(TABLE_CRICKET_WC, null, where, selection,
				null, null, null, null);
		if (crMatches.getCount() > 0) {
			crMatches.moveToFirst();
			for (int i = 0; i < crMatches.getCount(); i++) {
				arrMatchSchedule.add(new MatchSchedulePojo(crMatches
						.getInt(crMatches.getColumnIndex(KEY_MATCH_NO)),
						crMatches.getInt(crMatches
								.getColumnIndex(KEY_COUNTRY1_ID)), crMatches
								.getInt(crMatches.getColumnIndex(KEY_COUNTRY2_ID)),
						crMatches.getString(crMatches
								.getColumnIndex(KEY_MATCH_DATE)), crMatches
								.getString(crMatches
										.getColumnIndex(KEY_MATCH_VENUE_NAME)),
						crMatches.getString(crMatches
								.getColumnIndex(KEY_MATCH_DN)), crMatches
								.getString(crMatches
										.getColumnIndex(KEY_MATCH_VENUE_LOCATION))));
				crMatches.moveToNext();
			}
		}
		crMatches.close();
		this.closeDB();
		return arrMatchSchedule;
	}

	public ArrayList<MatchSchedulePojo> getScheduleByDate(String matchDate) {

		ArrayList<MatchSchedulePojo> arrMatchSchedule = new ArrayList<MatchSchedulePojo>();
		this.openDB();
		String[] selection = new String[] { matchDate };
		// matchDate must be written exactly as the stored Match_date text, because this is string
		// equality and not a date comparison.
		String where = KEY_MATCH_DATE + "  = ?";
		Cursor crMatches = db.query(TABLE_CRICKET_WC, null, where, selection,
				null, null, null, null);
		if (crMatches.getCount() > 0) {
			crMatches.moveToFirst();
			for (int i = 0; i < crMatches.getCount(); i++) {
				arrMatchSchedule.add(new MatchSchedulePojo(crMatches
						.getInt(crMatches.getColumnIndex(KEY_MATCH_NO)),
						crMatches.getInt(crMatches
								.getColumnIndex(KEY_COUNTRY1_ID)), crMatches
								.getInt(crMatches.getColumnIndex(KEY_COUNTRY2_ID)),
						crMatches.getString(crMatches
								.getColumnIndex(KEY_MATCH_DATE)), crMatches
								.getString(crMatches
										.getColumnIndex(KEY_MATCH_VENUE_NAME)),
						crMatches.getString(crMatches
								.getColumnIndex(KEY_MATCH_DN)), crMatches
								.getString(crMatches
										.getColumnIndex(KEY_MATCH_VENUE_LOCATION))));
				crMatches.moveToNext();
			}
		}
		crMatches.close();
		this.closeDB();
		return arrMatchSchedule;
	}

}
