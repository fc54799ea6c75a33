/*
 * Holds the definition of one barcode field: its element id, detail text, length type, card type
 * and whether it is mandatory. The no-argument constructor fills the four strings with one decoded
 * default and marks the field not mandatory. setInfo then replaces all five values at once.
 */
package com.dramevik.aamva;

import app.reflect.CharReader;
import guard.KeyTable;
import app.reflect.MixRandom;
import app.reflect.Transform;

public class BarcodeField {
    public String elementId;
    public String detail;
    public String lengthType;
    public String cardType;
    public boolean mandatory;


    public void setInfo(String id, String det, String lenType, String cType, boolean mand){
        elementId = id;
        detail = det;
        lengthType = lenType;
        cardType = cType;
        mandatory = mand;
    }

    public BarcodeField() {
        short arg1Key = (short) (MixRandom.seed() ^ 0xffff8e6f);

        int[] decoded = new int["".length()];
        CharReader reader = new CharReader("");
        int arg1I = 0;
        while (reader.hasNext()) {
            int ch = reader.next();
            Transform transform = Transform.forChar(ch);
            // The modulo wraps the table index, so decoding works for sequences longer than
            // KeyTable.values; for example, with a 4-entry table, index 5 reads entry 1.
            short tableValue = KeyTable.values[arg1I % KeyTable.values.length];
            decoded[arg1I] = transform.fromValue((tableValue ^ (arg1Key + arg1Key + arg1I)) + transform.toValue(ch));
            arg1I++;
        }
        String result = new String(decoded, 0, arg1I);

        this.elementId = result;
        this.detail = result;
        this.lengthType = result;
        this.cardType = result;
        this.mandatory = false;
    }

    public String getElementId(){
        return this.elementId;
    }

    public String getDetail(){
        return this.detail;
    }

    public String getLengthType(){
        return this.lengthType;
    }

    public String getCardType(){
        return this.cardType;
    }

    public boolean getMandatory(){
        return this.mandatory;
    }
}
