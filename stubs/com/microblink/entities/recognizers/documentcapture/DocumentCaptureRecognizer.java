// Stand-in for the document-scanning SDK's DocumentCaptureRecognizer (com.microblink.entities.recognizers.documentcapture.DocumentCaptureRecognizer): the recognizer that captures the image of a whole document (written from the realid scanners). With no recognition engine its result stays empty.
package com.microblink.entities.recognizers.documentcapture;

import android.os.Parcel;
import com.microblink.entities.Entity;
import com.microblink.entities.recognizers.Recognizer;
import com.microblink.image.Image;

public final class DocumentCaptureRecognizer extends Recognizer<DocumentCaptureRecognizer.Result> {

    private boolean returnFullDocumentImage;

    public DocumentCaptureRecognizer() {
        super(0L, new Result());
    }

    @Override
    public void consumeResultFrom(Entity entity) {
        if (!(entity instanceof DocumentCaptureRecognizer)) {
            throw new IllegalArgumentException("a DocumentCaptureRecognizer can only take the result of another one");
        }
    }

    @Override
    public DocumentCaptureRecognizer clone() {
        DocumentCaptureRecognizer copy = new DocumentCaptureRecognizer();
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
