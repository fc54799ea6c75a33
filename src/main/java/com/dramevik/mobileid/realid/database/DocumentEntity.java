/*
 * Maps the Document entity of the Real ID database onto requery. A document has a store-assigned
 * id, a flow name, a document name and type, a number, a scanned flag, and one-to-many sets of
 * Metadata and File rows. Every getter and setter goes through $proxy, an EntityProxy built from
 * $TYPE. The proxy reads and writes the public value fields through the Property objects of the
 * static attribute delegates and keeps each field's PropertyState in the matching $..._state
 * field. $TYPE lists the attributes and tells requery how to make an instance when loading and how
 * to reach its proxy.
 */
package com.dramevik.mobileid.realid.database;

import io.requery.Persistable;
import io.requery.meta.Attribute;
import io.requery.meta.AttributeBuilder;
import io.requery.meta.AttributeDelegate;
import io.requery.meta.Cardinality;
import io.requery.meta.NumericAttributeDelegate;
import io.requery.meta.SetAttributeBuilder;
import io.requery.meta.StringAttributeDelegate;
import io.requery.meta.Type;
import io.requery.meta.TypeBuilder;
import io.requery.proxy.BooleanProperty;
import io.requery.proxy.EntityProxy;
import io.requery.proxy.IntProperty;
import io.requery.proxy.LongProperty;
import io.requery.proxy.Property;
import io.requery.proxy.PropertyState;
import io.requery.util.function.Function;
import io.requery.util.function.Supplier;
import java.util.Set;

// Written as requery's annotation processor leaves the entity of the Document interface.
public class DocumentEntity implements Document, Persistable {
    /**
     * Unboxes the proxy's Long. There is no setter, because ID is a read-only key that the store
     * assigns on insert.
     */
    @Override
    public long getId() {
        return $proxy.get(ID);
    }

    @Override
    public String getFlowName() {
        return $proxy.get(FLOW_NAME);
    }

    /**
     * Setters write through the proxy rather than to the field, so the proxy can record the
     * attribute as modified for the next update.
     */
    public void setFlowName(String flowName) {
        $proxy.set(FLOW_NAME, flowName);
    }

    @Override
    public String getDocumentName() {
        return $proxy.get(DOCUMENT_NAME);
    }

    public void setDocumentName(String documentName) {
        $proxy.set(DOCUMENT_NAME, documentName);
    }

    @Override
    public String getDocumentType() {
        return $proxy.get(DOCUMENT_TYPE);
    }

    public void setDocumentType(String documentType) {
        $proxy.set(DOCUMENT_TYPE, documentType);
    }

    /**
     * Unboxed from the proxy's Integer. The attribute is declared non-nullable, matching the
     * primitive return type.
     */
    @Override
    public int getDocumentNumber() {
        return $proxy.get(DOCUMENT_NUMBER);
    }

    public void setDocumentNumber(int documentNumber) {
        $proxy.set(DOCUMENT_NUMBER, documentNumber);
    }

    /**
     * The getter is named isScanned rather than getScanned, which is why the SCANNED attribute's
     * property name is "isScanned".
     */
    @Override
    public boolean isScanned() {
        return $proxy.get(SCANNED);
    }

    public void setScanned(boolean scanned) {
        $proxy.set(SCANNED, scanned);
    }

    /**
     * There is no setter for this set. The relation is one-to-many: each Metadata row points back
     * to its document through MetadataEntity.DOCUMENT, and requery fills the set through the
     * METADATA property.
     */
    @Override
    public Set<Metadata> getMetadata() {
        return $proxy.get(METADATA);
    }

    /**
     * Same one-to-many pattern for File rows, mapped back through FileEntity.DOCUMENT.
     */
    @Override
    public Set<File> getFiles() {
        return $proxy.get(FILES);
    }

    /**
     * Both equals and hashCode delegate to $proxy, which keeps them consistent with each other. An
     * object of any other class, even another Document implementation, never equals this entity.
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof DocumentEntity &&
            ((DocumentEntity) obj).$proxy.equals(this.$proxy);
    }

    @Override
    public int hashCode() {
        return $proxy.hashCode();
    }

    @Override
    public String toString() {
        return $proxy.toString();
    }

    /**
     * One PropertyState per attribute, read and written through each delegate's setPropertyState
     * accessor. This is how the proxy knows which values are loaded or changed.
     */
    public PropertyState $id_state;
    public PropertyState $flowName_state;
    public PropertyState $documentName_state;
    public PropertyState $documentType_state;
    public PropertyState $documentNumber_state;
    public PropertyState $scanned_state;
    public PropertyState $metadata_state;
    public PropertyState $files_state;
    /**
     * Raw values behind the attributes. Writing them directly bypasses the proxy, so the matching
     * state field is not updated.
     */
    public long id;
    public String flowName;
    public String documentName;
    public String documentType;
    public int documentNumber;
    public boolean scanned;
    public Set<Metadata> metadata;
    public Set<File> files;

    /**
     * Built per instance from the static $TYPE, which is ready before any instance exists because
     * static fields are set when the class initialises. Being transient keeps it out of Java
     * serialization.
     */
    public final transient EntityProxy<DocumentEntity> $proxy =
        new EntityProxy<>(this, $TYPE);

    /**
     * Primary key column "id". It is marked generated and read-only, so the store supplies the
     * value and callers cannot set it through the entity. It is non-nullable, matching the
     * primitive long.
     */
    public static final NumericAttributeDelegate<DocumentEntity, Long> ID =
        new NumericAttributeDelegate<>(new AttributeBuilder<DocumentEntity, Long>("id", long.class).setProperty(new LongProperty<DocumentEntity>() {
            @Override
            public Long get(DocumentEntity document) {
                return document.id;
            }

            // The primitive getLong and setLong let requery move the id without boxing. The boxed
            // set unboxes its argument, so passing null would throw NullPointerException.
            @Override
            public long getLong(DocumentEntity document) {
                return document.id;
            }

            @Override
            public void set(DocumentEntity document, Long id) {
                document.id = id;
            }

            @Override
            public void setLong(DocumentEntity document, long id) {
                document.id = id;
            }
        }).setPropertyName("getId").setPropertyState(new Property<DocumentEntity, PropertyState>() {
            // Maps the ID attribute to $id_state. Every attribute below has an accessor pair like
            // this one.
            @Override
            public PropertyState get(DocumentEntity document) {
                return document.$id_state;
            }

            @Override
            public void set(DocumentEntity document, PropertyState state) {
                document.$id_state = state;
            }
        }).setKey(true).setGenerated(true).setReadOnly(true).setLazy(false).setNullable(false).setUnique(false)
            .buildNumeric());

    /**
     * Nullable string column "flowName". The three string attributes, FLOW_NAME, DOCUMENT_NAME and
     * DOCUMENT_TYPE, share this shape and differ only in column name, field and state field.
     */
    public static final StringAttributeDelegate<DocumentEntity, String> FLOW_NAME =
        new StringAttributeDelegate<>(new AttributeBuilder<DocumentEntity, String>("flowName", String.class).setProperty(new Property<DocumentEntity, String>() {
            @Override
            public String get(DocumentEntity document) {
                return document.flowName;
            }

            @Override
            public void set(DocumentEntity document, String flowName) {
                document.flowName = flowName;
            }
        }).setPropertyName("getFlowName").setPropertyState(new Property<DocumentEntity, PropertyState>() {
            @Override
            public PropertyState get(DocumentEntity document) {
                return document.$flowName_state;
            }

            @Override
            public void set(DocumentEntity document, PropertyState state) {
                document.$flowName_state = state;
            }
        }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false)
            .buildString());

    public static final StringAttributeDelegate<DocumentEntity, String> DOCUMENT_NAME =
        new StringAttributeDelegate<>(new AttributeBuilder<DocumentEntity, String>("documentName", String.class).setProperty(new Property<DocumentEntity, String>() {
            @Override
            public String get(DocumentEntity document) {
                return document.documentName;
            }

            @Override
            public void set(DocumentEntity document, String documentName) {
                document.documentName = documentName;
            }
        }).setPropertyName("getDocumentName").setPropertyState(new Property<DocumentEntity, PropertyState>() {
            @Override
            public PropertyState get(DocumentEntity document) {
                return document.$documentName_state;
            }

            @Override
            public void set(DocumentEntity document, PropertyState state) {
                document.$documentName_state = state;
            }
        }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false)
            .buildString());

    public static final StringAttributeDelegate<DocumentEntity, String> DOCUMENT_TYPE =
        new StringAttributeDelegate<>(new AttributeBuilder<DocumentEntity, String>("documentType", String.class).setProperty(new Property<DocumentEntity, String>() {
            @Override
            public String get(DocumentEntity document) {
                return document.documentType;
            }

            @Override
            public void set(DocumentEntity document, String documentType) {
                document.documentType = documentType;
            }
        }).setPropertyName("getDocumentType").setPropertyState(new Property<DocumentEntity, PropertyState>() {
            @Override
            public PropertyState get(DocumentEntity document) {
                return document.$documentType_state;
            }

            @Override
            public void set(DocumentEntity document, PropertyState state) {
                document.$documentType_state = state;
            }
        }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false)
            .buildString());

    /**
     * Non-nullable int column "documentNumber". IntProperty adds getInt and setInt so the value
     * can move without boxing.
     */
    public static final NumericAttributeDelegate<DocumentEntity, Integer> DOCUMENT_NUMBER =
        new NumericAttributeDelegate<>(new AttributeBuilder<DocumentEntity, Integer>("documentNumber", int.class).setProperty(new IntProperty<DocumentEntity>() {
            @Override
            public Integer get(DocumentEntity document) {
                return document.documentNumber;
            }

            @Override
            public int getInt(DocumentEntity document) {
                return document.documentNumber;
            }

            // The boxed setter unboxes its argument, so a null Integer throws
            // NullPointerException.
            @Override
            public void set(DocumentEntity document, Integer documentNumber) {
                document.documentNumber = documentNumber;
            }

            @Override
            public void setInt(DocumentEntity document, int documentNumber) {
                document.documentNumber = documentNumber;
            }
        }).setPropertyName("getDocumentNumber").setPropertyState(new Property<DocumentEntity, PropertyState>() {
            @Override
            public PropertyState get(DocumentEntity document) {
                return document.$documentNumber_state;
            }

            @Override
            public void set(DocumentEntity document, PropertyState state) {
                document.$documentNumber_state = state;
            }
        }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(false).setUnique(false)
            .buildNumeric());

    /**
     * Non-nullable boolean column "scanned". It is built with plain build() into an
     * AttributeDelegate, as the sets are, instead of the numeric or string variants.
     */
    public static final AttributeDelegate<DocumentEntity, Boolean> SCANNED =
        new AttributeDelegate<>(new AttributeBuilder<DocumentEntity, Boolean>("scanned", boolean.class).setProperty(new BooleanProperty<DocumentEntity>() {
            @Override
            public Boolean get(DocumentEntity document) {
                return document.scanned;
            }

            @Override
            public boolean getBoolean(DocumentEntity document) {
                return document.scanned;
            }

            @Override
            public void set(DocumentEntity document, Boolean scanned) {
                document.scanned = scanned;
            }

            @Override
            public void setBoolean(DocumentEntity document, boolean scanned) {
                document.scanned = scanned;
            }
        }).setPropertyName("isScanned").setPropertyState(new Property<DocumentEntity, PropertyState>() {
            @Override
            public PropertyState get(DocumentEntity document) {
                return document.$scanned_state;
            }

            @Override
            public void set(DocumentEntity document, PropertyState state) {
                document.$scanned_state = state;
            }
        }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(false).setUnique(false)
            .build());

    /**
     * One-to-many set of Metadata. SetAttributeBuilder records Set as the container and Metadata
     * as the element type, and the mapped attribute names the many-to-one side that holds the link
     * back to the document. The suppression covers passing the raw Set.class where a Set<Metadata>
     * class is expected.
     */
    @SuppressWarnings("unchecked")
    public static final AttributeDelegate<DocumentEntity, Set<Metadata>> METADATA =
        new AttributeDelegate<>(new SetAttributeBuilder<DocumentEntity, Set<Metadata>, Metadata>("metadata", Set.class, Metadata.class).setProperty(new Property<DocumentEntity, Set<Metadata>>() {
            @Override
            public Set<Metadata> get(DocumentEntity document) {
                return document.metadata;
            }

            @Override
            public void set(DocumentEntity document, Set<Metadata> metadata) {
                document.metadata = metadata;
            }
        }).setPropertyName("getMetadata").setPropertyState(new Property<DocumentEntity, PropertyState>() {
            @Override
            public PropertyState get(DocumentEntity document) {
                return document.$metadata_state;
            }

            @Override
            public void set(DocumentEntity document, PropertyState state) {
                document.$metadata_state = state;
            }
        }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false)
            .setCardinality(Cardinality.ONE_TO_MANY).setMappedAttribute(new Supplier<Attribute>() {
                // The supplier defers reading MetadataEntity.DOCUMENT until requery calls it, so
                // that field need not be set yet while this class's static fields initialise.
                @Override
                public Attribute get() {
                    return MetadataEntity.DOCUMENT;
                }
            }).build());

    /**
     * Same one-to-many shape as METADATA, here for File rows.
     */
    @SuppressWarnings("unchecked")
    public static final AttributeDelegate<DocumentEntity, Set<File>> FILES =
        new AttributeDelegate<>(new SetAttributeBuilder<DocumentEntity, Set<File>, File>("files", Set.class, File.class).setProperty(new Property<DocumentEntity, Set<File>>() {
            @Override
            public Set<File> get(DocumentEntity document) {
                return document.files;
            }

            @Override
            public void set(DocumentEntity document, Set<File> files) {
                document.files = files;
            }
        }).setPropertyName("getFiles").setPropertyState(new Property<DocumentEntity, PropertyState>() {
            @Override
            public PropertyState get(DocumentEntity document) {
                return document.$files_state;
            }

            @Override
            public void set(DocumentEntity document, PropertyState state) {
                document.$files_state = state;
            }
        }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false)
            .setCardinality(Cardinality.ONE_TO_MANY).setMappedAttribute(new Supplier<Attribute>() {
                // Deferred in the same way, here for FileEntity.DOCUMENT.
                @Override
                public Attribute get() {
                    return FileEntity.DOCUMENT;
                }
            }).build());

    /**
     * Must stay after every attribute. Java runs static initialisers in text order, so if $TYPE
     * came first, each addAttribute would receive null. It is registered as "Document", cacheable
     * and mutable, and not stateless, so the proxy tracks state.
     */
    public static final Type<DocumentEntity> $TYPE = new TypeBuilder<>(DocumentEntity.class, "Document")
        .setBaseType(Document.class)
        .setCacheable(true)
        .setImmutable(false)
        .setReadOnly(false)
        .setStateless(false)
        .setView(false)
        .setFactory(new Supplier<DocumentEntity>() {
            // requery calls this factory to make a blank instance when it loads a row.
            @Override
            public DocumentEntity get() {
                return new DocumentEntity();
            }
        }).setProxyProvider(new Function<DocumentEntity, EntityProxy<DocumentEntity>>() {
            // Hands requery the instance's own $proxy, so the store and the getters share one
            // proxy per entity.
            @Override
            public EntityProxy<DocumentEntity> apply(DocumentEntity document) {
                return document.$proxy;
            }
        }).addAttribute(FILES)
        .addAttribute(DOCUMENT_TYPE)
        .addAttribute(SCANNED)
        .addAttribute(DOCUMENT_NAME)
        .addAttribute(METADATA)
        .addAttribute(ID)
        .addAttribute(FLOW_NAME)
        .addAttribute(DOCUMENT_NUMBER)
        .build();
}
