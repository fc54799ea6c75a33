/*
 * Builds the shared requery entity model, named by ColumnDecoder from two RuntimeKey reads, and
 * registers the document, file and metadata types, so the first access initialises all three
 * entity classes.
 */
package com.dramevik.mobileid.realid.database;

import io.requery.meta.EntityModel;
import io.requery.meta.EntityModelBuilder;

import decoding.ColumnDecoder;
import decoding.RuntimeKey;

public class Models {

    public static final EntityModel DEFAULT;

    static {
        int seed;
        DEFAULT = new EntityModelBuilder(ColumnDecoder.decodePair("", (short) (RuntimeKey.get() ^ 0x1e3e),
                (short) (~15919 & (seed = RuntimeKey.get()) | ~seed & 0x3e2f)))
            .addType(DocumentEntity.$TYPE)
            .addType(FileEntity.$TYPE)
            .addType(MetadataEntity.$TYPE)
            .build();
    }
}
