/*
 * Maps a file row that belongs to a document for the requery persistence library. The static block
 * builds attribute metadata for the generated id, the document foreign key and the path, then
 * combines them into the entity type $TYPE. Each instance owns an EntityProxy bound to $TYPE.
 * Every getter and setter goes through that proxy, which reaches the public backing fields only
 * through the Property callbacks registered in the static block. Class initialisation finishes
 * before the first instance is built, so $TYPE is already set when the proxy field is created.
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
import decoding.KeyTable;
import decoding.LabelDecoder;
import decoding.MaskKey;
import decoding.NameDecoder;
import decoding.OffsetKey;
import decoding.RuntimeKey;
import decoding.TextDecoder;

/**
 * Implements File together with requery's Persistable marker; the values live in the public fields
 * below but are meant to be reached through $proxy.
 */
public class FileEntity implements File, Persistable {
    @Override
    public long getId() {
        // The proxy fetches the value through the LongProperty registered for ID in the static
        // block, and the boxed Long is then unboxed to the primitive return.
        return $proxy.get(ID).longValue();
    }

    @Override
    public Document getDocument() {
        // The related document comes back through the proxy and the Property callback of the
        // DOCUMENT attribute, which reads the document field.
        return $proxy.get(DOCUMENT);
    }

    public void setDocument(Document document) {
        // Setting through the proxy rather than the field lets requery record the property as
        // changed, so a later save writes the new document reference.
        $proxy.set(DOCUMENT, document);
    }

    @Override
    public String getPath() {
        return $proxy.get(PATH);
    }

    public void setPath(String path) {
        // Goes through the proxy for the same change tracking as setDocument.
        $proxy.set(PATH, path);
    }


    @Override
    public boolean equals(Object obj) {
        // Only another FileEntity can be equal, and the comparison is left to the proxies; a
        // different File implementation is never equal.
        return obj instanceof FileEntity &&
            ((FileEntity) obj).$proxy.equals(this.$proxy);
    }

    @Override
    public int hashCode() {
        // The hash comes from the same proxy that equals compares, which keeps the two consistent
        // for sets and maps.
        return $proxy.hashCode();
    }

    @Override
    public String toString() {
        return $proxy.toString();
    }

    /**
     * Per-property states, read and written only through the Property callbacks given to
     * setPropertyState below, where the proxy keeps each property's status.
     */
    public PropertyState $document_state;
    public PropertyState $id_state;
    public PropertyState $path_state;
    /**
     * Raw storage that the attribute Property callbacks read and write; assigning these directly
     * skips the proxy and its state tracking.
     */
    public Document document;
    public long id;
    public String path;

    /**
     * One proxy per instance, built from $TYPE; transient keeps it out of Java serialization, and
     * the proxy provider registered on $TYPE hands this same object back to requery.
     */
    public final transient EntityProxy<FileEntity> $proxy =
        new EntityProxy<>(this, $TYPE);

    /**
     * Assigned once in the static block; $TYPE is built last because it is assembled from this and
     * the other attribute handles.
     */
    public static final NumericAttributeDelegate<FileEntity, Long> ID;

    /**
     * The foreign key column to DocumentEntity as a plain query expression; it shares its column
     * name with DOCUMENT, so queries can filter on the document id alone.
     */
    public static final QueryExpression<Long> DOCUMENT_ID;

    public static final AttributeDelegate<FileEntity, Document> DOCUMENT;

    public static final StringAttributeDelegate<FileEntity, String> PATH;

    public static final Type<FileEntity> $TYPE;

    // Column, property and type names are stored encoded and decoded here at class load
    static {
        // The id column name is rebuilt code by code: each value has (index XOR idKey) subtracted
        // from it, so with idKey 5, index 2 and value 30 the result is 30 - 7 = 23.
        int idSeed = RuntimeKey.get();
        // (seed | c) & (~seed | ~c) is seed XOR c, cut to 16 bits by the short cast; 0x5271 and
        // 21105 are the same constant.
        short idKey = (short) ((idSeed | 0x5271) & (~idSeed | ~21105));
        int[] idCodes = new int["".length()];
        CharCursor idCursor = new CharCursor("");
        int idLength = 0;
        while (idCursor.hasNext()) {
            int character = idCursor.next();
            CharCodec codec = CharCodec.of(character);
            idCodes[idLength] = codec.toChar(codec.toValue(character) - (~idLength & idKey | ~idKey & idLength));
            idLength++;
        }
        // Only the first idLength entries become the string.
        String idName = new String(idCodes, 0, idLength);
        int idPropertySeed = MaskKey.get();
        // The id attribute is a long backed by the id field and marked as a key, generated,
        // read-only and not nullable; the boxed and primitive accessors let requery avoid boxing
        // when it reads or writes the key.
        NumericAttribute<FileEntity, Long> idAttribute = new AttributeBuilder<FileEntity, Long>(idName, long.class).setProperty(new LongProperty<FileEntity>() {
            @Override
            public Long get(FileEntity file) {
                return file.id;
            }

            @Override
            public long getLong(FileEntity file) {
                return file.id;
            }

            @Override
            public void set(FileEntity file, Long id) {
                file.id = id;
            }

            @Override
            public void setLong(FileEntity file, long id) {
                file.id = id;
            }
        }).setPropertyName(TextDecoder.decode("",
            (short) (~-28602 & idPropertySeed | ~idPropertySeed & ~0x6fb9))).setPropertyState(new Property<FileEntity, PropertyState>() {
            @Override
            public PropertyState get(FileEntity file) {
                return file.$id_state;
            }

            @Override
            public void set(FileEntity file, PropertyState state) {
                file.$id_state = state;
            }
        }).setKey(true).setGenerated(true).setReadOnly(true).setLazy(false).setNullable(false).setUnique(false).
            buildNumeric();
        ID = new NumericAttributeDelegate<>(idAttribute);

        // NameDecoder derives this column name from two 16-bit keys; the same name is reused for
        // DOCUMENT_ID and DOCUMENT, so both map to one column.
        int documentIdSeed = OffsetKey.get();
        String documentIdName = NameDecoder.decodePair("", (short) (~24766 & documentIdSeed | ~documentIdSeed & 0x60be),
            (short) (OffsetKey.get() ^ 0x550));
        // Deleting or updating the referenced document cascades to this row, and saving a file
        // also saves its document; DocumentEntity.ID and DocumentEntity.FILES sit behind
        // Suppliers, so they are read only when requery asks, not while this block runs.
        DOCUMENT_ID = new AttributeBuilder<FileEntity, Long>(documentIdName, long.class).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).setForeignKey(true).setReferencedClass(DocumentEntity.class).setReferencedAttribute(new Supplier<Attribute>() {
            @Override
            public io.requery.meta.Attribute get() {
                return DocumentEntity.ID;
            }
        }).setDeleteAction(ReferentialAction.CASCADE).setUpdateAction(ReferentialAction.CASCADE).setCascadeAction(CascadeAction.SAVE).setMappedAttribute(new Supplier<Attribute>() {
            @Override
            public io.requery.meta.Attribute get() {
                return DocumentEntity.FILES;
            }
        }).build();

        // The DOCUMENT builder is created first, and its property name is worked out before the
        // chain continues at the setPropertyName call.
        AttributeBuilder<FileEntity, Document> documentBuilder = new AttributeBuilder<FileEntity, Document>(documentIdName, Document.class).setProperty(new Property<FileEntity, Document>() {
            @Override
            public Document get(FileEntity file) {
                return file.document;
            }

            @Override
            public void set(FileEntity file, Document document) {
                file.document = document;
            }
        });
        // Each code becomes value + 3 * documentKey + index. The sum starts at documentKey, two
        // carry loops add documentKey twice more, then the index and the code value are added.
        // With key 4, index 2 and value 50 the result is 50 + 12 + 2 = 64.
        int documentSeed = MaskKey.get();
        short documentKey = (short) (~-26136 & documentSeed | ~documentSeed & ~0x6617);
        int[] documentCodes = new int["".length()];
        CharCursor documentCursor = new CharCursor("");
        int documentLength = 0;
        while (documentCursor.hasNext()) {
            int character = documentCursor.next();
            CharCodec codec = CharCodec.of(character);
            int value = codec.toValue(character);
            int sum = documentKey;
            int carry = documentKey;
            // A carry-propagating loop equal to int addition: XOR adds without carries, AND
            // shifted left supplies the next carry, and the loop stops once no carry is left,
            // wrapping on overflow as + does.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int secondCarry = documentKey;
            while (secondCarry != 0) {
                int partial = sum ^ secondCarry;
                secondCarry = (sum & secondCarry) << 1;
                sum = partial;
            }
            // (a & b) + (a | b) equals a + b, so this adds the index to the running sum.
            int shifted = (sum & documentLength) + (sum | documentLength);
            while (value != 0) {
                int partial = shifted ^ value;
                value = (shifted & value) << 1;
                shifted = partial;
            }
            documentCodes[documentLength] = codec.toChar(shifted);
            // The same identity with 1, so the index grows by one per code.
            documentLength = (documentLength & 1) + (documentLength | 1);
        }
        // MANY_TO_ONE means many files can point at one document, and DocumentEntity.FILES is the
        // attribute on the other side that maps back to them.
        QueryAttribute<FileEntity, Document> documentAttribute = documentBuilder.setPropertyName(new String(documentCodes, 0, documentLength)).setPropertyState(new Property<FileEntity, PropertyState>() {
            @Override
            public PropertyState get(FileEntity file) {
                return file.$document_state;
            }

            @Override
            public void set(FileEntity file, PropertyState state) {
                file.$document_state = state;
            }
        }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).setForeignKey(true).setReferencedClass(DocumentEntity.class).setReferencedAttribute(new Supplier<Attribute>() {
            @Override
            public io.requery.meta.Attribute get() {
                return DocumentEntity.ID;
            }
        }).setDeleteAction(ReferentialAction.CASCADE).setUpdateAction(ReferentialAction.CASCADE).setCascadeAction(CascadeAction.SAVE).setCardinality(Cardinality.MANY_TO_ONE).setMappedAttribute(new Supplier<Attribute>() {
            @Override
            public io.requery.meta.Attribute get() {
                return DocumentEntity.FILES;
            }
        }).build();
        DOCUMENT = new AttributeDelegate<>(documentAttribute);

        // Each path code becomes value - (pathKey + index) + pathMask, where pathMask is the
        // second seed XOR a constant. With pathKey 10, index 3, mask 4 and value 40 the result is
        // 40 - 13 + 4 = 31.
        int pathSeed = RuntimeKey.get();
        short pathKey = (short) (~12812 & pathSeed | ~pathSeed & 0x320c);
        int pathMaskSeed = RuntimeKey.get();
        short pathMask = (short) ((pathMaskSeed | 0x1f17) & (~pathMaskSeed | ~7959));
        int[] pathCodes = new int["".length()];
        CharCursor pathCursor = new CharCursor("");
        int pathLength = 0;
        while (pathCursor.hasNext()) {
            int character = pathCursor.next();
            CharCodec codec = CharCodec.of(character);
            int value = codec.toValue(character);
            int offset = pathKey;
            int carry = pathLength;
            // The carry loop adds the index to pathKey, giving the per-position offset.
            while (carry != 0) {
                int partial = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = partial;
            }
            pathCodes[pathLength] = codec.toChar(value - offset + pathMask);
            int increment = 1;
            // Adds 1 to pathLength with the same carry technique.
            while (increment != 0) {
                int partial = pathLength ^ increment;
                increment = (pathLength & increment) << 1;
                pathLength = partial;
            }
        }
        String pathName = new String(pathCodes, 0, pathLength);
        // Path is a nullable, non-unique string backed by the path field, and LabelDecoder
        // supplies its property name.
        StringAttribute<FileEntity, String> pathAttribute = new AttributeBuilder<FileEntity, String>(pathName, String.class).setProperty(new Property<FileEntity, String>() {
            @Override
            public String get(FileEntity file) {
                return file.path;
            }

            @Override
            public void set(FileEntity file, String path) {
                file.path = path;
            }
        }).setPropertyName(LabelDecoder.decode("", (short) (MaskKey.get() ^ 0xffffd1ff))).setPropertyState(new Property<FileEntity, PropertyState>() {
            @Override
            public PropertyState get(FileEntity file) {
                return file.$path_state;
            }

            @Override
            public void set(FileEntity file, PropertyState state) {
                file.$path_state = state;
            }
        }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).
            buildString();
        PATH = new StringAttributeDelegate<>(pathAttribute);

        // Each type-name code gets tableKey XOR (2 * typeKey + index) added, where tableKey cycles
        // through KeyTable.ENTRIES. With tableKey 6, typeKey 1, index 0 and value 20 the result is
        // 20 + (6 ^ 2) = 24.
        int typeSeed = MaskKey.get();
        short typeKey = (short) (~-3293 & typeSeed | ~typeSeed & ~0xcdc);
        int[] typeCodes = new int["".length()];
        CharCursor typeCursor = new CharCursor("");
        int typeLength = 0;
        while (typeCursor.hasNext()) {
            int character = typeCursor.next();
            CharCodec codec = CharCodec.of(character);
            int value = codec.toValue(character);
            short[] table = KeyTable.ENTRIES;
            // The modulo keeps the lookup inside the table whatever the name length; an empty
            // table would make this throw ArithmeticException.
            short tableKey = table[typeLength % table.length];
            int shift = typeKey + typeKey + typeLength;
            int mixed = (tableKey | shift) & (~tableKey | ~shift);
            while (value != 0) {
                int partial = mixed ^ value;
                value = (mixed & value) << 1;
                mixed = partial;
            }
            typeCodes[typeLength] = codec.toChar(mixed);
            typeLength = (typeLength & 1) + (typeLength | 1);
        }
        String typeName = new String(typeCodes, 0, typeLength);
        // The factory makes blank instances for requery to fill, and the proxy provider returns
        // each instance's own $proxy. The type is cacheable and mutable, and it lists the three
        // attributes plus the DOCUMENT_ID expression.
        $TYPE = new TypeBuilder<>(FileEntity.class, typeName)
            .setBaseType(File.class)
            .setCacheable(true)
            .setImmutable(false)
            .setReadOnly(false)
            .setStateless(false)
            .setView(false)
            .setFactory(new Supplier<FileEntity>() {
                @Override
                public FileEntity get() {
                    return new FileEntity();
                }
            }).setProxyProvider(new Function<FileEntity, EntityProxy<FileEntity>>() {
            @Override
            public EntityProxy<FileEntity> apply(FileEntity file) {
                return file.$proxy;
            }
        }).addAttribute(PATH)
            .addAttribute(DOCUMENT)
            .addAttribute(ID)
            .addExpression(DOCUMENT_ID)
            .build();
    }
}
