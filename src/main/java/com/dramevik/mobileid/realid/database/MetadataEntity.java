/*
 * Maps a key/value metadata row that belongs to a document for requery. The static block builds
 * attributes for the generated id, the document foreign key, the key and the value, then combines
 * them into $TYPE. All getters and setters go through each instance's EntityProxy, which reaches
 * the public fields through the registered Property callbacks. Column, property and type names
 * each come from either an inline loop or a decoder class fed with runtime-derived 16-bit keys.
 */
package com.dramevik.mobileid.realid.database;

import io.requery.CascadeAction;
import io.requery.Persistable;
import io.requery.ReferentialAction;
import io.requery.meta.Attribute;
import io.requery.meta.AttributeBuilder;
import io.requery.meta.AttributeDelegate;
import io.requery.meta.Cardinality;
import io.requery.meta.NumericAttribute;
import io.requery.meta.NumericAttributeDelegate;
import io.requery.meta.QueryAttribute;
import io.requery.meta.QueryExpression;
import io.requery.meta.StringAttribute;
import io.requery.meta.StringAttributeDelegate;
import io.requery.meta.Type;
import io.requery.meta.TypeBuilder;
import io.requery.proxy.EntityProxy;
import io.requery.proxy.LongProperty;
import io.requery.proxy.Property;
import io.requery.proxy.PropertyState;
import io.requery.util.function.Function;
import io.requery.util.function.Supplier;

import decoding.CharCodec;
import decoding.CharCursor;
import decoding.ColumnDecoder;
import decoding.FieldDecoder;
import decoding.KeyDecoder;
import decoding.KeyTable;
import decoding.LabelDecoder;
import decoding.MaskKey;
import decoding.MixKey;
import decoding.PadKey;
import decoding.SaltKey;
import decoding.ShiftKey;

/**
 * Implements Metadata with requery's Persistable marker; the fields hold the data, and $proxy is
 * the intended way to reach them.
 */
public class MetadataEntity implements Metadata, Persistable {
    @Override
    public long getId() {
        // The value comes through the proxy and the registered LongProperty, then is unboxed to
        // the primitive return.
        return $proxy.get(ID).longValue();
    }

    @Override
    public Document getDocument() {
        return $proxy.get(DOCUMENT);
    }

    public void setDocument(Document document) {
        // Setting through the proxy records the change, so a later save writes the new document
        // reference.
        $proxy.set(DOCUMENT, document);
    }

    @Override
    public String getValue() {
        return $proxy.get(VALUE);
    }

    public void setValue(String value) {
        // Uses the proxy so the value change is tracked for saving.
        $proxy.set(VALUE, value);
    }

    @Override
    public String getKey() {
        return $proxy.get(KEY);
    }

    public void setKey(String key) {
        // Uses the proxy so the key change is tracked for saving.
        $proxy.set(KEY, key);
    }


    @Override
    public boolean equals(Object obj) {
        // Only another MetadataEntity can be equal, and the proxies decide; other Metadata
        // implementations never match.
        return obj instanceof MetadataEntity &&
            ((MetadataEntity) obj).$proxy.equals(this.$proxy);
    }

    @Override
    public int hashCode() {
        // Derived from the same proxy as equals, so the two stay consistent.
        return $proxy.hashCode();
    }

    @Override
    public String toString() {
        return $proxy.toString();
    }

    /**
     * State slots that the setPropertyState callbacks expose to the proxy, one for each attribute.
     */
    public PropertyState $document_state;
    public PropertyState $id_state;
    public PropertyState $key_state;
    public PropertyState $value_state;
    /**
     * Backing values reached by the Property callbacks; writing them directly skips change
     * tracking.
     */
    public Document document;
    public long id;
    public String key;
    public String value;

    /**
     * A per-instance proxy built from $TYPE; transient keeps it out of Java serialization, and the
     * type's proxy provider returns this object.
     */
    public final transient EntityProxy<MetadataEntity> $proxy =
        new EntityProxy<>(this, $TYPE);

    public static final NumericAttributeDelegate<MetadataEntity, Long> ID;

    /**
     * The foreign key to DocumentEntity as a query expression, sharing DOCUMENT's column name so
     * queries can filter on the document id alone.
     */
    public static final QueryExpression<Long> DOCUMENT_ID;

    public static final AttributeDelegate<MetadataEntity, Document> DOCUMENT;

    public static final StringAttributeDelegate<MetadataEntity, String> KEY;

    public static final StringAttributeDelegate<MetadataEntity, String> VALUE;

    public static final Type<MetadataEntity> $TYPE;

    // Column, property and type names are stored encoded and decoded here at class load
    static {
        // FieldDecoder builds the id column name from two keys, each a separate ShiftKey read
        // XORed with a constant; 0x1ef9 equals 7929 and 0x1a0d equals 6669.
        int idSeed = ShiftKey.get();
        int idMaskSeed = ShiftKey.get();
        String idName = FieldDecoder.decodePair("", (short) (~7929 & idSeed | ~idSeed & 0x1ef9),
            (short) (~6669 & idMaskSeed | ~idMaskSeed & 0x1a0d));
        // Two MaskKey reads become the keys ColumnDecoder uses for the id property name, each
        // XORed with a constant and cut to 16 bits.
        short idPropertyKey = (short) (MaskKey.get() ^ 0xffffe5f5);
        int idPropertySeed = MaskKey.get();
        // The id is a long key backed by the id field, generated, read-only and not nullable, with
        // boxed and primitive accessors.
        NumericAttribute<MetadataEntity, Long> idAttribute = new AttributeBuilder<MetadataEntity, Long>(idName, long.class).setProperty(new LongProperty<MetadataEntity>() {
            @Override
            public Long get(MetadataEntity metadata) {
                return metadata.id;
            }

            @Override
            public long getLong(MetadataEntity metadata) {
                return metadata.id;
            }

            @Override
            public void set(MetadataEntity metadata, Long id) {
                metadata.id = id;
            }

            @Override
            public void setLong(MetadataEntity metadata, long id) {
                metadata.id = id;
            }
        }).setPropertyName(ColumnDecoder.decodePair("", idPropertyKey,
            (short) ((idPropertySeed | 0xfffffe6a) & (~idPropertySeed | ~-406)))).setPropertyState(new Property<MetadataEntity, PropertyState>() {
            @Override
            public PropertyState get(MetadataEntity metadata) {
                return metadata.$id_state;
            }

            @Override
            public void set(MetadataEntity metadata, PropertyState state) {
                metadata.$id_state = state;
            }
        }).setKey(true).setGenerated(true).setReadOnly(true).setLazy(false).setNullable(false).setUnique(false).
            buildNumeric();
        ID = new NumericAttributeDelegate<>(idAttribute);

        // Each code becomes value + ((2 * key + index * step) XOR tableKey), where tableKey cycles
        // through KeyTable.ENTRIES. With key 3, step 2, index 1, tableKey 5 and value 40 the sum
        // is 8, the XOR is 13, and the result is 53.
        int documentIdSeed = MixKey.get();
        short documentIdKey = (short) (~-21770 & documentIdSeed | ~documentIdSeed & ~0x5509);
        int documentIdStepSeed = MixKey.get();
        short documentIdStep = (short) ((documentIdStepSeed | 0xffffa47d) & (~documentIdStepSeed | ~-23427));
        int[] documentIdCodes = new int["".length()];
        CharCursor documentIdCursor = new CharCursor("");
        int documentIdLength = 0;
        while (documentIdCursor.hasNext()) {
            int character = documentIdCursor.next();
            CharCodec codec = CharCodec.of(character);
            int value = codec.toValue(character);
            short[] table = KeyTable.ENTRIES;
            short tableKey = table[documentIdLength % table.length];
            int sum = (documentIdKey & documentIdKey) + (documentIdKey | documentIdKey);
            // The product is plain int arithmetic and wraps silently for large values before the
            // carry loop adds it.
            int carry = documentIdLength * documentIdStep;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int mixed = ~sum & tableKey | ~tableKey & sum;
            // (a & b) + (a | b) equals a + b, so the mixed key is added to the code value.
            documentIdCodes[documentIdLength] = codec.toChar((mixed & value) + (mixed | value));
            int increment = 1;
            while (increment != 0) {
                int partial = documentIdLength ^ increment;
                increment = (documentIdLength & increment) << 1;
                documentIdLength = partial;
            }
        }
        String documentIdName = new String(documentIdCodes, 0, documentIdLength);
        // Cascades delete and update from the referenced document and saves the document with this
        // row; DocumentEntity.METADATA is the collection on the other side.
        DOCUMENT_ID = new AttributeBuilder<MetadataEntity, Long>(documentIdName, long.class).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).setForeignKey(true).setReferencedClass(DocumentEntity.class).setReferencedAttribute(new Supplier<Attribute>() {
            @Override
            public io.requery.meta.Attribute get() {
                return DocumentEntity.ID;
            }
        }).setDeleteAction(ReferentialAction.CASCADE).setUpdateAction(ReferentialAction.CASCADE).setCascadeAction(CascadeAction.SAVE).setMappedAttribute(new Supplier<Attribute>() {
            @Override
            public io.requery.meta.Attribute get() {
                return DocumentEntity.METADATA;
            }
        }).build();

        // The builder is created first, and the property name is worked out before the chain
        // resumes at setPropertyName.
        AttributeBuilder<MetadataEntity, Document> documentBuilder = new AttributeBuilder<MetadataEntity, Document>(documentIdName, Document.class).setProperty(new Property<MetadataEntity, Document>() {
            @Override
            public Document get(MetadataEntity metadata) {
                return metadata.document;
            }

            @Override
            public void set(MetadataEntity metadata, Document document) {
                metadata.document = document;
            }
        });
        // Each code becomes value - (2 * documentKey + index). With key 5, index 2 and value 70
        // the result is 70 - 12 = 58.
        int documentSeed = MaskKey.get();
        short documentKey = (short) ((documentSeed | 0xffffa497) & (~documentSeed | ~-23401));
        int[] documentCodes = new int["".length()];
        CharCursor documentCursor = new CharCursor("");
        int documentLength = 0;
        while (documentCursor.hasNext()) {
            int character = documentCursor.next();
            CharCodec codec = CharCodec.of(character);
            int value = codec.toValue(character);
            int offset = documentKey + documentKey;
            int carry = documentLength;
            while (carry != 0) {
                int partial = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = partial;
            }
            documentCodes[documentLength] = codec.toChar(value - offset);
            // (n & 1) + (n | 1) is n + 1, moving to the next position.
            documentLength = (documentLength & 1) + (documentLength | 1);
        }
        // MANY_TO_ONE: many metadata rows can point at one document, mapped back by
        // DocumentEntity.METADATA.
        QueryAttribute<MetadataEntity, Document> documentAttribute = documentBuilder.setPropertyName(new String(documentCodes, 0, documentLength)).setPropertyState(new Property<MetadataEntity, PropertyState>() {
            @Override
            public PropertyState get(MetadataEntity metadata) {
                return metadata.$document_state;
            }

            @Override
            public void set(MetadataEntity metadata, PropertyState state) {
                metadata.$document_state = state;
            }
        }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).setForeignKey(true).setReferencedClass(DocumentEntity.class).setReferencedAttribute(new Supplier<Attribute>() {
            @Override
            public io.requery.meta.Attribute get() {
                return DocumentEntity.ID;
            }
        }).setDeleteAction(ReferentialAction.CASCADE).setUpdateAction(ReferentialAction.CASCADE).setCascadeAction(CascadeAction.SAVE).setCardinality(Cardinality.MANY_TO_ONE).setMappedAttribute(new Supplier<Attribute>() {
            @Override
            public io.requery.meta.Attribute get() {
                return DocumentEntity.METADATA;
            }
        }).build();
        DOCUMENT = new AttributeDelegate<>(documentAttribute);

        // FieldDecoder.decodeMixed derives the key column name from two ShiftKey-based keys.
        int keySeed = ShiftKey.get();
        String keyName = FieldDecoder.decodeMixed("", (short) (~1968 & keySeed | ~keySeed & 0x7b0),
            (short) (ShiftKey.get() ^ 0x465a));
        AttributeBuilder<MetadataEntity, String> keyBuilder = new AttributeBuilder<MetadataEntity, String>(keyName, String.class).setProperty(new Property<MetadataEntity, String>() {
            @Override
            public String get(MetadataEntity metadata) {
                return metadata.key;
            }

            @Override
            public void set(MetadataEntity metadata, String key) {
                metadata.key = key;
            }
        });
        // Each key property-name code becomes (keyPropertyKey XOR index) + value. With key 6,
        // index 3 and value 30 the result is 5 + 30 = 35.
        int keyPropertySeed = ShiftKey.get();
        short keyPropertyKey = (short) (~25791 & keyPropertySeed | ~keyPropertySeed & 0x64bf);
        int[] keyCodes = new int["".length()];
        CharCursor keyCursor = new CharCursor("");
        int keyLength = 0;
        while (keyCursor.hasNext()) {
            int character = keyCursor.next();
            CharCodec codec = CharCodec.of(character);
            keyCodes[keyLength] = codec.toChar(((keyPropertyKey | keyLength) & (~keyPropertyKey | ~keyLength)) + codec.toValue(character));
            keyLength = (keyLength & 1) + (keyLength | 1);
        }
        // Key is a nullable, non-unique string; its column and property names come from different
        // sources.
        StringAttribute<MetadataEntity, String> keyAttribute = keyBuilder.setPropertyName(new String(keyCodes, 0, keyLength)).setPropertyState(new Property<MetadataEntity, PropertyState>() {
            @Override
            public PropertyState get(MetadataEntity metadata) {
                return metadata.$key_state;
            }

            @Override
            public void set(MetadataEntity metadata, PropertyState state) {
                metadata.$key_state = state;
            }
        }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).
            buildString();
        KEY = new StringAttributeDelegate<>(keyAttribute);

        // The value column name comes from ColumnDecoder and its property name from KeyDecoder,
        // each keyed by a single read XORed with a constant.
        String valueName = ColumnDecoder.decode("", (short) (MixKey.get() ^ 0xffff9add));
        StringAttribute<MetadataEntity, String> valueAttribute = new AttributeBuilder<MetadataEntity, String>(valueName, String.class).setProperty(new Property<MetadataEntity, String>() {
            @Override
            public String get(MetadataEntity metadata) {
                return metadata.value;
            }

            @Override
            public void set(MetadataEntity metadata, String value) {
                metadata.value = value;
            }
        }).setPropertyName(KeyDecoder.decode("", (short) (SaltKey.get() ^ 0xffffbc8f))).setPropertyState(new Property<MetadataEntity, PropertyState>() {
            @Override
            public PropertyState get(MetadataEntity metadata) {
                return metadata.$value_state;
            }

            @Override
            public void set(MetadataEntity metadata, PropertyState state) {
                metadata.$value_state = state;
            }
        }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).
            buildString();
        VALUE = new StringAttributeDelegate<>(valueAttribute);

        // LabelDecoder.decodePair builds the type name from two PadKey reads, each XORed with its
        // own constant.
        String typeName = LabelDecoder.decodePair("", (short) (PadKey.get() ^ 0xffffbedd), (short) (PadKey.get() ^ 0xffffaa70));
        // The factory creates blank instances, and the proxy provider returns each one's own
        // $proxy; the type lists four attributes plus the DOCUMENT_ID expression.
        $TYPE = new TypeBuilder<>(MetadataEntity.class, typeName)
            .setBaseType(Metadata.class)
            .setCacheable(true)
            .setImmutable(false)
            .setReadOnly(false)
            .setStateless(false)
            .setView(false)
            .setFactory(new Supplier<MetadataEntity>() {
                @Override
                public MetadataEntity get() {
                    return new MetadataEntity();
                }
            }).setProxyProvider(new Function<MetadataEntity, EntityProxy<MetadataEntity>>() {
            @Override
            public EntityProxy<MetadataEntity> apply(MetadataEntity metadata) {
                return metadata.$proxy;
            }
        }).addAttribute(DOCUMENT)
            .addAttribute(ID)
            .addAttribute(VALUE)
            .addAttribute(KEY)
            .addExpression(DOCUMENT_ID)
            .build();
    }
}
