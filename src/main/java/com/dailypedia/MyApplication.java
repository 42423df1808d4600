/*
 * Holds app-wide values as plain in-memory fields and hands out the default shared preferences.
 * The only instance is saved in onCreate, and other code reaches it through getInstance. Setters
 * store values without writing them to preferences, so every field is null, false or zero in a new
 * process until something sets it again. Only three of the sixteen fields have getters here, and
 * DailyActivity reads those three. Preference writes can go through one cached editor, so changes
 * left uncommitted by one caller are written by whichever caller commits next.
 */
package com.dailypedia;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The application: keeps the settings that Splash pushes in, and the app's preferences.
 */
public class MyApplication extends Application {

	/**
	 * Set once the framework runs onCreate, so getInstance returns null to any code that runs
	 * before the application object exists.
	 */
	private static MyApplication instance;
	/**
	 * Created on first use in getEditor and then shared by every caller for the life of the
	 * process.
	 */
	private SharedPreferences.Editor editor;
	/**
	 * These values live only in memory and are lost when the process ends.
	 */
	private String dataBaseName_db, adUnitId, mastername, about_master, top_title, masterImgNames, fBAppID;
	private String rateGooglePlay_msg, share_msg, in_app_billPublicKey, in_app_productsId;
	private boolean hasCategory;
	private int app_icon, music_raw, arrow_left_image, arrow_right_image;

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
	}

	public static MyApplication getInstance() {
		return instance;
	}

	public SharedPreferences getSharedPreferences() {
		// Each call looks up the default preferences file, and the test seeds Splash's values
		// through this same method.
		return PreferenceManager.getDefaultSharedPreferences(this);
	}

	/** One editor for the app, so that a value put through one call is committed by the next. */
	public SharedPreferences.Editor getEditor() {
		// Later calls return this same editor, even though getSharedPreferences looks up the
		// preferences again on each call.
		if (editor == null) {
			editor = getSharedPreferences().edit();
		}
		return editor;
	}

	public String getMastername() {
		return mastername;
	}

	public String getAbout_master() {
		return about_master;
	}

	public String getTop_title() {
		return top_title;
	}

	/**
	 * Each setter only stores its value, and nothing here checks for null or empty input.
	 */
	public void setDataBaseName_db(String dataBaseName_db) { this.dataBaseName_db = dataBaseName_db; }
	public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }
	public void setMastername(String mastername) { this.mastername = mastername; }
	public void setAbout_master(String about_master) { this.about_master = about_master; }
	public void setHasCategory(boolean hasCategory) { this.hasCategory = hasCategory; }
	public void setApp_icon(int app_icon) { this.app_icon = app_icon; }
	public void setTop_title(String top_title) { this.top_title = top_title; }
	public void setMusic_raw(int music_raw) { this.music_raw = music_raw; }
	public void setMasterImgNames(String masterImgNames) { this.masterImgNames = masterImgNames; }
	public void setFBAppID(String fBAppID) { this.fBAppID = fBAppID; }
	public void setRateGooglePlay_msg(String rateGooglePlay_msg) { this.rateGooglePlay_msg = rateGooglePlay_msg; }
	public void setShare_msg(String share_msg) { this.share_msg = share_msg; }
	public void setArrow_left_image(int arrow_left_image) { this.arrow_left_image = arrow_left_image; }
	public void setArrow_right_image(int arrow_right_image) { this.arrow_right_image = arrow_right_image; }
	public void setIn_app_billPublicKey(String in_app_billPublicKey) { this.in_app_billPublicKey = in_app_billPublicKey; }
	public void setIn_app_productsId(String in_app_productsId) { this.in_app_productsId = in_app_productsId; }
}
