/*
 * Makes audio loop: each time playback completes, the owner's player is rewound to the start and
 * started again.
 */
package app.minigame.raffle.dialog;

import android.media.MediaPlayer;

public class LoopCompletionListener implements MediaPlayer.OnCompletionListener {
    public final AudioLoopOwner owner; // 持有循环播放 MediaPlayer 的对象

    public LoopCompletionListener(AudioLoopOwner owner) {
        this.owner = owner;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        owner.player.seekTo(0);
        owner.player.start();
    }
}
