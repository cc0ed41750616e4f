/*
 * Starts loading a flyer card on the activity's singleOfferValidLayout view when the attached view
 * is clicked, creating a new card on each click.
 */
package com.telbevio.sdk;

import android.view.View;

import com.telbevio.sdk.activity.TestGameActivity;

public final class FlyerLoadClickListener implements
		View.OnClickListener {
	private TestGameActivity activity;

	public FlyerLoadClickListener(TestGameActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		TelbeVio.createFlyerCard(this.activity, R.id.singleOfferValidLayout)
				.load();
	}
}
