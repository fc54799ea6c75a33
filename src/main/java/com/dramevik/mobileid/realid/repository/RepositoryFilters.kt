/*
 * Top-level predicates and list extensions filter documents and document information by scan
 * state, attached files, metadata and flow name, with the flow-based ones delegating to shared
 * name checks.
 */
package com.dramevik.mobileid.realid.repository

import com.dramevik.mobileid.realid.database.Document
import com.dramevik.mobileid.realid.service.DocumentInformation

val scanned: (Document) -> Boolean = { document -> document.isScanned }
val withoutFiles: (Document) -> Boolean = { document -> document.files.isEmpty() }
/**
 * Keeps documents with at least one file; an empty input gives an empty list.
 */
fun List<Document>.withFiles(): List<Document> = filter { document -> document.files.isNotEmpty() }.toList()
val withoutMetadata: (Document) -> Boolean = { document -> document.metadata.isEmpty() }
/**
 * The withoutMetadata passed here is the property predicate above, not this function.
 */
fun List<Document>.withoutMetadata(): List<Document> = filter(withoutMetadata)
/**
 * flowIsSurvey is read when the lambda runs, so its later declaration is already initialized.
 */
val onlySurvey: (Document) -> Boolean = { document -> flowIsSurvey(document.flowName) }
val onlySurveyFromDocumentInformation: (DocumentInformation) -> Boolean = { document -> flowIsSurvey(document.flowName) }
val onlySignature: (Document) -> Boolean = { document -> flowIsSignature(document.flowName) }
val onlySignatureFromDocumentInformation: (DocumentInformation) -> Boolean = { document -> flowIsSignature(document.flowName) }
val flowIsSurvey: (String) -> Boolean =
    { flowName -> flowName == "" }
val flowIsSignature: (String) -> Boolean =
    { flowName -> flowName == "" }
