/*
 * Keeps a context set by Init and opens asset files through it as descriptors, returning null
 * rather than throwing when an asset can't be opened; Init must run before
 * GetAssetFileDescriptorByName.
 */
package com.welberex;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.util.Log;

import java.io.IOException;

public class PackFilesManager {

	private Context m_context = null;

	public void Init(Context a_context) {
		m_context = a_context;
	}

	public boolean SetUpAndCheckResolutions(Activity a_activity) {
		// Only checks that the display reports a positive width.
		return a_activity.getResources().getDisplayMetrics().widthPixels > 0;
	}

	public AssetFileDescriptor GetAssetFileDescriptorByName(String a_name, boolean a_logError) {
		try {
			return m_context.getAssets().openFd(a_name);
		} catch (IOException e) {
			if (a_logError) {
				Log.e("PackFilesManager", "Cant open " + a_name, e);
			}
			return null;
		}
	}
}
