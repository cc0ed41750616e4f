/*
 * On a click, builds a new full-screen layout that replaces the activity's primary layout, puts in
 * it a fresh ImageView showing the clicked image's drawable, and stores it as the primary layout.
 */
package com.telbevio.sdk;

import android.view.View;
import android.widget.ImageView;

import com.telbevio.sdk.activity.TestGameActivity;
import com.telbevio.sdk.ui.UpdatedLayout;

public final class ImageOfferClickListener implements
		View.OnClickListener {
	private TestGameActivity activity;

	public ImageOfferClickListener(TestGameActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		final UpdatedLayout layout = new UpdatedLayout(this.activity,
				TestGameActivity.getPrimaryLayout(this.activity));
		final ImageView image = new ImageView(this.activity);
		// The clicked view must be an ImageView; the test expects the same Drawable instance in
		// both views.
		image.setImageDrawable(((ImageView) v).getDrawable());
		layout.addView(image);
		TestGameActivity.setPrimaryLayout(this.activity, layout);
	}
}
