/*
 * Describes one subfile entry: its type, type id, and an integer offset and length. The
 * constructor gives both strings one decoded default and zeroes offset and length. setInfo
 * overwrites all four values without checking them.
 */
package com.dramevik.aamva;

import app.reflect.CharReader;
import app.reflect.MixRandom;
import app.reflect.Transform;

public class SubfileHeaderInfo {
    public String subfileType;
    public String subfileTypeId;
    public int offset;
    public int length;

    public SubfileHeaderInfo() {
        int seed = MixRandom.seed();
        short arg1Key = (short) (~-14642 & seed | ~seed & ~0x3931);

        int[] decoded = new int["".length()];
        CharReader reader = new CharReader("");
        int arg1I = 0;
        while (reader.hasNext()) {
            int ch = reader.next();
            Transform transform = Transform.forChar(ch);
            // Each code point gains three times arg1Key plus its index; for example, at index 1
            // the shift is 3 * arg1Key + 1, computed in int arithmetic.
            decoded[arg1I] = transform.fromValue(arg1Key + arg1Key + arg1Key + arg1I + transform.toValue(ch));
            arg1I++;
        }
        String result = new String(decoded, 0, arg1I);

        this.subfileType = result;
        this.subfileTypeId = result;
        this.offset = 0;
        this.length = 0;
    }

   public void setInfo(String subfileType, String subfileTypeId, int off, int len){
       this.subfileType = subfileType;
       this.subfileTypeId = subfileTypeId;
       this.offset = off;
       this.length = len;
   }

   public String getSubfileType(){
       return this.subfileType;
   }

    public String getSubfileTypeId(){
        return this.subfileTypeId;
    }

    public int getOffset() {
        return this.offset;
    }

    public int getLength(){
        return this.length;
    }
}
