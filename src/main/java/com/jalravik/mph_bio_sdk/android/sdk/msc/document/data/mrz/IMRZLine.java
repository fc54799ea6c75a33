/*
 * One machine-readable-zone line with settable text, line number, doc level and consorank; being
 * Parcelable, it can pass through Android bundles and intents.
 */
package com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.mrz;

import android.os.Parcelable;
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.DocLevel;

public interface IMRZLine extends Parcelable {
    int getConsorank();

    DocLevel getDocLevel();

    int getLineNumber();

    String getText();

    void setConsorank(int consorank);

    void setDocLevel(DocLevel docLevel);

    void setLineNumber(int lineNumber);

    void setText(String text);
}
