/*
 * Holds the identity of one scanned document: its key, flow, document name, scanner type, document
 * type, number and a derived file name. The companion functions never change an instance; each
 * returns a copy or a string. The file name is built only from flow, name and number, so any
 * change to the number must go through updateDocumentNumber to keep it in step.
 */
package com.dramevik.mobileid.realid.service

import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.ui.component.scan.ScannerType
import java.io.Serializable
import app.reflect.Keep

@Keep
data class DocumentInformation(
    val key: String,
    val flowName: String,
    val documentName: String,
    val scannerType: ScannerType,
    val documentType: String = "",
    val documentNumber: Int = 0,
    val fileName: String = createFileName(flowName, documentName, documentNumber)
) : Serializable {
    @Keep
    companion object {

        private fun createFileName(flowName: String, documentName: String, documentNumber: Int) = "$flowName$documentName$documentNumber"

        const val SURVEY_FLOW_NAME: String = ""
        const val SURVEY_DOCUMENT_NAME: String = ""

        const val SIGNATURE_FLOW_NAME: String = ""
        const val SIGNATURE_DOCUMENT_NAME: String = ""

        /**
         * The file name stays the same, since the document type is not part of it.
         */
        fun changeDocumentType(
            documentInformation: DocumentInformation,
            documentType: String
        ): DocumentInformation =
            documentInformation.copy(documentType = documentType)

        /**
         * Only a name equal to the localized "other" string is reformatted with the flow name; any
         * other name comes back unchanged.
         */
        fun changeNameForOther(
            documentInformation: DocumentInformation,
            resourcesProvider: ResourcesProvider
        ): String {
            var name = documentInformation.documentName
            if (name == resourcesProvider.getString(R.string.real_id_other)) {
                name = String.format(
                    resourcesProvider.getString(R.string.real_id_document_item_name),
                    name,
                    documentInformation.flowName
                )
            }
            return name
        }

        fun createSurvey() = DocumentInformation(
            "",
            "",
            "",
            ScannerType.DOCUMENT,
        )

        fun createSignature() = DocumentInformation(
            "",
            "",
            "",
            ScannerType.OTHER
        )

        /**
         * The file name is passed explicitly because copy() does not rerun the default; "ID",
         * "Front" with number 3 becomes "IDFront3".
         */
        fun updateDocumentNumber(
            documentInformation: DocumentInformation,
            documentNumber: Int
        ): DocumentInformation {
            return documentInformation.copy(
                documentNumber = documentNumber,
                fileName = createFileName(
                    documentInformation.flowName,
                    documentInformation.documentName,
                    documentNumber
                )
            )
        }
    }
}
