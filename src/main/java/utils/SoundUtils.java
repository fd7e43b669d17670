/*
 * Wraps three MediaPlayer instances: looping background music, a click effect and a clear effect.
 * The constructor creates all three and starts the music at once. editBgSound pauses or resumes
 * the music, the play methods restart the effects, and stopAll ends the music and releases every
 * player.
 */
package utils;

import android.content.Context;
import android.media.MediaPlayer;

import com.valratro.beautyllk.R;

public class SoundUtils {
	
	private MediaPlayer bgSound;
	private MediaPlayer clickSound;
	private MediaPlayer clearSound;
	
	private Context context;

	public SoundUtils(Context context) {
		this.context = context;
		initializeSound();
	}

	private void initializeSound() {
		bgSound = MediaPlayer.create(context, R.raw.bg);
		bgSound.setLooping(true);
		bgSound.start();
		
		clickSound = MediaPlayer.create(context, R.raw.click);
		clearSound=MediaPlayer.create(context, R.raw.clear);
	}

	public void editBgSound(boolean isStop) {
		if (isStop) {
			// Pauses only while the music is playing, so a repeated stop request leaves the player
			// as it is.
			if (bgSound.isPlaying()) {
				bgSound.pause();
			}
		} else {
			bgSound.start();
		}
	}

	public void playClickSound() {
		clickSound.start();
	}
	public void playClearSound(){
		clearSound.start();
	}
	
	/**
	 * Stops the music and releases all three players; this helper can't play again after it.
	 */
	public void stopAll() {
		if (bgSound.isPlaying()) {
			bgSound.stop();
		}
		bgSound.release();
		clickSound.release();
		clearSound.release();
	}
}
