/*
 * Keeps a list of social connection instances and forwards the host activity's lifecycle and
 * result callbacks to each one in registration order. The Twitter instance is created lazily, and
 * only once, in the constructor, and it receives this manager.
 */
package com.welberex.socialconnect;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.welberex.GameView;

import java.util.Collection;
import java.util.Vector;

public class SocialConnectMng {
	
	private static final String LOG_TAG = "SocialConnectMng";
	
	Activity m_activity = null;
	GameView m_nativeCaller = null;
	private TwitterSC m_twitter = null;
        
	/**
	 * Vector allows duplicates, so an instance registered twice is called twice per callback; the
	 * capacity of 2 is only the initial size.
	 */
	private Collection<SocialConnectInstance> m_aSocialInstances = new Vector<SocialConnectInstance>(2);
	    
	public SocialConnectMng( Activity a_activity )
	{
		m_activity = a_activity;
		GetTwitterSC();
	}
	
	public void SetNativeCaller(GameView a_caller ) {
		m_nativeCaller = a_caller;
	}
	
	/**
	 * Later calls return the same instance that was made at construction.
	 */
	public TwitterSC GetTwitterSC()
	{
		if (m_twitter == null) {
			m_twitter = new TwitterSC( this );
		}
		return m_twitter;
	}
	
	boolean RegisterSocialInstance(SocialConnectInstance ainst)
	{
		// Vector.add always returns true.
		return m_aSocialInstances.add( ainst );
	}
	
	public void onCreate(Bundle b) {
		for (SocialConnectInstance inst : m_aSocialInstances) {
			inst.onCreate(b);
		}
	}

	public void onStart() {
		for (SocialConnectInstance inst : m_aSocialInstances) {
			inst.onStart();
		}
	}

	public void onStop() {
		for (SocialConnectInstance inst : m_aSocialInstances) {
			inst.onStop();
		}
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		for (SocialConnectInstance inst : m_aSocialInstances) {
			inst.onActivityResult(requestCode,resultCode,data);
		}
	}

	public void onSaveInstanceState(Bundle outstate) {
		for (SocialConnectInstance inst : m_aSocialInstances) {
			inst.onSaveInstanceState(outstate);
		}
	}

}
