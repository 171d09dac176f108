/*
 * Stand-in for the Vitamio player library (io.vov.vitamio). It decodes nothing: it keeps the
 * clip's path, the position and whether it plays, and the listeners it is given. The end of a
 * clip is a call of its completion listener.
 */
package io.vov.vitamio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import io.vov.vitamio.MediaPlayer;

public class VideoView extends View {
	private String path;
	private long position;
	private boolean playing;
	private MediaController mediaController;
	private MediaPlayer.OnPreparedListener preparedListener;
	private MediaPlayer.OnCompletionListener completionListener;

	public VideoView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Opens the clip from its start and plays it.
	 */
	public void setVideoPath(String path) {
		this.path = path;
		position = 0;
		// Playback starts at once here, unlike Vitamio, which waits for start().
		playing = true;
	}

	public void setMediaController(MediaController controller) {
		mediaController = controller;
	}

	public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) {
		preparedListener = listener;
	}

	public void setOnCompletionListener(MediaPlayer.OnCompletionListener listener) {
		completionListener = listener;
	}

	public long getCurrentPosition() {
		return position;
	}

	public void seekTo(long msec) {
		position = Math.max(0, msec);
	}

	/**
	 * Toggles play and pause.
	 */
	public void clickEnter() {
		playing = !playing;
	}

	public void start() {
		playing = true;
	}

	public void pause() {
		playing = false;
	}
}
