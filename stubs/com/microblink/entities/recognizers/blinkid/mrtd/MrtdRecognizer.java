// Stand-in for the document-scanning SDK's MrtdRecognizer (com.microblink.entities.recognizers.blinkid.mrtd.MrtdRecognizer): the recognizer of the machine readable zone of travel documents (written from the realid scanners, which read its MRZ and full document image). With no recognition engine its result stays empty.
package com.microblink.entities.recognizers.blinkid.mrtd;

import android.os.Parcel;
import com.microblink.entities.Entity;
import com.microblink.entities.recognizers.Recognizer;
import com.microblink.image.Image;

public final class MrtdRecognizer extends Recognizer<MrtdRecognizer.Result> {

    private boolean returnFullDocumentImage;

    public MrtdRecognizer() {
        super(0L, new Result());
    }

    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        this.returnFullDocumentImage = returnFullDocumentImage;
    }

    public boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImage;
    }

    @Override
    public void consumeResultFrom(Entity entity) {
        if (!(entity instanceof MrtdRecognizer)) {
            throw new IllegalArgumentException("a MrtdRecognizer can only take the result of another one");
        }
    }

    @Override
    public MrtdRecognizer clone() {
        MrtdRecognizer copy = new MrtdRecognizer();
        copy.returnFullDocumentImage = returnFullDocumentImage;
        return copy;
    }

    public static final class Result extends Recognizer.Result {
        public static final Creator<Result> CREATOR = new Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel source) {
                Result result = new Result();
                result.readFromParcel(source);
                return result;
            }

            @Override
            public Result[] newArray(int size) {
                return new Result[size];
            }
        };

        Result() {
            super(0L);
        }

        /** The machine readable zone: empty, as nothing was recognized. */
        public MrzResult getMrzResult() {
            return new MrzResult(getNativeContext(), this);
        }

        /** The image of the whole document; none, as nothing was recognized. */
        public Image getFullDocumentImage() {
            return null;
        }

        @Override
        public Result clone() {
            return new Result();
        }
    }
}
