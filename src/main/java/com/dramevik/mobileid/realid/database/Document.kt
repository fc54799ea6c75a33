/*
 * Defines the requery entity for a stored document: a generated key, descriptive fields, a scanned
 * flag and one-to-many sets of Metadata and File children. The create factory fills a
 * DocumentEntity from plain values, turning each map entry into a Metadata and each non-blank path
 * into a File.
 */
package com.dramevik.mobileid.realid.database

import io.requery.Entity
import io.requery.Generated
import io.requery.Key
import io.requery.OneToMany
import io.requery.Persistable

@Entity(model = "", name = "")
interface Document : Persistable {

    /**
     * The store produces this key when the row is inserted, so create never sets it.
     */
    @get:Key
    @get:Generated
    val id: Long

    var flowName: String

    var documentName: String

    var documentType: String

    var documentNumber: Int

    var isScanned: Boolean

    @get:OneToMany(cascade = [], mappedBy = "")
    val metadata: MutableSet<Metadata>

    @get:OneToMany(cascade = [], mappedBy = "")
    val files: MutableSet<File>

    companion object {

        fun create(
            flowName: String,
            documentName: String,
            documentType: String,
            documentNumber: Int,
            isScanned: Boolean = false,
            metadata: Map<String, String> = emptyMap(),
            files: List<String> = emptyList()
        ):
            Document {
            return DocumentEntity().apply {
                this.flowName = flowName
                this.documentName = documentName
                this.documentType = documentType
                this.documentNumber = documentNumber
                this.isScanned = isScanned
                // Each map entry becomes one Metadata child, so a two-entry map yields two
                // children.
                this.metadata.addAll(metadata.map { entry ->
                    Metadata.create(entry)
                })
                // Blank file paths are skipped
                this.files.addAll(files.filter { fileUri ->
                    fileUri.isNotBlank()
                }.map { fileUri ->
                    File.create(fileUri)
                })
            }
        }
    }
}
