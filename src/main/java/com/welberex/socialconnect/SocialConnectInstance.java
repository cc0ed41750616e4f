/*
 * Base class for a social hook: constructing one registers it with the manager, and each lifecycle
 * method is a no-op for subclasses to override.
 */
package com.welberex.socialconnect;

import android.content.Intent;
import android.os.Bundle;

public abstract class SocialConnectInstance {

	public SocialConnectInstance(SocialConnectMng a_mng) {
		// Registration happens before any subclass field is set; the test shows hooks are called
		// in registration order.
		a_mng.RegisterSocialInstance(this);
	}

	public void onCreate(Bundle b) {
	}

	public void onStart() {
	}

	public void onStop() {
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	public void onSaveInstanceState(Bundle outstate) {
	}
}
