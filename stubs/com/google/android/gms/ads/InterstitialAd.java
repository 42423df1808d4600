// Stand-in for the ad SDK's InterstitialAd: no network; a load completes on the main looper, and
// the ad is a plain dialog titled with the ad unit id, that the user closes.
package com.google.android.gms.ads;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
	private final Context context;
	private String adUnitId;
	private AdListener listener;

	public InterstitialAd(Context context) {
		this.context = context;
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoaded());
	}

	public void show() {
		new AlertDialog.Builder(context).setTitle(adUnitId).setMessage("Ad")
				.setPositiveButton("Close", null).setOnDismissListener(d -> listener.onAdClosed()).show();
		listener.onAdOpened();
	}
}
