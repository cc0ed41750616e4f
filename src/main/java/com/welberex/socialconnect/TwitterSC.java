/*
 * Keeps one token string, taken from the restored state bundle or from a successful activity
 * result carrying it, and writes it back under the same key into each saved state.
 */
package com.welberex.socialconnect;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/** Twitter's sign-in service is not rebuilt here: this keeps only the token it returns. */
public class TwitterSC extends SocialConnectInstance {

	private static final String TOKEN_KEY = "twitter_token";

	private String m_token = null;

	TwitterSC(SocialConnectMng a_mng) {
		super(a_mng);
	}

	@Override
	public void onCreate(Bundle b) {
		// b is null on a fresh start, so the token stays null.
		if (b != null) {
			m_token = b.getString(TOKEN_KEY);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Cancelled results and results without the extra leave the current token untouched.
		if (resultCode == Activity.RESULT_OK && data != null && data.hasExtra(TOKEN_KEY)) {
			m_token = data.getStringExtra(TOKEN_KEY);
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outstate) {
		// A null token is written as null, so a later restore yields null too.
		outstate.putString(TOKEN_KEY, m_token);
	}
}
