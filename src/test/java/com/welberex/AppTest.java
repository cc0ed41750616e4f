/*
 * Robolectric tests that drive the activities through their lifecycles and check the visible
 * effects: orientation and content view, lifecycle forwarding and token saving, movie playback
 * with subtitles from an asset pack, the ways a movie finishes, and how offer-menu clicks add
 * cards and stack full-screen layouts. A create listener captures the shadow media player into a
 * shared field, so each test reads the most recently created player.
 */
package com.welberex;

import static android.content.pm.ActivityInfo.*;
import static com.telbevio.sdk.R.id.*;
import static com.telbevio.sdk.activity.TestGameActivity.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowMediaPlayer.State.*;

import android.app.Activity;
import android.content.Intent;
import android.os.*;
import android.view.*;
import android.widget.*;

import com.telbevio.sdk.activity.TestGameActivity;
import com.welberex.lakehouse.LakeHouseActivity;
import com.welberex.mediaplayer.*;
import com.welberex.socialconnect.SocialConnectInstance;

import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

	/**
	 * Set by the create listener in play; holds the shadow of the last MediaPlayer built.
	 */
	private ShadowMediaPlayer player;

	@org.junit.Test
	public void startsInSensorLandscapeAndAppliesItAgainAfterAConfigurationChange() {
		var controller = Robolectric.buildActivity(LakeHouseActivity.class).setup();
		var activity = controller.get();
		assertTrue(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0) instanceof GameView);
		assertEquals(SCREEN_ORIENTATION_SENSOR_LANDSCAPE, activity.getRequestedOrientation());
		// Portrait is requested first, so the final assertion passes only if sensor landscape is
		// applied again during the configuration change.
		activity.setRequestedOrientation(SCREEN_ORIENTATION_PORTRAIT);
		RuntimeEnvironment.setQualifiers("+land");
		// The controller keeps the same instance, so the orientation read next must have been
		// reset by that instance's own handling of the change.
		controller.configurationChange();
		assertSame(activity, controller.get());
		assertEquals(SCREEN_ORIENTATION_SENSOR_LANDSCAPE, activity.getRequestedOrientation());
	}

	@org.junit.Test
	public void forwardsTheLifecycleInRegistrationOrderAndTwitterKeepsItsToken() {
		List<String> calls = new ArrayList<>();
		var controller = Robolectric.buildActivity(LakeHouseActivity.class).create();
		var mng = controller.get().m_socialConnectMng;
		assertSame(Objects.requireNonNull(mng.GetTwitterSC()), mng.GetTwitterSC());
		for (String name : new String[] {"a ", "b "}) {
			// Two anonymous hooks register after the built-in ones and record their start and stop
			// calls.
			new SocialConnectInstance(mng) {
				@Override public void onStart() { calls.add(name + "start"); }
				@Override public void onStop() { calls.add(name + "stop"); }
			};
		}
		// An OK result carrying the token extra is the only kind TwitterSC accepts.
		controller.start().get().onActivityResult(1, Activity.RESULT_OK, new Intent().putExtra("twitter_token", "t1"));
		var saved = new Bundle();
		controller.saveInstanceState(saved).stop();
		assertEquals(List.of("a start", "b start", "a stop", "b stop"), calls);
		var again = new Bundle();
		// A fresh activity restored from saved must write the token into its own saved state, so
		// both saving and restoring are checked.
		Robolectric.buildActivity(LakeHouseActivity.class).setup(saved).saveInstanceState(again);
		assertEquals("t1", again.getString("twitter_token"));
	}

	/**
	 * Builds but does not start a movie activity. Every source gets a 5000 ms length, and the
	 * descriptor transform names a source by its offset, which lets the test see which offset was
	 * used. The intent carries offset 100, size 1000, volume 0.5 and subtitles at 0–1000 and
	 * 2000–3000 ms.
	 */
	private ActivityController<MoviePlayerActivity> play(String packName) {
		ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> player = shadow);
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(5000, 0));
		DataSource.setFileDescriptorTransform((fd, offset) -> "pack at " + offset);
		var intent = new Intent(RuntimeEnvironment.getApplication(), MoviePlayerActivity.class)
				.putExtra("packName", packName).putExtra("offset", 100).putExtra("size", 1000).putExtra("volume", 0.5f)
				.putParcelableArrayListExtra("subtitles", new ArrayList<>(List.of(
						new MoviesSubtitleItem(0, 1000, "one"), new MoviesSubtitleItem(2000, 3000, "two"))));
		return Robolectric.buildActivity(MoviePlayerActivity.class, intent);
	}

	private static void idle(int ms) {
		// Advances the main looper's clock and runs tasks due in that span, including the 100 ms
		// subtitle polls.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	@org.junit.Test
	public void playsThePackWithSubtitlesAndStartsAgainFromTheBeginningOnResume() throws Exception {
		var controller = play("movies.pack").setup();
		var activity = controller.get();
		long start = activity.getAssets().openFd("movies.pack").getStartOffset();
		// The expected offset is the pack's start offset within the APK plus 100 from the intent:
		// with a start of s, the source must be named "pack at " followed by s + 100.
		assertEquals(DataSource.toDataSource("pack at " + (100 + start)), player.getDataSource());
		assertEquals(0.5f, player.getLeftVolume(), 0f);
		assertTrue(GameView.mPlayingMovie);
		TextView subtitle = activity.findViewById(R.id.subtitle_text_view);
		// Positions reach 500, 1500 and 2500 ms: inside the first window, in the gap, then inside
		// the second.
		idle(500);
		assertEquals("one", subtitle.getText());
		idle(1000);
		assertEquals("", subtitle.getText());
		idle(1000);
		assertEquals("two", subtitle.getText());
		controller.pause();
		assertEquals(PAUSED, player.getState());
		controller.resume();
		// Runs the tasks posted by resume; the player must then be started again at position 0, so
		// playback restarts from the beginning.
		idle(0);
		assertEquals(STARTED, player.getState());
		assertEquals(0, player.getCurrentPositionRaw());
	}

	@org.junit.Test
	public void skipCompletionAndAPackThatCannotBeOpenedFinish() {
		var skipped = play("movies.pack").setup().get();
		// A touch down on the skip view is enough to finish the activity.
		skipped.findViewById(R.id.welberex_skip).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
		assertTrue(skipped.isFinishing());
		assertFalse(GameView.mPlayingMovie);
		var completed = play("movies.pack").setup().get();
		assertTrue(GameView.mPlayingMovie);
		// 5100 ms passes the 5000 ms length, so completion fires and finishes the activity.
		idle(5100);
		assertTrue(completed.isFinishing());
		assertFalse(GameView.mPlayingMovie);
		// Android runs no onResume for an activity that finishes in onCreate.
		assertTrue(play("missing.pack").create().get().isFinishing());
	}

	private static void click(Activity activity, int id) {
		// performClick runs the view's click listener synchronously.
		activity.findViewById(id).performClick();
	}

	@org.junit.Test
	public void eachMenuButtonAddsItsCardOrShowsItsLayoutOverTheMenu() {
		var activity = Robolectric.setupActivity(TestGameActivity.class);
		ViewGroup cards = activity.findViewById(singleOfferValidLayout);
		click(activity, singleOfferMoneyImg);
		click(activity, singleOfferMoneyImg);
		click(activity, singleOfferPoints);
		// Three clicks leave three children; the second is a flyer card and the last a promo card.
		assertEquals(3, cards.getChildCount());
		assertEquals("Flyer", ((TextView) cards.getChildAt(1)).getText());
		assertEquals("Promo", ((TextView) cards.getChildAt(2)).getText());
		click(activity, singleOfferImage);
		var first = getPrimaryLayout(activity);
		assertSame(((ImageView) activity.findViewById(singleOfferImage)).getDrawable(),
				((ImageView) first.getChildAt(0)).getDrawable());
		// A second image click replaces the primary layout: the first is detached, and the new one
		// sits in the content frame.
		click(activity, singleOfferImage);
		assertNull(first.getParent());
		var primary = getPrimaryLayout(activity);
		assertSame(activity.findViewById(android.R.id.content), primary.getParent());
		click(activity, singleOfferPointsLayout);
		var secondary = getSecondaryLayout(activity);
		assertSame(secondary, activity.findViewById(singleOfferTitle).getParent());
		assertSame(secondary, activity.findViewById(singleOfferDiscount).getParent());
		// Buy moves the primary and secondary layouts into the tertiary one and clears both slots.
		click(activity, singleOfferBuy);
		assertSame(getTertiaryLayout(activity), primary.getParent());
		assertSame(getTertiaryLayout(activity), secondary.getParent());
		assertNull(getPrimaryLayout(activity));
		assertNull(getSecondaryLayout(activity));
	}
}
