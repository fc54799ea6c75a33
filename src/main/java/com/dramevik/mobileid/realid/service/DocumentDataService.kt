package com.dramevik.mobileid.realid.service

import com.dramevik.mobileid.common.Data
import com.dramevik.mobileid.realid.database.Document as StoredDocument
import com.dramevik.mobileid.realid.issaunce.IssuanceRepository
import com.dramevik.mobileid.realid.model.ApplicationStatus
import com.dramevik.mobileid.realid.repository.DocumentRepository
import com.dramevik.mobileid.realid.repository.onlySignature
import com.dramevik.mobileid.realid.repository.onlySurvey
import com.dramevik.mobileid.realid.repository.scanned
import com.dramevik.mobileid.realid.store.PhotoStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The documents of a Real ID application: their records in the database and their images in the photo store.
 */
class DocumentDataService(
    private val repository: DocumentRepository,
    private val photoStore: PhotoStore,
    private val issuanceRepository: IssuanceRepository,
    private val applicationStatus: ApplicationStatus
) {

    /**
     * Saves the document described by [documentInformation] with [metadata]; its image goes with it when one was
     * captured under its file name.
     */
    suspend fun saveDocument(
        documentInformation: DocumentInformation,
        metadata: Map<String, String>,
        isScanned: Boolean = false
    ) = withContext(Dispatchers.IO) {
        val files = listOf(documentInformation.fileName).filter(photoStore::contains)
        repository.save(
            StoredDocument.create(
                documentInformation.flowName,
                documentInformation.documentName,
                documentInformation.documentType,
                documentInformation.documentNumber,
                isScanned,
                metadata,
                files
            )
        )
    }

    /**
     * The saved document with its metadata and images; a document not saved yet has none, but an image captured for
     * it is given.
     */
    suspend fun getDocument(documentInformation: DocumentInformation): Document = withContext(Dispatchers.IO) {
        val stored = find(documentInformation)
        if (stored == null) {
            Document(documentInformation, photo = listOfNotNull(photoStore.get(documentInformation.fileName)))
        } else {
            stored.toDocument(documentInformation.scannerType, documentInformation.key)
        }
    }

    suspend fun setPhoto(fileName: String, bytes: ByteArray) = withContext(Dispatchers.IO) {
        photoStore.set(fileName, bytes)
    }

    suspend fun getPhoto(fileName: String): Data? = withContext(Dispatchers.IO) { photoStore.get(fileName) }

    suspend fun isDocumentScanned(documentInformation: DocumentInformation): Boolean = withContext(Dispatchers.IO) {
        find(documentInformation)?.isScanned ?: false
    }

    /** True when a document of this name is scanned in the flow, whatever its number. */
    suspend fun isDocumentScanned(flowName: String, documentName: String): Boolean = withContext(Dispatchers.IO) {
        repository.getByFlow(flowName).any { it.documentName == documentName && it.isScanned }
    }

    /** The highest number given to a document of this flow and name, 0 when there is none. */
    suspend fun getLastDocumentNumber(documentInformation: DocumentInformation): Int = withContext(Dispatchers.IO) {
        repository.getByFlow(documentInformation.flowName)
            .filter { it.documentName == documentInformation.documentName }
            .maxOfOrNull { it.documentNumber } ?: 0
    }

    suspend fun getScanningDocumentStatus(flowName: String): ScanningDocumentStatus = withContext(Dispatchers.IO) {
        ScanningDocumentStatus(repository.getByFlow(flowName).count(scanned))
    }

    /** The scanned documents of the application, the survey and the signature left out. */
    suspend fun getAllScannedDocuments(): List<Document> = withContext(Dispatchers.IO) {
        repository.getAll()
            .filter(scanned)
            .filterNot(onlySurvey)
            .filterNot(onlySignature)
            .map { it.toDocument() }
    }

    /** Removes the captured image of the document, as when its capture is taken again or given up. */
    suspend fun clearFiles(documentInformation: DocumentInformation) = withContext(Dispatchers.IO) {
        photoStore.remove(documentInformation.fileName)
    }

    /** Removes the document and its images. */
    suspend fun removeDocument(documentInformation: DocumentInformation) = withContext(Dispatchers.IO) {
        remove(listOfNotNull(find(documentInformation)))
    }

    suspend fun clearFlow(flowName: String) = withContext(Dispatchers.IO) {
        remove(repository.getByFlow(flowName))
    }

    suspend fun clearScanned() = withContext(Dispatchers.IO) {
        remove(repository.getAll().filter(scanned))
    }

    /** Removes the documents whose flow was left before they were saved as scanned. */
    suspend fun clearNotFinished() = withContext(Dispatchers.IO) {
        remove(repository.getAll().filterNot(scanned))
    }

    /** Removes every document, image and the application's saved status. */
    suspend fun clear() = withContext(Dispatchers.IO) {
        remove(repository.getAll())
        repository.deleteAll()
        applicationStatus.clear()
    }

    private fun find(documentInformation: DocumentInformation): StoredDocument? = repository.get(
        documentInformation.flowName,
        documentInformation.documentName,
        documentInformation.documentNumber
    )

    private fun remove(documents: List<StoredDocument>) {
        documents.forEach { document -> document.files.forEach { photoStore.remove(it.path) } }
        repository.delete(documents)
    }

    private fun StoredDocument.toDocument(
        scannerType: com.dramevik.mobileid.realid.ui.component.scan.ScannerType =
            com.dramevik.mobileid.realid.ui.component.scan.ScannerType.DOCUMENT,
        key: String = ""
    ): Document =
        Document(
            DocumentInformation(
                key = key,
                flowName = flowName,
                documentName = documentName,
                scannerType = scannerType,
                documentType = documentType,
                documentNumber = documentNumber
            ),
            metadata.associate { it.key to it.value },
            files.mapNotNull { photoStore.get(it.path) }
        )
}
