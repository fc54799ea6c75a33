/*
 * Scan activity that builds its settings from the launching intent as BlinkCardUISettings. When
 * asked to save state, it writes two things into the same intent: the recognizer bundle from those
 * settings and the high-resolution image bundle from the overlay controller. On API 21 and above,
 * it lays content out behind the system bars before the base creation runs.
 */
package com.microblink.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.microblink.fragment.overlay.ScanningOverlay;
import com.microblink.fragment.overlay.blinkcard.BlinkCardOverlayController;
import com.microblink.uisettings.BlinkCardUISettings;
import com.microblink.uisettings.UISettings;

/**
 * Scan activity configured through {@link BlinkCardUISettings}.
 */
public final class BlinkCardActivity extends BaseScanActivity {

    @Override
    public ScanningOverlay getScanningOverlay() {
        return super.getScanningOverlay();
    }

    @Override
    public UISettings createUISettings(Intent intent) {
        return new BlinkCardUISettings(intent);
    }

    @Override
    public void saveStateToIntent(Intent intent) {
        // This cast throws ClassCastException unless uiSettings is a BlinkCardUISettings, the type
        // createUISettings returns.
        final BlinkCardUISettings blinkCardUISettings = (BlinkCardUISettings) uiSettings;
        blinkCardUISettings.getRecognizerBundle().saveToIntent(intent);
        // The overlay controller must likewise be a BlinkCardOverlayController, or this cast fails
        // after the recognizer bundle is already written.
        final BlinkCardOverlayController controller = (BlinkCardOverlayController) overlayController;
        controller.getHighResImagesBundle().saveToIntent(intent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Lay out the content behind the system bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        // The flags are applied before the base onCreate runs; on older API levels the default
        // layout is kept.
        super.onCreate(savedInstanceState);
    }
}
