package com.telbevio.sdk;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

/** Stand-in for the offers SDK, an ad service not rebuilt here: a card is a plain view. */
public final class TelbeVio {

	public static FlyerCard createFlyerCard(final Activity activity, final int containerId) {
		return new FlyerCard(activity, activity.findViewById(containerId));
	}

	public static final class FlyerCard extends TextView {
		private final ViewGroup container;

		FlyerCard(final Activity activity, final ViewGroup container) {
			super(activity);
			this.container = container;
		}

		public final void load() {
			this.setText("Flyer");
			this.container.addView(this);
		}

		public final void showPromo() {
			this.setText("Promo");
			this.container.addView(this);
		}
	}
}
