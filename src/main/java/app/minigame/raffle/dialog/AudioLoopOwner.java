package app.minigame.raffle.dialog;

import android.media.MediaPlayer;

/**
 * Holds the raffle's background music, played over and over.
 */
public class AudioLoopOwner {
    public final MediaPlayer player;

    public AudioLoopOwner(MediaPlayer player) {
        this.player = player;
        player.setOnCompletionListener(new LoopCompletionListener(this));
    }
}
