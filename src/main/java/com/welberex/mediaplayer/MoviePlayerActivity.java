/*
 * Plays a movie stored inside a pack file, shows subtitles, and closes itself when done. onCreate
 * prepares the pack manager and the video view, and startVideo reads the pack name, offset, size,
 * volume and subtitles from the launching intent and passes that byte range to the view.
 * GameView.mPlayingMovie is set once playback is set up and cleared when the user taps skip or the
 * movie completes. In both cases the activity finishes without a transition animation.
 */
package com.welberex.mediaplayer;

import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.welberex.GameView;
import com.welberex.PackFilesManager;
import com.welberex.R;
import com.welberex.Test;

import java.util.ArrayList;

public class MoviePlayerActivity extends Activity implements MediaPlayer.OnCompletionListener , View.OnTouchListener {
	
	private VideoViewPatched mVideoView = null;
	private MediaPlayerSubtitlesRunnable mUpdateSubtitlesRunnable = null;
	private PackFilesManager mPackFilesManager = null;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		Test.setupOrientationForActivity( this );
        
        mPackFilesManager = new PackFilesManager();
        mPackFilesManager.Init(this);
        
        // If the pack resolution check fails, the activity ends before any layout is set or any
        // video is started.
        if (! mPackFilesManager.SetUpAndCheckResolutions( this)){
        	finish();
        	return;
        }
        
        setContentView(R.layout.video);
        
        mVideoView = findViewById(R.id.video_view);
        mVideoView.setFocusable(true);
        mVideoView.requestFocus();
        mVideoView.requestLayout();
        mVideoView.invalidate();
        mVideoView.setOnCompletionListener(this);
        
        ImageButton imgbtn = findViewById(R.id.welberex_skip);
        // Touches go to the skip button when the layout has one; otherwise the video view takes
        // them, but onTouch only finishes the activity for the skip button's id.
        if (imgbtn != null){
	        imgbtn.setOnTouchListener( this );
	        imgbtn.setFocusableInTouchMode( true );
        }else{
	        mVideoView.setFocusableInTouchMode( true );
	        mVideoView.setOnTouchListener( this ); 
        }
        
        if (!startVideo()){
        	finish();
        }
    }    
    
    private boolean startVideo(){
        Bundle extras = getIntent().getExtras();
        String packName = extras.getString("packName");
        int offsetInPackFile = extras.getInt("offset");
        int size = extras.getInt("size");
        float volume = extras.getFloat("volume");
   		  
        AssetFileDescriptor afd = mPackFilesManager.GetAssetFileDescriptorByName(packName , false);
        
        if (afd == null){
        	Log.w("MoviePlayerActivity" , "startVideo failed. Cant open file descriptor.");
        	return false;
        }
        
    	// The movie sits offset bytes into the pack, and the pack starts at the descriptor's start
    	// offset. For example, a pack at 4096 with an offset of 1000 plays size bytes from byte
    	// 5096.
    	mVideoView.setDataSource(afd.getFileDescriptor(), offsetInPackFile + afd.getStartOffset(), size);
    	mVideoView.setVolume(volume);
    		
    	TextView subtitles = findViewById(R.id.subtitle_text_view);
    	subtitles.setPadding( 0, 0, 0, 20);
    	ArrayList<MoviesSubtitleItem> subs = getIntent().getParcelableArrayListExtra("subtitles");
    	mUpdateSubtitlesRunnable = new MediaPlayerSubtitlesRunnable(mVideoView, subs , subtitles);
    	
		GameView.mPlayingMovie = true;
    		return true;
    }
        
    @Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		Test.setupOrientationForActivity( this );
	}
    
	@Override
    protected void onPause() {
        super.onPause();
        mVideoView.pause();
    }
    
	@Override
    protected void onResume() {
        super.onResume();
        // Every resume restarts the movie from the beginning, not from where onPause stopped it.
        mVideoView.seekTo(0);
        mVideoView.start();
    }

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		mUpdateSubtitlesRunnable.getCurrentPosition();
		if (v.getId()==R.id.welberex_skip){
			GameView.mPlayingMovie = false;
			finish();
			overridePendingTransition(0, 0);
		}
		// Returning true consumes every touch on the listened view.
		return true;
	}

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
    	Log.w("MoviePlayerActivity", "onCompletion");
		GameView.mPlayingMovie = false;
		finish();
		overridePendingTransition(0, 0);
	}

}
