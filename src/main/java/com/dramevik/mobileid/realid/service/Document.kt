/*
 * Immutable value pairing a document's information with optional string metadata and photo data,
 * both empty by default.
 */
package com.dramevik.mobileid.realid.service

import com.dramevik.mobileid.common.Data

data class Document(val documentInformation: DocumentInformation,
                    val metadata: Map<String, String> = emptyMap(),
                    val photo: List<Data> = emptyList())
