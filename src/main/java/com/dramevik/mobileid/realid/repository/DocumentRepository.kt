package com.dramevik.mobileid.realid.repository

import com.dramevik.mobileid.realid.database.Document
import com.dramevik.mobileid.realid.database.DocumentEntity
import com.dramevik.mobileid.realid.database.FileEntity
import com.dramevik.mobileid.realid.database.MetadataEntity
import com.dramevik.mobileid.realid.database.RealIdDatabase

/**
 * Documents of the Real ID application kept in the encrypted database. A document is known by its flow, its name
 * and its number; its metadata and file rows go with it (the database deletes them with their document).
 */
class DocumentRepository(private val database: RealIdDatabase) {

    fun getAll(): List<Document> = database.withoutTransaction {
        select(Document::class).get().toList()
    }

    fun getByFlow(flowName: String): List<Document> = getAll().filter { it.flowName == flowName }

    fun get(flowName: String, documentName: String, documentNumber: Int): Document? = getAll().firstOrNull {
        it.flowName == flowName && it.documentName == documentName && it.documentNumber == documentNumber
    }

    /**
     * Stores [document] with its metadata and files in place of the one with the same flow, name and number.
     */
    fun save(document: Document) {
        database.withTransaction {
            select(Document::class).get().toList().filter {
                it.flowName == document.flowName &&
                    it.documentName == document.documentName &&
                    it.documentNumber == document.documentNumber
            }.forEach { delete(it) }
            val metadata = document.metadata.toList()
            val files = document.files.toList()
            val saved = insert(document)
            metadata.forEach { entry -> insert((entry as MetadataEntity).apply { this.document = saved }) }
            files.forEach { file -> insert((file as FileEntity).apply { this.document = saved }) }
        }
    }

    fun delete(documents: List<Document>) {
        if (documents.isEmpty()) return
        database.withTransaction {
            documents.forEach { delete(it) }
        }
    }

    fun deleteAll() {
        database.withTransaction {
            delete(DocumentEntity::class).get().value()
        }
    }
}
