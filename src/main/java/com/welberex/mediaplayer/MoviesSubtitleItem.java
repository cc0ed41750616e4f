/*
 * One subtitle, whose text is shown from mStartTime inclusive to mEndTime exclusive, in the
 * player's milliseconds. It is Parcelable so that a list of them can travel as an Intent extra.
 */
package com.welberex.mediaplayer;

import android.os.Parcel;
import android.os.Parcelable;

public class MoviesSubtitleItem implements Parcelable {

	int mStartTime;
	int mEndTime;
	String mText;

	public MoviesSubtitleItem(int a_startTime, int a_endTime, String a_text) {
		mStartTime = a_startTime;
		mEndTime = a_endTime;
		mText = a_text;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel a_dest, int a_flags) {
		// Write order must match the read order in createFromParcel: start, end, then text.
		a_dest.writeInt(mStartTime);
		a_dest.writeInt(mEndTime);
		a_dest.writeString(mText);
	}

	public static final Creator<MoviesSubtitleItem> CREATOR = new Creator<>() {
		@Override
		public MoviesSubtitleItem createFromParcel(Parcel a_source) {
			// Java evaluates arguments left to right, so the two readInt calls give start then end
			// as written.
			return new MoviesSubtitleItem(a_source.readInt(), a_source.readInt(), a_source.readString());
		}

		@Override
		public MoviesSubtitleItem[] newArray(int a_size) {
			return new MoviesSubtitleItem[a_size];
		}
	};
}
