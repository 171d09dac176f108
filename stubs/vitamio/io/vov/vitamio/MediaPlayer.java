/*
 * Stand-in for the Vitamio player library (io.vov.vitamio): the listener types only.
 */
package io.vov.vitamio;

public class MediaPlayer {

	public interface OnPreparedListener {
		void onPrepared(MediaPlayer mediaPlayer);
	}

	public interface OnCompletionListener {
		void onCompletion(MediaPlayer mediaPlayer);
	}
}
