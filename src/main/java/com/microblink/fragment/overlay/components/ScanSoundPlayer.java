/*
 * Plays one short sound through a single-stream SoundPool. Call initialize first, play any number
 * of times afterwards, and clear to release the pool. soundId stays -1 whenever no sound is
 * loaded.
 */
package com.microblink.fragment.overlay.components;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;

public class ScanSoundPlayer {

    public SoundPool soundPool;
    public int soundId = -1;

    public ScanSoundPlayer() {
    }

    public void clear() {
        if (soundPool != null) {
            try {
                // Release failures are ignored so the fields below are still reset.
                soundPool.release();
            } catch (IllegalStateException ignored) {}
            soundPool = null;
            soundId = -1;
        }
    }

    public void initialize(Context context, int soundResource) {
        // A resource id of zero or less skips setup entirely, so later play calls stay silent.
        if (soundResource > 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                AudioAttributes attributes = new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .build();

                soundPool = new SoundPool.Builder()
                        .setMaxStreams(1)
                        .setAudioAttributes(attributes)
                        .build();
            } else {
                soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
            }

            // SoundPool.load is asynchronous, so a play call made right after this may produce no
            // sound.
            soundId = soundPool.load(context, soundResource, 1);
        }
    }

    public void play() {
        if (soundPool != null && soundId != -1) {
            // Plays at full volume on both channels with priority 1, no looping and normal rate.
            soundPool.play(soundId, 1, 1, 1, 0, 1);
        }
    }
}
