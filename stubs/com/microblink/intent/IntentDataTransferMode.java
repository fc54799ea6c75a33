// Stand-in for the document-scanning SDK's IntentDataTransferMode (com.microblink.intent.IntentDataTransferMode): how scan data travels between activities (written from ParcelableTransfer): in the intent itself, or kept in a store (in memory, or also on disk).
package com.microblink.intent;

public enum IntentDataTransferMode {
    STANDARD,
    OPTIMISED,
    PERSISTED_OPTIMISED
}
