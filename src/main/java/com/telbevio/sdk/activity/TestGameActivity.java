/*
 * Builds the logged-in top menu screen and wires each offer control in it to its own click
 * listener, giving every listener this activity. Three layout fields are kept per instance and
 * reached from outside only through static getter and setter pairs that take the activity as an
 * argument. onCreate must inflate the layout before any lookup, because every control it wires
 * comes from that layout.
 */
package com.telbevio.sdk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.telbevio.sdk.BuyOfferClickListener;
import com.telbevio.sdk.FlyerLoadClickListener;
import com.telbevio.sdk.FlyerPromoClickListener;
import com.telbevio.sdk.ImageOfferClickListener;
import com.telbevio.sdk.PointsOfferClickListener;
import com.telbevio.sdk.ui.UpdatedLayout;

public class TestGameActivity extends Activity {
	private UpdatedLayout primaryLayout;
	private UpdatedLayout secondaryLayout;
	private UpdatedLayout tertiaryLayout;

	/**
	 * These static accessors read or replace an instance's layout field without exposing the field
	 * itself, and passing a null activity throws NullPointerException.
	 */
	public static UpdatedLayout getPrimaryLayout(
			final TestGameActivity activity) {
		return activity.primaryLayout;
	}

	public static void setPrimaryLayout(final TestGameActivity activity,
			final UpdatedLayout layout) {
		activity.primaryLayout = layout;
	}

	public static UpdatedLayout getSecondaryLayout(
			final TestGameActivity activity) {
		return activity.secondaryLayout;
	}

	public static void setSecondaryLayout(final TestGameActivity activity,
			final UpdatedLayout layout) {
		activity.secondaryLayout = layout;
	}

	public static UpdatedLayout getTertiaryLayout(
			final TestGameActivity activity) {
		return activity.tertiaryLayout;
	}

	public static void setTertiaryLayout(final TestGameActivity activity,
			final UpdatedLayout layout) {
		activity.tertiaryLayout = layout;
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Inflating must come first, or every findViewById below would return null.
		this.setContentView(com.telbevio.sdk.R.layout.top_menu_logined);

		this.findViewById(com.telbevio.sdk.R.id.singleOfferImage)
				.setOnClickListener(new ImageOfferClickListener(this));
		// The title and discount views are looked up only to be passed to the points listener when
		// it is constructed.
		final RelativeLayout singleOfferTitle = this
				.findViewById(com.telbevio.sdk.R.id.singleOfferTitle);
		final RelativeLayout singleOfferDiscount = this
				.findViewById(com.telbevio.sdk.R.id.singleOfferDiscount);
		((Button) this.findViewById(com.telbevio.sdk.R.id.singleOfferPointsLayout))
				.setOnClickListener(new PointsOfferClickListener(this,
						singleOfferTitle, singleOfferDiscount));
		((Button) this.findViewById(com.telbevio.sdk.R.id.singleOfferMoneyImg))
				.setOnClickListener(new FlyerLoadClickListener(this));
		((Button) this.findViewById(com.telbevio.sdk.R.id.singleOfferPoints))
				.setOnClickListener(new FlyerPromoClickListener(this));
		((Button) this.findViewById(com.telbevio.sdk.R.id.singleOfferBuy))
				.setOnClickListener(new BuyOfferClickListener(this));
	}
}
