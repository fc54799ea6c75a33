// Stand-in for the document-scanning SDK's ThresholdProvider (com.microblink.secured.ThresholdProvider): the single source of the detection thresholds that ServiceLocator hands out (written from it).
package com.microblink.secured;

public enum ThresholdProvider {
    INSTANCE
}
