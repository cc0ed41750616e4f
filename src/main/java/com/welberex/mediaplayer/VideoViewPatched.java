/*
 * A SurfaceView that owns one MediaPlayer and forwards playback calls to it, binding the player's
 * display to the surface when it is created and unbinding it when it is destroyed. setDataSource
 * prepares the player synchronously, so later start, seekTo and volume calls act on a prepared
 * player; if reading fails the error is only logged and the player stays unprepared.
 */
package com.welberex.mediaplayer;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.FileDescriptor;
import java.io.IOException;

public class VideoViewPatched extends SurfaceView implements SurfaceHolder.Callback {

	/**
	 * One player per view, created with it; its display is bound only while the surface exists.
	 */
	private MediaPlayer mMediaPlayer = new MediaPlayer();

	public VideoViewPatched(Context a_context, AttributeSet a_attrs) {
		super(a_context, a_attrs);
		getHolder().addCallback(this);
	}

	/**
	 * Plays only a_size bytes starting at a_offset within the descriptor, so a movie can sit
	 * inside a larger file.
	 */
	public void setDataSource(FileDescriptor a_fd, long a_offset, int a_size) {
		try {
			mMediaPlayer.setDataSource(a_fd, a_offset, a_size);
			mMediaPlayer.prepare();
		} catch (IOException e) {
			Log.w("VideoViewPatched", "setDataSource failed", e);
		}
	}

	public void setVolume(float a_volume) {
		// The same volume goes to both channels.
		mMediaPlayer.setVolume(a_volume, a_volume);
	}

	public void start() {
		mMediaPlayer.start();
	}

	public void pause() {
		mMediaPlayer.pause();
	}

	public void seekTo(int a_msec) {
		mMediaPlayer.seekTo(a_msec);
	}

	public int getCurrentPosition() {
		return mMediaPlayer.getCurrentPosition();
	}

	public void setOnCompletionListener(MediaPlayer.OnCompletionListener a_listener) {
		mMediaPlayer.setOnCompletionListener(a_listener);
	}

	@Override
	public void surfaceCreated(SurfaceHolder a_holder) {
		mMediaPlayer.setDisplay(a_holder);
	}

	@Override
	public void surfaceChanged(SurfaceHolder a_holder, int a_format, int a_width, int a_height) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder a_holder) {
		// Unbinds the holder that is about to become invalid, so the player no longer draws to a
		// released surface.
		mMediaPlayer.setDisplay(null);
	}
}
