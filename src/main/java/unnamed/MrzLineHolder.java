package unnamed;

import android.os.Parcelable;

import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.mrz.IMRZLine;

import java.util.ArrayList;

/**
 * MRZ data made of lines
 */
public interface MrzLineHolder extends Parcelable {

    /**
     * Add a line to the list
     *
     * @param mrzLine line to add
     */
    void addLine(IMRZLine mrzLine);

    /**
     * Get the list of all MRZ lines
     *
     * @return the list of lines
     */
    ArrayList<IMRZLine> getLines();
}
