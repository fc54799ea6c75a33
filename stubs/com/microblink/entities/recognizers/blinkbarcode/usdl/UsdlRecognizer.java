// Stand-in for the document-scanning SDK's UsdlRecognizer (com.microblink.entities.recognizers.blinkbarcode.usdl.UsdlRecognizer): the recognizer of the PDF417 barcode on the back of US driver licences (written from RecognizerRunnerCoordinator, which reads its result's state and raw barcode text). With no recognition engine its result stays empty.
package com.microblink.entities.recognizers.blinkbarcode.usdl;

import android.os.Parcel;
import com.microblink.entities.Entity;
import com.microblink.entities.recognizers.Recognizer;

public final class UsdlRecognizer extends Recognizer<UsdlRecognizer.Result> {

    public UsdlRecognizer() {
        super(0L, new Result(new byte[0]));
    }

    @Override
    public void consumeResultFrom(Entity entity) {
        if (!(entity instanceof UsdlRecognizer)) {
            throw new IllegalArgumentException("a USDL recognizer can only take the result of another one");
        }
    }

    @Override
    public UsdlRecognizer clone() {
        return new UsdlRecognizer();
    }

    public static final class Result extends Recognizer.Result {
        public static final Creator<Result> CREATOR = new Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel source) {
                return new Result(source.createByteArray());
            }

            @Override
            public Result[] newArray(int size) {
                return new Result[size];
            }
        };

        private final byte[] rawData;

        Result(byte[] rawData) {
            super(0L);
            this.rawData = rawData;
        }

        /** The raw text of the barcode. */
        public byte[] getRawData() {
            return rawData;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeByteArray(rawData);
        }

        @Override
        public Result clone() {
            return new Result(rawData.clone());
        }
    }
}
