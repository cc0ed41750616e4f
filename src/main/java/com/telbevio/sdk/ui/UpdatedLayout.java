/*
 * A RelativeLayout that, when built, detaches the layout it replaces and adds itself to the
 * activity's content as a full-screen overlay; take then moves existing views into it.
 */
package com.telbevio.sdk.ui;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public class UpdatedLayout extends RelativeLayout {

	public UpdatedLayout(final Activity activity, final UpdatedLayout replaced) {
		super(activity);
		// A null replaced layout means the slot was empty, so nothing is detached.
		if (replaced != null) {
			((ViewGroup) replaced.getParent()).removeView(replaced);
		}
		activity.addContentView(this, new LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	public final void take(final View view) {
		if (view != null) {
			((ViewGroup) view.getParent()).removeView(view);
			this.addView(view);
		}
	}
}
