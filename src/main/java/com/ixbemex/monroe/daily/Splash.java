/*
 * Shows a splash screen, then hands off to DailyActivity. After half a second, a delayed handler
 * message copies this class's app settings into the MyApplication singleton. After five seconds, a
 * second message opens the next screen. From the second launch on, unless a subscription is saved,
 * an interstitial ad is loaded; once it loads it blocks the timed hand-off, and closing it opens
 * the next screen instead. The two flags isBackPressed and isNextActvityCalled keep the next
 * screen from being started twice.
 */
package com.ixbemex.monroe.daily;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.dailypedia.DailyActivity;
import com.dailypedia.MyApplication;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Splash extends Activity {

	/* Replace your master data here */
	private final String MasterName="Marilyn Monroe says";
	private final String about_master = "For years Marilyn Monroe has spoken to a worldwide audience on timeless issues such as meditation, freedom, love, happiness, and enlightenment.";
	private final String adUnitId="YOUR_AD_UNIT_ID";
	private String top_title = "Marilyn Monroe";
	private int masterImageAray[] = { R.drawable.daily1,R.drawable.daily2,R.drawable.daily3};
	private int app_icon= R.drawable.launch_icon;
	private int ringtone_file = R.raw.chinese_music;
	private String rate_googlePLay_msg = "Rate Marilyn Monroe Daily now on Google Play Store.";
	private String share_msg="Share Marilyn Monroe Daily with your fellow devotees!"; 
	private String dataBaseName = "monroedaily";
	private boolean isHasCategory=false;
	public static final String FB_APP_ID = "YOUR_FB_APP_ID";
	
	private final String adUnitFscreen ="YOUR_INTERSTITIAL_AD_UNIT_ID";
	private String base64EncodedPublicKey="YOUR_BASE64_ENCODED_PUBLIC_KEY";
	private String inApp_productId="ad_free_marilynmonroe";
	// End
	

	private boolean IsSubscriptionDone;
	/**
	 * Created only when the full-screen ad branch runs in onCreate; it stays null otherwise.
	 */
	private InterstitialAd interstitial;
    /**
     * Set when the ad loads or the activity is destroyed, so the five-second timer no longer
     * starts the next screen.
     */
    private boolean isBackPressed = false;
    private boolean isNextActvityCalled;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);
		
		// The launch counter defaults to 1. On the first launch it is not above 1, so no ad is
		// shown and 2 is stored. On later launches the stored 2 shows the ad unless subscribed. A
		// subscribed user with count 2 matches neither branch.
		IsSubscriptionDone = MyApplication.getInstance().getSharedPreferences().getBoolean("IsSubscriptionDone", false);
		int count = MyApplication.getInstance().getSharedPreferences().getInt("isShowFulScreenAd", 1);
		
		if(!IsSubscriptionDone && count > 1){
			disFullScreenAd();
		}else if(count<2){
			 SharedPreferences.Editor editor = MyApplication.getInstance().getEditor();
			 editor.putInt("isShowFulScreenAd", ++count);
			 MyApplication.getInstance().getEditor().commit();
		}

		// Both messages are posted to mHandler up front. The settings copy at 500 ms always runs
		// before the 5000 ms hand-off that needs them.
		mHandler.sendEmptyMessageDelayed(0, 500);
		mHandler.sendEmptyMessageDelayed(1, 5000);
		
	}

	public static String getFB_APP_ID() {
		return FB_APP_ID;
	}

	Handler mHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0:

				try {
					// Joins the drawable ids with a comma after each one, so three ids give
					// "a,b,c," with a trailing comma.
					StringBuffer imageName = new StringBuffer();
					int length = masterImageAray.length;
					for (int i = 0; i < length; i++) {
						imageName.append(masterImageAray[i] + ",");
					}

					MyApplication myApplication = MyApplication.getInstance();
					myApplication.setDataBaseName_db(dataBaseName);
					myApplication.setAdUnitId(adUnitId);
					myApplication.setMastername(MasterName);
					myApplication.setAbout_master(about_master);
					myApplication.setHasCategory(isHasCategory);
					myApplication.setApp_icon(app_icon);
					myApplication.setTop_title(top_title);
					myApplication.setMusic_raw(ringtone_file);
					myApplication.setMasterImgNames(imageName.toString());
					MyApplication.getInstance().setFBAppID(getFB_APP_ID());
					myApplication.setRateGooglePlay_msg(rate_googlePLay_msg);
					myApplication.setShare_msg(share_msg);
					myApplication.setArrow_left_image(R.drawable.arrow_left);
					myApplication.setArrow_right_image(R.drawable.arrow_right);
					myApplication.setIn_app_billPublicKey(base64EncodedPublicKey);
					myApplication.setIn_app_productsId(inApp_productId);
					
				} catch (Exception e) {
					Log.e("", "exception :" + e);
					e.printStackTrace();
				}

				break;

			case 1:
				
				// Skipped when an ad has loaded, the activity is destroyed, or the next screen has
				// already been started.
				if(!isBackPressed && !isNextActvityCalled){
					isNextActvityCalled=true;
					Intent intent = new Intent(Splash.this,
							DailyActivity.class);
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent);
					displayToast("Going to next screen! "+isNextActvityCalled);
			     	finish();
				}
				
				break;

			default:
				break;
			}
		}

	};
	
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Setting both flags here stops a still-queued message 1 or a late ad callback from
		// starting DailyActivity after this screen is gone.
		isBackPressed = true;
		isNextActvityCalled =true;
	}
	
	private void disFullScreenAd() {
		interstitial = new InterstitialAd(Splash.this);
		interstitial.setAdUnitId(adUnitFscreen);
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitial.loadAd(adRequest);
		
		interstitial.setAdListener(new AdListener() {

			@Override
			public void onAdLoaded() {
				displayToast("onAdLoaded "+ isNextActvityCalled);
				// Reuses isBackPressed to cancel the timed hand-off, so navigation waits for the
				// ad to close. If the ad never loads, the timer still navigates.
				isBackPressed = true;
				if(!IsSubscriptionDone){
					interstitial.show(); 
				}
				
			}

			@Override
			public void onAdClosed() {
				super.onAdClosed();
				// Only navigates when the ad was loaded and nothing has started the next screen
				// yet.
				if(isBackPressed && !isNextActvityCalled){
					isNextActvityCalled=true;
					Intent intent = new Intent(Splash.this,
							DailyActivity.class);
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent);
					finish();
				}
				displayToast("onAdClosed: "+ isNextActvityCalled);
			}

			@Override
			public void onAdLeftApplication() {
				displayToast("onAdLeftApplication");
				super.onAdLeftApplication();
			}

			@Override
			public void onAdOpened() {
				displayToast("onAdOpened");
				super.onAdOpened();
			}
			
		});
		
	}
	
	private void displayToast(String string) {
		Toast.makeText(this, string, Toast.LENGTH_SHORT).show();
	}
	
	
}
