/*
 * Holds one MRZ text line together with its line number, a consorank value and a DocLevel, and
 * carries it across Android Parcels. writeToParcel and the Parcel constructor must handle the same
 * fields in the same order: lineNumber, consorank, the DocLevel ordinal, a text presence flag,
 * then the text. Android uses CREATOR to rebuild instances, and it does this by calling the Parcel
 * constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.DocLevel;
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.mrz.IMRZLine;

/**
 * Information about a MRZ line.
 */
public final class MrzLine implements IMRZLine {
    /**
     * Defaults give a new line number 0, consorank 0, empty text and the lowest level, so an unset
     * line never has null text.
     */
    public int lineNumber = 0;
    public int consorank = 0;
    public String text = "";
    public DocLevel docLevel = DocLevel.VERY_LOW;

    public MrzLine() {}

    /**
     * Recreates the instance.
     *
     * @param in container
     */
    public MrzLine(final Parcel in) {
        // Runs the field initializers first, so text stays "" whenever the parcel carries no
        // string.
        this();
        lineNumber = in.readInt();
        consorank = in.readInt();
        // The ordinal is mapped back through values(), so writer and reader must use the same
        // DocLevel constant order or a different level comes back.
        docLevel = DocLevel.values()[in.readInt()];
        // The string is read only when the flag is nonzero. If writeToParcel saw a null text, it
        // wrote 0, so the rebuilt line has "" instead of null.
        if (in.readInt() != 0) text = in.readString();
    }

    /**
     * Creator used to rebuild instances from a {@link Parcel}.
     */
    public static final Parcelable.Creator<IMRZLine> CREATOR = new Parcelable.Creator<IMRZLine>() {
        @Override
        public IMRZLine createFromParcel(final Parcel source) {
            return new MrzLine(source);
        }

        @Override
        public IMRZLine[] newArray(final int size) {
            // The array is typed as the interface to match the Creator's type parameter.
            return new IMRZLine[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int i) {
        parcel.writeInt(lineNumber);
        parcel.writeInt(consorank);
        parcel.writeInt(docLevel.ordinal());
        // A presence flag comes before the optional string so the reader knows whether to read it.
        // Null becomes 0 with no string written.
        final int hasText = text != null ? 1 : 0;
        parcel.writeInt(hasText);
        if (hasText == 1) parcel.writeString(text);
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MrzLine)) {
            return false;
        }

        final MrzLine that = (MrzLine) other;

        // All four fields must match. docLevel is compared by identity, which holds for enum
        // constants.
        return this.text.equals(that.text) && this.lineNumber == that.lineNumber && this.consorank == that.consorank && this.docLevel == that.docLevel;
    }

    @Override
    public int getConsorank() {
        return consorank;
    }

    @Override
    public DocLevel getDocLevel() {
        return docLevel;
    }

    @Override
    public int getLineNumber() {
        return lineNumber;
    }

    @Override
    public String getText() {
        return text;
    }

    @Override
    public void setConsorank(final int consorank) {
        this.consorank = consorank;
    }

    @Override
    public void setDocLevel(final DocLevel docLevel) {
        this.docLevel = docLevel;
    }

    @Override
    public void setLineNumber(final int lineNumber) {
        this.lineNumber = lineNumber;
    }

    @Override
    public void setText(final String text) {
        this.text = text;
    }
}
