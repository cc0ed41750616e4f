/*
 * Creates a new flyer card on the activity's singleOfferValidLayout view on each click and calls
 * showPromo on it instead of load.
 */
package com.telbevio.sdk;

import android.view.View;

import com.telbevio.sdk.activity.TestGameActivity;

public final class FlyerPromoClickListener implements
		View.OnClickListener {
	private TestGameActivity activity;

	public FlyerPromoClickListener(TestGameActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		TelbeVio.createFlyerCard(this.activity, R.id.singleOfferValidLayout)
				.showPromo();
	}
}
