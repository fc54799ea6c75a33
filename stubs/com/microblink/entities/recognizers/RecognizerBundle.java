// Stand-in for the document-scanning SDK's RecognizerBundle (com.microblink.entities.recognizers.RecognizerBundle): the set of recognizers a scan runs, written from RecognizerRunnerCoordinator, the realid Scanner, AnalyticsReporter and BlinkCardActivity.
package com.microblink.entities.recognizers;

import android.content.Intent;
import java.util.ArrayList;

public final class RecognizerBundle {

    private static final String INTENT_KEY = "com.microblink.entities.recognizers.RecognizerBundle";

    private final Recognizer<Recognizer.Result>[] recognizers;

    @SuppressWarnings("unchecked")
    public RecognizerBundle(Recognizer<?>... recognizers) {
        this.recognizers = (Recognizer<Recognizer.Result>[]) recognizers;
    }

    public Recognizer<Recognizer.Result>[] getRecognizers() {
        return recognizers;
    }

    /** Puts the names of the bundle's recognizers into the intent. */
    public void saveToIntent(Intent intent) {
        ArrayList<String> names = new ArrayList<>();
        for (Recognizer<Recognizer.Result> recognizer : recognizers) {
            names.add(recognizer.getClass().getName());
        }
        intent.putStringArrayListExtra(INTENT_KEY, names);
    }
}
