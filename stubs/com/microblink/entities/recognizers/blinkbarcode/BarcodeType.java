// Stand-in for the document-scanning SDK's BarcodeType (com.microblink.entities.recognizers.blinkbarcode.BarcodeType): the kind of a barcode (written from BarcodeData, which shows its name).
package com.microblink.entities.recognizers.blinkbarcode;

public enum BarcodeType {
    PDF417,
    QR_CODE
}
