/*
 * Configures the game activity for this build. It loads the native libraries, reapplies screen
 * orientation on creation and on every configuration change, and supplies per-build values to the
 * base class, mostly from string resources.
 */
package com.welberex.lakehouse;

import android.content.res.Configuration;
import android.os.Bundle;

import com.welberex.Test;
import com.welberex.lakehousefree.R;

public class LakeHouseActivity extends Test {

	static {
		System.loadLibrary("gnustl_shared");
		System.loadLibrary("amagic");
		System.loadLibrary("openal");
		System.loadLibrary("box2d_sdk");
		System.loadLibrary("vpx");
		System.loadLibrary("webp");
		System.loadLibrary("basic_lib");
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setupOrientationForActivity(this);
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		setupOrientationForActivity(this);
	}
	
	@Override
	protected String getFlurryAPIKey() {
		return getString(R.string.flurryAPIKey);
	}

	@Override
	protected String getBillingTypeString() {
		return getString(R.string.billingType);
	}

	@Override
	public boolean IsSupportedGles2() {
		return true;
	}

    @Override
    protected String getScoreLoopSecret() {
        return null;
    }

    @Override
    protected String GetTapicaUrl(){
        return "http://localhost?testarg";
    }
}
