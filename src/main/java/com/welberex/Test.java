/*
 * Abstract base activity that shows a GameView as its content, offers a static helper that
 * requests sensor landscape, and forwards the lifecycle and activity results to a SocialConnectMng
 * created in onCreate. Subclasses implement the abstract string and capability getters.
 */
package com.welberex;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.welberex.socialconnect.SocialConnectMng;

/** The engine's base activity. Its hooks serve services that are not rebuilt here. */
public abstract class Test extends Activity {

	/**
	 * Null until onCreate; every lifecycle override below dereferences it, so it depends on
	 * onCreate having run first.
	 */
	protected SocialConnectMng m_socialConnectMng = null;

	public static void setupOrientationForActivity(Activity a_activity) {
		// Sensor landscape allows either landscape direction, following the device sensor.
		a_activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
	}

	@Override
	public void onCreate(Bundle a_savedInstanceState) {
		super.onCreate(a_savedInstanceState);
		GameView view = new GameView(this);
		setContentView(view);
		// Created after setContentView, so the GameView handed to SetNativeCaller is already the
		// content; its onCreate then gets the saved bundle, through which the test restores the
		// Twitter token.
		m_socialConnectMng = new SocialConnectMng(this);
		m_socialConnectMng.SetNativeCaller(view);
		m_socialConnectMng.onCreate(a_savedInstanceState);
	}

	@Override
	protected void onStart() {
		super.onStart();
		m_socialConnectMng.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
		m_socialConnectMng.onStop();
	}

	@Override
	protected void onActivityResult(int a_requestCode, int a_resultCode, Intent a_data) {
		super.onActivityResult(a_requestCode, a_resultCode, a_data);
		// TwitterSC picks its token out of results forwarded here.
		m_socialConnectMng.onActivityResult(a_requestCode, a_resultCode, a_data);
	}

	@Override
	protected void onSaveInstanceState(Bundle a_outState) {
		super.onSaveInstanceState(a_outState);
		// The framework saves its own state first, then each registered hook writes into the same
		// bundle.
		m_socialConnectMng.onSaveInstanceState(a_outState);
	}

	protected abstract String getFlurryAPIKey();

	protected abstract String getBillingTypeString();

	public abstract boolean IsSupportedGles2();

	protected abstract String getScoreLoopSecret();

	protected abstract String GetTapicaUrl();
}
