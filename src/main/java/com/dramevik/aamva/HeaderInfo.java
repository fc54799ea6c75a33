/*
 * Carries the fields of a barcode file header: compliance indicator, record, segment and element
 * separators, file type, issuer number, the AAMVA and jurisdiction version numbers, an entry count
 * and a header length. Construction sets all eight strings to a single decoded default and both
 * counts to zero. setInfo then replaces all ten values in argument order. Because the eight string
 * parameters share one type, swapping two of them still compiles and silently misassigns fields.
 */
package com.dramevik.aamva;

import app.reflect.CharReader;
import app.reflect.RandomBits;
import app.reflect.Transform;

public class HeaderInfo {
    public String complianceIndicator;
    public String recordSeparator;
    public String segmentTerminator;
    public String elementSeparator;
    public String fileType;
    public String issuerNo;
    public String aamvaVersionNum;
    public String jurisdictionVersionNum;
    public int numEntries;
    public int headerLength;

    public HeaderInfo() {
        int seed = RandomBits.seed();
        short arg1Key = (short) (~-20383 & seed | ~seed & ~0x4f9e);
        int seed2 = RandomBits.seed();
        short arg2Key = (short) ((seed2 | 0xffffb4ec) & (~seed2 | ~-19220));

        int[] decoded = new int["".length()];
        CharReader reader = new CharReader("");
        int arg1I = 0;
        while (reader.hasNext()) {
            int ch = reader.next();
            Transform transform = Transform.forChar(ch);
            // The per-character shift is arg1Key plus the index minus arg2Key; for example, at
            // index 3 a code point moves by arg1Key + 3 - arg2Key.
            decoded[arg1I] = transform.fromValue(arg1Key + arg1I + transform.toValue(ch) - arg2Key);
            arg1I++;
        }
        String result = new String(decoded, 0, arg1I);

        this.complianceIndicator = result;
        this.recordSeparator = result;
        this.segmentTerminator = result;
        this.elementSeparator = result;
        this.fileType = result;
        this.issuerNo = result;
        this.aamvaVersionNum = result;
        this.jurisdictionVersionNum = result;
        this.numEntries = 0;
        this.headerLength = 0;
    }

    /**
     * Overwrites every field with no validation, so numEntries and headerLength hold whatever
     * integers the caller passes, negatives included.
     */
    public void setInfo(String ci, String rs, String st, String es, String ft, String io, String an, String jn, int ne, int hl){
       complianceIndicator = ci;
       recordSeparator = rs;
       segmentTerminator = st;
       elementSeparator = es;
       fileType = ft;
       issuerNo = io;
       aamvaVersionNum = an;
       jurisdictionVersionNum = jn;
       numEntries = ne;
       headerLength = hl;
       }

    public String getAamvaVersionNum(){
        return this.aamvaVersionNum;
    }

    public String getComplianceIndicator(){
        return this.complianceIndicator;
    }

    public String getElementSeparator(){
        return this.elementSeparator;
    }

    public String getFileType(){
        return this.fileType;
    }

    public int getHeaderLength(){
        return this.headerLength;
    }

    public String getIssuerNo(){
        return this.issuerNo;
    }

    public String getJurisdictionVersionNum(){
        return this.jurisdictionVersionNum;
    }

    public int getNumEntries(){
        return this.numEntries;
    }

    public String getRecordSeparator(){
        return this.recordSeparator;
    }

    public String getSegmentTerminator(){
        return this.segmentTerminator;
    }
}
