/*
 * Records one data element: its id, value, error text, an integer offset and the BarcodeField that
 * defines it. The constructor sets the three strings to one decoded default and offset to zero. It
 * always creates a fresh BarcodeField, so setInfo can pass its last five arguments straight to
 * that definition without a null check.
 */
package com.dramevik.aamva;

import app.reflect.CharReader;
import app.reflect.RandomBits;
import app.reflect.Transform;

public class DataElement {
    public String elementId;
    public String value;
    public String error;
    public int offset;
    public BarcodeField aamvafieldDefinition;

    public DataElement() {
        int seed = RandomBits.seed();
        short arg1Key = (short) (~-9245 & seed | ~seed & ~0x241c);
        int seed2 = RandomBits.seed();
        short arg2Key = (short) ((seed2 | 0xfffffdc7) & (~seed2 | ~-569));

        int[] decoded = new int["".length()];
        CharReader reader = new CharReader("");
        int arg1I = 0;
        while (reader.hasNext()) {
            int ch = reader.next();
            Transform transform = Transform.forChar(ch);
            // Each code point is shifted down by both keys plus its index; for example, at index 2
            // the shift is arg1Key + 2 + arg2Key.
            decoded[arg1I] = transform.fromValue(transform.toValue(ch) - (arg1Key + arg1I) - arg2Key);
            arg1I++;
        }
        String stringFinal = new String(decoded, 0, arg1I);

        this.elementId = stringFinal;
        this.value = stringFinal;
        this.error = stringFinal;
        this.offset = 0;
        this.aamvafieldDefinition = new BarcodeField();
    }

    public void setInfo(String id, String val, String err, int off, String feId, String feDet, String feLenType, String feCType, boolean feMand){
        elementId = id;
        value = val;
        error = err;
        offset = off;
        // Updates the existing definition in place, so any caller already holding it from
        // getAamvafieldDefinition sees the new values.
        aamvafieldDefinition.setInfo(feId, feDet, feLenType, feCType, feMand);

    }

    public BarcodeField getAamvafieldDefinition(){
        return this.aamvafieldDefinition;
    }

    public String getElementId(){
        return this.elementId;
    }

    public String getError(){
        return this.error;
    }

    public int getOffset(){
        return this.offset;
    }

    public String getValue(){
        return this.value;
    }
}
