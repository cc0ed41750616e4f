/*
 * On a click, moves the title and discount views given at construction into a new full-screen
 * layout that replaces the activity's secondary layout, and stores that layout as the secondary
 * one.
 */
package com.telbevio.sdk;

import android.view.View;
import android.widget.RelativeLayout;

import com.telbevio.sdk.activity.TestGameActivity;
import com.telbevio.sdk.ui.UpdatedLayout;

public final class PointsOfferClickListener implements
		View.OnClickListener {
	private TestGameActivity activity;
	private RelativeLayout title;
	private RelativeLayout discount;

	public PointsOfferClickListener(TestGameActivity activity,
			RelativeLayout title, RelativeLayout discount) {
		this.activity = activity;
		this.title = title;
		this.discount = discount;
	}

	@Override
	public final void onClick(View v) {
		final UpdatedLayout layout = new UpdatedLayout(this.activity,
				TestGameActivity.getSecondaryLayout(this.activity));
		// On a later click both views still sit in the replaced layout, which the constructor has
		// already detached, so take pulls them out of it.
		layout.take(this.title);
		layout.take(this.discount);
		TestGameActivity.setSecondaryLayout(this.activity, layout);
	}
}
