/*
 * Tests the video screen as the user reaches it: clicking a main-screen slot starts
 * VideoViewActivity with an article id and an issue. The screen then picks that article's clip,
 * moves to the next clip when one ends, answers remote keys, and asks before playing without a
 * network. The helpers read the player's private fields path, playing and completionListener by
 * reflection. play waits until a path appears, so tests only check the player once the screen has
 * chosen its clip.
 */
package cn.com.obrafen.tv.ifashion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import cn.com.obrafen.model.Issue;
import cn.com.obrafen.util.DataHelper;
import io.vov.vitamio.MediaPlayer;
import io.vov.vitamio.widget.VideoView;


@RunWith(RobolectricTestRunner.class)
public class VideoScreenTest extends ScreenTestBase {
	@Test
	public void clickingAnItemOpensTheVideoScreenOnItsArticle() throws Exception {
		MainActivity main = startMain();
		clickSlot(main, R.id.index_img_bottom_2);
		Intent intent = shadowOf(main).getNextStartedActivity();
		// Slot bottom 2 is expected to carry article 103 of issue 7, ids that depend on the
		// content data the tests run against.
		assertEquals(103, intent.getIntExtra("article_id_key", 0));
		assertEquals(7, ((Issue) intent.getSerializableExtra("issue_key")).getId());

		VideoView video = play(intent);
		// Only the suffix is matched, so the check pins which article plays without depending on
		// the host and port in the link.
		assertTrue(path(video).endsWith("/videos/103.mp4"));
		assertTrue(playing(video));
		// Opening the screen also stores the issue's update time under ARTICLE_UPDATE_TIME
		// followed by the issue id, here 7.
		assertEquals("2026-12-01 08:00:00", RuntimeEnvironment.getApplication()
				.getSharedPreferences(DataHelper.PREFERENCES, Context.MODE_PRIVATE)
				.getString(DataHelper.ARTICLE_UPDATE_TIME + 7, null));

		// Started with no extras, it plays the loaded issue from its first article.
		VideoView bare = play(new Intent(RuntimeEnvironment.getApplication(), VideoViewActivity.class));
		assertTrue(path(bare).endsWith("/videos/101.mp4"));
	}

	@Test
	public void withoutANetworkTheDialogAsksFirst() throws Exception {
		MainActivity main = startMain();
		networkDown();
		clickSlot(main, R.id.index_img_bottom_2);
		// Declining must start nothing, and the second click then shows the dialog again;
		// accepting goes on to open the same article, 103.
		answerDialog(DialogInterface.BUTTON_NEGATIVE);
		assertNull(shadowOf(main).getNextStartedActivity());

		clickSlot(main, R.id.index_img_bottom_2);
		answerDialog(DialogInterface.BUTTON_POSITIVE);
		assertEquals(103, shadowOf(main).getNextStartedActivity().getIntExtra("article_id_key", 0));
	}

	@Test
	public void theEndOfAClipPlaysTheNextAndAfterTheLastTheFirst() throws Exception {
		// 302 is taken as the last article, so one end wraps round to the first, 101, and the next
		// end moves on to 102.
		VideoView video = play(302);
		assertTrue(path(video).endsWith("/videos/302.mp4"));
		end(video);
		assertTrue(path(video).endsWith("/videos/101.mp4"));
		end(video);
		assertTrue(path(video).endsWith("/videos/102.mp4"));
	}

	@Test
	public void anEmptyArticleListShowsTheErrorToast() throws Exception {
		startEmptyServer();
		// The empty server must be started before the activity is built. The wait is for the
		// loading indicator to disappear rather than for a path, since no path is ever set here.
		VideoViewActivity activity = Robolectric.buildActivity(VideoViewActivity.class, videoIntent(101)).setup().get();
		waitFor(() -> !loadingShown());
		assertEquals(activity.getString(R.string.vitamio_videoview_error_title), ShadowToast.getTextOfLatestToast());
		assertNull(path((VideoView) activity.findViewById(R.id.surface_view)));
	}

	@Test
	public void theRemoteSeeksTogglesPlayChangesVolumeAndExits() throws Exception {
		VideoView video = play(103);
		VideoViewActivity activity = (VideoViewActivity) video.getContext();
		// The position starts at 0 once the path is set, so 15000 after one right press and then
		// 10000 after one left press pin the seek steps the activity uses.
		press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
		assertEquals(15000, video.getCurrentPosition());
		press(activity, KeyEvent.KEYCODE_DPAD_LEFT);
		assertEquals(10000, video.getCurrentPosition());
		press(activity, KeyEvent.KEYCODE_ENTER);
		assertFalse(playing(video));
		press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
		assertTrue(playing(video));

		AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
		// Setting 5 first gives a known base: one up press should give 6, then two down presses
		// give 4.
		int volume = 5;
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
		press(activity, KeyEvent.KEYCODE_DPAD_UP);
		assertEquals(volume + 1, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
		press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
		assertEquals(volume - 1, audio.getStreamVolume(AudioManager.STREAM_MUSIC));

		// The power key must both finish the activity and kill the process; ShadowProcess records
		// the kill instead of ending the test JVM.
		press(activity, KeyEvent.KEYCODE_POWER);
		assertTrue(activity.isFinishing());
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
	}

	@Test
	public void losingTheNetworkPausesAndConfirmPlaysOn() throws Exception {
		VideoView video = play(103);
		networkDown();
		// The test sends the connectivity broadcast itself after taking the network down so the
		// screen's receiver runs. The dialog only shows after that, hence the wait.
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		assertFalse(playing(video));
		answerDialog(DialogInterface.BUTTON_POSITIVE);
		assertTrue(playing(video));
	}

	private static void clickSlot(MainActivity main, int slotId) {
		image(main, slotId).performClick();
	}

	private static void answerDialog(int button) {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		dialog.getButton(button).performClick();
		// Idling the main looper runs the work the button's handler posted before the dialog is
		// checked to be closed.
		shadowOf(android.os.Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
	}

	private static Intent videoIntent(int articleId) {
		// Issue 7 with this update time matches the issue the main screen opens, so a test can
		// start the video screen directly.
		return new Intent(RuntimeEnvironment.getApplication(), VideoViewActivity.class)
				.putExtra("issue_key", new Issue(7, "2026-12-01 08:00:00")).putExtra("article_id_key", articleId);
	}

	private static VideoView play(int articleId) throws InterruptedException {
		return play(videoIntent(articleId));
	}

	/**
	 * Opens the video screen and waits until it plays.
	 */
	private static VideoView play(Intent intent) throws InterruptedException {
		VideoViewActivity activity = Robolectric.buildActivity(VideoViewActivity.class, intent).setup().get();
		VideoView video = (VideoView) activity.findViewById(R.id.surface_view);
		// setup can return before the screen has set its clip, so this polls until the player has
		// a path.
		waitFor(() -> path(video) != null);
		return video;
	}

	private static void end(VideoView video) {
		// The player decodes nothing, so the end of a clip is made by calling its stored
		// completion listener directly. null stands in for the MediaPlayer argument.
		ReflectionHelpers.<MediaPlayer.OnCompletionListener>getField(video, "completionListener").onCompletion(null);
	}

	private static String path(VideoView video) {
		return ReflectionHelpers.getField(video, "path");
	}

	private static boolean playing(VideoView video) {
		return ReflectionHelpers.<Boolean>getField(video, "playing");
	}

	private static void press(VideoViewActivity activity, int keyCode) {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
	}
}
