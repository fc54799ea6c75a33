/*
 * Plays a card-flip animation, loaded from an animator resource, on one host view. It also reports
 * how long the flip lasts, taken from an integer resource, so callers can time follow-up work.
 */
package com.microblink.fragment.overlay.components;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.content.Context;
import android.view.View;

import com.microblink.library.R;

public class FlipManager {

    public AnimatorSet flipAnimator;
    public long flipDurationMs;
    public View hostView;

    public FlipManager(View hostView) {
        this.hostView = hostView;
        Context context = hostView.getContext();
        flipAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(context, R.animator.mb_card_flip);
        flipDurationMs = context.getResources().getInteger(R.integer.mb_card_fade_out_offset);
    }

    public long getFlipDurationMs() {
        return flipDurationMs;
    }

    public long flipToBackSide() {
        float scale = hostView.getResources().getDisplayMetrics().density;
        // A 3D rotation's perspective is scaled by the camera distance, which here grows with the
        // view's width and the screen density. For example, width 300 px at density 2 gives 60 ×
        // 300 × 2 = 36000.
        hostView.setCameraDistance(60 * hostView.getWidth() * scale);
        flipAnimator.setTarget(hostView);
        flipAnimator.start();
        // The returned value is the configured resource duration, not one read from the animator.
        return flipDurationMs;
    }

    public void cancel() {
        // end() jumps the animation to its final values instead of leaving the view partly
        // flipped.
        flipAnimator.end();
    }

}
