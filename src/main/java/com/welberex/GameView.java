package com.welberex;

import android.content.Context;
import android.view.SurfaceView;

/** The engine's view. The native engine that draws in it is not rebuilt here. */
public class GameView extends SurfaceView {

	public static boolean mPlayingMovie = false;

	public GameView(Context a_context) {
		super(a_context);
	}
}
