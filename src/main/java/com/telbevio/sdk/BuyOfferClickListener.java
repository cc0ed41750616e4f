/*
 * On a click, moves the activity's primary and secondary layouts into a new full-screen layout
 * that replaces the tertiary one, then empties the primary and secondary slots so the tertiary
 * slot alone holds them.
 */
package com.telbevio.sdk;

import android.view.View;

import com.telbevio.sdk.activity.TestGameActivity;
import com.telbevio.sdk.ui.UpdatedLayout;

public final class BuyOfferClickListener implements
		View.OnClickListener {
	private TestGameActivity activity;

	public BuyOfferClickListener(TestGameActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		final UpdatedLayout layout = new UpdatedLayout(this.activity,
				TestGameActivity.getTertiaryLayout(this.activity));
		// take skips null, so an unfilled slot is left out; both slots are cleared next because
		// their views now sit inside the new layout.
		layout.take(TestGameActivity.getPrimaryLayout(this.activity));
		layout.take(TestGameActivity.getSecondaryLayout(this.activity));
		TestGameActivity.setPrimaryLayout(this.activity, null);
		TestGameActivity.setSecondaryLayout(this.activity, null);
		TestGameActivity.setTertiaryLayout(this.activity, layout);
	}
}
