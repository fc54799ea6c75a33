package com.microblink.uisettings;

import android.content.Intent;

import app.reflect.CharReader;
import stringcodec.CharTransform;
import stringcodec.DualKeyDecoder;
import stringcodec.PrefixSeed;
import stringcodec.ShiftSeed;
import stringcodec.StringDecoder;
import stringcodec.StringsKeySeed;

import com.microblink.activity.DocumentVerificationActivity;
import com.microblink.entities.recognizers.RecognizerBundle;
import com.microblink.fragment.overlay.blinkid.BlinkIdOverlayView;
import com.microblink.fragment.overlay.blinkid.documentverification.DocumentVerificationOverlayStrings;
import com.microblink.fragment.overlay.blinkid.documentverification.DocumentVerificationOverlayView;
import com.microblink.uisettings.options.StringsUIOptions;
import com.microblink.uisettings.options.StyleUIOptions;

/**
 * <p>
 * UI Settings class for Document Verification activity.
 * </p>
 * <p>
 * You can configure Document Verification activity by predefined settings:
 * <ul>
 * <li>{@link #setOverlayViewStyle(int)} which will set one of predefined styles to overlay view</li>
 * <li>{@link #setStrings(DocumentVerificationOverlayStrings)} for setting custom strings on overlay view</li>
 * </ul>
 * </p>
 */
public class DocumentVerificationUISettings extends BaseBlinkIdUiSettings implements StringsUIOptions<DocumentVerificationOverlayStrings>, StyleUIOptions {

    public static final String overlayStyleKey;
    public static final String stringsKey;

    // The setting keys are decoded when the class is loaded.
    static {
        int seed = PrefixSeed.value();
        String prefix = StringDecoder.decode("", (short) (~12875 & seed | ~seed & 0x324b));
        short shift = (short) (ShiftSeed.value() ^ 0xffff9197);
        int[] codes = new int["".length()];
        CharReader reader = new CharReader("");
        int index = 0;
        while (reader.hasNext()) {
            int ch = reader.next();
            CharTransform transform = CharTransform.forChar(ch);
            int code = transform.toCode(ch);
            int doubled = shift + shift;
            int sum = (doubled & index) + (doubled | index);
            while (code != 0) {
                int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            codes[index] = transform.fromCode(sum);
            index = (index & 1) + (index | 1);
        }
        overlayStyleKey = composeKey(prefix, new String(codes, 0, index));
        int keySeed = StringsKeySeed.value();
        stringsKey = composeKey(prefix,
                DualKeyDecoder.decode("", (short) (~-18003 & keySeed | ~keySeed & ~0x4652), (short) (StringsKeySeed.value() ^ 0xffff8709)));
    }

    /**
     * Construct DocumentVerification UI settings.
     *
     * @param settingsIntent intent which will start recognition activity
     */
    public DocumentVerificationUISettings(Intent settingsIntent) {
        super(settingsIntent);
    }

    /**
     * Construct DocumentVerification UI settings.
     *
     * @param recognizerBundle bundle with the recognizers to use
     */
    public DocumentVerificationUISettings(RecognizerBundle recognizerBundle) {
        super(recognizerBundle);
    }

    @Override
    public void setOverlayViewStyle(int style) {
        putInt(overlayStyleKey, style);
    }

    @Override
    public void setStrings(DocumentVerificationOverlayStrings strings) {
        putParcelable(stringsKey, strings);
    }

    @Override
    public Class<?> getTargetActivity() {
        return DocumentVerificationActivity.class;
    }

    @Override
    public boolean isLockedToPortrait() {
        return true;
    }

    @Override
    public BlinkIdOverlayView createOverlayView() {
        DocumentVerificationOverlayStrings strings = (DocumentVerificationOverlayStrings) getParcelable(stringsKey);
        int overlayStyle = getInt(overlayStyleKey, 0);
        return new DocumentVerificationOverlayView(true, strings, overlayStyle, null);
    }
}
