/*
 * Declares what an accepted-documents screen supplies: the document buttons to list, a title, a
 * subtitle and a flow name.
 */
package com.dramevik.mobileid.realid.ui.component.accepteddocuments

import com.dramevik.mobileid.realid.ui.component.RealIDDocumentButtonViewModel

interface RealIDAcceptedDocumentsData {
    val acceptedDocuments: List<RealIDDocumentButtonViewModel>
    val title: String
    val subtitle: String
    val flowName: String
}
