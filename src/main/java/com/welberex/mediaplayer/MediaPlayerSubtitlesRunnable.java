/*
 * Polls the video position every 100 ms on the text view's thread and shows the text of the
 * subtitle whose half-open window contains it, or an empty string between subtitles. The
 * constructor posts the first run, so building it starts the loop.
 */
package com.welberex.mediaplayer;

import android.widget.TextView;

import java.util.ArrayList;

public class MediaPlayerSubtitlesRunnable implements Runnable {

	private VideoViewPatched mVideoView;
	private ArrayList<MoviesSubtitleItem> mSubtitles;
	private TextView mTextView;

	public MediaPlayerSubtitlesRunnable(VideoViewPatched a_videoView, ArrayList<MoviesSubtitleItem> a_subtitles, TextView a_textView) {
		mVideoView = a_videoView;
		mSubtitles = a_subtitles;
		mTextView = a_textView;
		mTextView.post(this);
	}

	@Override
	public void run() {
		int position = getCurrentPosition();
		String text = "";
		// Every item is checked and a later match overwrites an earlier one; at 1500 ms with items
		// 0–1000 and 2000–3000, none matches and the text is cleared.
		for (MoviesSubtitleItem item : mSubtitles) {
			if (item.mStartTime <= position && position < item.mEndTime) {
				text = item.mText;
			}
		}
		mTextView.setText(text);
		// Reposts itself each time, so the loop runs until its callbacks are removed from the
		// view.
		mTextView.postDelayed(this, 100);
	}

	public int getCurrentPosition() {
		return mVideoView.getCurrentPosition();
	}
}
