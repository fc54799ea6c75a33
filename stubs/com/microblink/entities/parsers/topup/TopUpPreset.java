// Stand-in for the document-scanning SDK's TopUpPreset (com.microblink.entities.parsers.topup.TopUpPreset): the kind of mobile top-up code the top-up parser reads (written from TopUpParserTemplate, which hands its ordinal to the native side).
package com.microblink.entities.parsers.topup;

public enum TopUpPreset {
    GENERIC
}
