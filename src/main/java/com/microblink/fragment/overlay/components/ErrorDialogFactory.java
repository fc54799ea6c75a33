/*
 * Turns an error from starting the scanner into a modal alert with a title, a message and one OK
 * button. createErrorDialog picks a localized message by the throwable's type, and for some types
 * also logs it; buildDialog then assembles the dialog. The instanceof checks run in order and the
 * first match wins. No state is kept between calls.
 */
package com.microblink.fragment.overlay.components;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.microblink.hardware.camera.AutoFocusRequiredButNotSupportedException;
import com.microblink.hardware.camera.CameraResolutionTooSmallException;
import com.microblink.library.R;
import com.microblink.recognition.FeatureNotSupportedException;
import com.microblink.recognition.RecognizerError;
import com.microblink.util.Log;
import com.microblink.view.NotSupportedReason;

import app.reflect.EW;
import app.reflect.FQ;
import app.reflect.Mz;
import app.reflect.OA;
import app.reflect.Rz;
import app.reflect.UA;
import app.reflect.dW;
import app.reflect.qW;
import app.reflect.uX;
import app.reflect.ue;

/**
 * A factory for creating alert {@link android.app.Dialog Dialogs} that notify the user of some error
 * occurring. Internally doesn't hold reference to any data, it only constructs the {@link AlertDialog}
 * according to provided settings.
 */
public class ErrorDialogFactory {

    /**
     * Creates a {@link AlertDialog} from given context informing the user about an error with title and single button. After pressing the
     * button, the dialog is dismissed and provided close lambda is executed.
     *
     * @param context  {@link Activity} that will be used for creating the dialog.
     * @param throwable {@link Throwable} that caused the error
     * @param closeLambda {@link Runnable} executed when the dialog button is pressed
     */
    public AlertDialog createErrorDialog(final Activity context, Throwable throwable, final Runnable closeLambda) {
        // Every dialog uses the same warning title; only the message depends on the throwable.
        final String title = context.getString(R.string.mb_warning_title);
        final String message;

        // The text logged here is built one character at a time by the app.reflect helpers before
        // being passed to Log.e together with the throwable.
        if (throwable instanceof CameraResolutionTooSmallException) {
            int pz = Rz.pz();
            short s = (short) (~7858 & pz | ~pz & 0x1eb2);
            int pz1 = Rz.pz();
            short s1 = (short) ((pz1 | 0x3b09) & (~pz1 | ~15113));
            int[] is = new int["".length()];
            Mz mz = new Mz("");
            int i = 0;
            while (mz.dz()) {
                int i1 = mz.Fz();
                uX x = uX.zz(i1);
                int i2 = x.Gz(i1);
                short[] pz2 = OA.pz;
                short s2 = pz2[i % pz2.length];
                int i3 = i * s1;
                int i4 = (i3 & s) + (i3 | s);
                is[i] = x.lz(i2 - (~i4 & s2 | ~s2 & i4));
                i++;
            }
            Log.e(this, throwable, new String(is, 0, i));
            message = context.getString(R.string.mb_feature_unsupported_device);
        } else if (throwable instanceof RecognizerError) {
            Log.e(this, throwable,
                    EW.qz("",
                    (short) (FQ.pz() ^ 0xffffbd23)), throwable.getMessage());
            message = context.getString(R.string.mb_error_initializing);
        } else if (throwable instanceof UnsatisfiedLinkError) {
            int pz = UA.pz();
            Log.e(this, throwable,
                    qW.pz("",
                    (short) ((pz | 0x52b3) & (~pz | ~21171))));
            message = context.getString(R.string.mb_error_initializing);
        } else if (throwable instanceof AutoFocusRequiredButNotSupportedException) {
            int pz = ue.pz();
            Log.e(this, throwable,
                    dW.Wz("",
                    (short) (~-30481 & pz | ~pz & ~0x7710), (short) (ue.pz() ^ 0xfffff513)));
            message = context.getString(R.string.mb_feature_unsupported_autofocus);
        } else if (throwable instanceof FeatureNotSupportedException) {
            NotSupportedReason reason = ((FeatureNotSupportedException)throwable).getReason();
            // The reason chooses the text. Several device-level reasons share one generic message.
            // A null reason would make this enum switch throw NullPointerException.
            switch (reason) {
                case CUSTOM_UI_FORBIDDEN:
                    message = context.getString(R.string.mb_custom_ui_forbidden);
                    break;
                case BLACKLISTED_DEVICE:
                case NO_CAMERA:
                case UNSUPPORTED_PROCESSOR_ARCHITECTURE:
                    message = context.getString(R.string.mb_feature_unsupported_device);
                    break;
                case UNSUPPORTED_ANDROID_VERSION:
                    message = context.getString(R.string.mb_feature_unsupported_android_version);
                    break;
                case INVALID_OR_MISSING_LICENSE:
                    message = context.getString(R.string.mb_invalid_license);
                    break;
                // For any other reason the message stays null and the dialog is built with a null
                // message.
                default:
                    message = null;
                    break;
            }
        } else if (throwable instanceof SecurityException) {
            int pz = Rz.pz();
            Log.e(this, throwable,
                    qW.mz("",
                    (short) (~51 & pz | ~pz & 0x33)));
            message = context.getString(R.string.mb_camera_not_allowed);
        } else {
            message = context.getString(R.string.mb_camera_not_ready);
        }

        return buildDialog(context, closeLambda, title, message);
    }

    /**
     * The dialog is not cancelable, so the back key and outside touches do not close it. The OK
     * button dismisses it and then runs closeLambda. The dialog is created but not shown; the
     * caller must call show().
     */
    private AlertDialog buildDialog(final Activity context, final Runnable closeLambda, String title, String message) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setNeutralButton(context.getString(android.R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The dialog is dismissed before the callback runs, so closeLambda can
                        // safely finish the Activity or open something new.
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        closeLambda.run();
                    }
                })
                .setCancelable(false)
                .create();
    }

}
