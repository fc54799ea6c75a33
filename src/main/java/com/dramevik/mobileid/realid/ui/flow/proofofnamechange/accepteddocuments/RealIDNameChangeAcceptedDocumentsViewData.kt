/*
 * Supplies the content of the proof-of-name-change screen: localized title, subtitle and flow
 * name, plus five document choices. Each choice is a DocumentInformation built once at
 * construction. Its key comes from a decoder call or an inline code-point loop, its names come
 * from ResourcesProvider, and its scanner type is DOCUMENT. The acceptedDocuments getter wraps
 * each one in a RealIDDocumentButtonViewModel with an icon, a description and a navigation command
 * to that document's screen, passing the DocumentInformation as the argument. Because it is a
 * getter, every read builds a new list of five button view models.
 */
package com.dramevik.mobileid.realid.ui.flow.proofofnamechange.accepteddocuments

import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.event.RealIDAnalyticsEventSender
import com.dramevik.mobileid.realid.service.DocumentInformation
import com.dramevik.mobileid.realid.ui.component.RealIDDocumentButtonViewModel
import com.dramevik.mobileid.realid.ui.component.accepteddocuments.RealIDAcceptedDocumentsData
import com.dramevik.mobileid.realid.ui.component.scan.ScannerType
import app.reflect.CharReader
import app.reflect.GeneratedMarker
import reflect.MaskProvider
import app.reflect.RandomBits
import reflect.SaltProvider
import reflect.SeedProvider
import reflect.StringDecoder
import reflect.StringUnmasker
import reflect.TextDecoder
import app.reflect.Transform

@GeneratedMarker
class RealIDNameChangeAcceptedDocumentsViewData(
    private val resourcesProvider: ResourcesProvider,
    private val realIDAnalyticsEventSender: RealIDAnalyticsEventSender
) : RealIDAcceptedDocumentsData {
    /**
     * Kotlin runs property initializers in declaration order. flowName must stay above the
     * DocumentInformation fields that read it, or they would see it uninitialized.
     */
    override val title: String = resourcesProvider.getString(R.string.real_id_name_change_title)
    override val subtitle: String = resourcesProvider.getString(R.string.real_id_name_change_description)
    override val flowName: String = resourcesProvider.getString(R.string.real_id_requirements_proof_of_name)
    /**
     * The key comes from StringDecoder.decode, given a literal and two 16-bit values; each value
     * is RandomBits.value() xor-ed with a constant and truncated to Short.
     */
    private val marriageCertificateDocumentInformation =
        DocumentInformation(
            key = StringDecoder.decode(
                "",
                (RandomBits.value() xor -14547).toShort(),
                (RandomBits.value() xor 0xffffdde6.toInt()).toShort()
            ),
            flowName = flowName,
            documentName = resourcesProvider.getString(R.string.real_id_marriage_certificate),
            scannerType = ScannerType.DOCUMENT,
            documentType = resourcesProvider.getString(R.string.real_id_document_type_marriage_certificate)
        )
    /**
     * Built the same way as the marriage certificate entry, except that the key comes from
     * TextDecoder with values derived from SaltProvider.
     */
    private val adoptionsDocumentsDocumentInformation =
        DocumentInformation(
            key = TextDecoder.decode(
                "",
                (SaltProvider.value() xor -30401).toShort(),
                (SaltProvider.value() xor 0xffff8601.toInt()).toShort()
            ),
            flowName = flowName,
            documentName = resourcesProvider.getString(R.string.real_id_adoption_documents),
            scannerType = ScannerType.DOCUMENT,
            documentType = resourcesProvider.getString(R.string.real_id_document_type_adoption_documents)
        )
    private val dissolutionOfMarriageDocumentInformation =
        DocumentInformation(
            key = run {
                // Each code point is shifted back by twice the key plus its position
                val key = (SeedProvider.value() xor 0x79ba).toShort()
                // The array is sized from the literal's length. String(codes, 0, index) then keeps
                // only the entries the loop actually filled.
                val codes = IntArray("".length)
                val reader = CharReader("")
                var index = 0
                while (reader.hasNext()) {
                    val code = reader.next()
                    val transform = Transform.of(code)
                    // Transform.of chooses the mapping for this code point, and toValue and
                    // fromValue convert into and out of the shifted space. For example, with key 3
                    // the third code point (index 2) moves down by 3 + 3 + 2 = 8.
                    codes[index] = transform.fromValue(transform.toValue(code) - (key + key + index))
                    index++
                }
                String(codes, 0, index)
            },
            flowName = flowName,
            documentName = resourcesProvider.getString(R.string.real_id_dissolution_of_marriage),
            scannerType = ScannerType.DOCUMENT,
            documentType = resourcesProvider.getString(R.string.real_id_document_type_dissolution_of_marriage)
        )
    /**
     * The key comes from StringUnmasker.decode, with both 16-bit values derived from
     * SeedProvider.value() and different constants.
     */
    private val domesticPartnershipCertificateDocumentInformation =
        DocumentInformation(
            key = StringUnmasker.decode(
                "",
                (SeedProvider.value() xor 0x21ef).toShort(),
                (SeedProvider.value() xor 0xaee).toShort()
            ),
            flowName = flowName,
            documentName = resourcesProvider.getString(R.string.real_id_partnership_certificate),
            scannerType = ScannerType.DOCUMENT,
            documentType = resourcesProvider.getString(R.string.real_id_document_type_domestic_partnership_certificate)
        )
    private val otherDocumentInformation =
        DocumentInformation(
            key = run {
                // Each code point is shifted by the key xor-ed with its position
                val key = (MaskProvider.value() xor -32482).toShort()
                val codes = IntArray("".length)
                val reader = CharReader("")
                var index = 0
                while (reader.hasNext()) {
                    val code = reader.next()
                    val transform = Transform.of(code)
                    // The offset changes with position instead of growing steadily. With key 5,
                    // index 0 adds 5, index 1 adds 4 and index 2 adds 7. A negative Short key
                    // sign-extends in toInt(), so the offset can be negative.
                    codes[index] = transform.fromValue((key.toInt() xor index) + transform.toValue(code))
                    index++
                }
                String(codes, 0, index)
            },
            flowName = flowName,
            documentName = resourcesProvider.getString(R.string.real_id_other),
            scannerType = ScannerType.DOCUMENT,
            documentType = resourcesProvider.getString(R.string.real_id_document_type_other)
        )

    /**
     * Each read builds five fresh RealIDDocumentButtonViewModel instances, always in the same
     * order: marriage, adoption, dissolution, partnership, other. Each button takes its name from
     * the matching DocumentInformation and shares this object's flowName, resources and analytics
     * sender. Its navigation command uses a generated direction from this screen that carries that
     * same DocumentInformation, so the key and document type built above reach the next screen
     * unchanged. Callers that compare or cache entries should not rely on getting the same
     * instances from one read to the next.
     */
    override val acceptedDocuments: List<RealIDDocumentButtonViewModel>
        get() = listOf(
            RealIDDocumentButtonViewModel(
                name = marriageCertificateDocumentInformation.documentName,
                flowName = flowName,
                resourcesProvider = resourcesProvider,
                iconResId = R.drawable.ic_back_of_id,
                descriptionResId = R.string.real_id_marriage_certificate,
                navigationCommand = NavigationCommand.To(
                    RealIDNameChangeAcceptedDocumentsFragmentDirections.toMarriageCertificateFragment(
                        marriageCertificateDocumentInformation
                    )
                ),
                realIDAnalyticsEventSender = realIDAnalyticsEventSender
            ),
            RealIDDocumentButtonViewModel(
                name = adoptionsDocumentsDocumentInformation.documentName,
                flowName = flowName,
                resourcesProvider = resourcesProvider,
                iconResId = R.drawable.ic_document,
                descriptionResId = R.string.real_id_adoption_documents,
                navigationCommand = NavigationCommand.To(
                    RealIDNameChangeAcceptedDocumentsFragmentDirections.toAdoptionDocumentsFragment(
                        adoptionsDocumentsDocumentInformation
                    )
                ),
                realIDAnalyticsEventSender = realIDAnalyticsEventSender
            ),
            RealIDDocumentButtonViewModel(
                name = dissolutionOfMarriageDocumentInformation.documentName,
                flowName = flowName,
                resourcesProvider = resourcesProvider,
                iconResId = R.drawable.ic_document,
                descriptionResId = R.string.real_id_dissolution_of_marriage,
                navigationCommand = NavigationCommand.To(
                    RealIDNameChangeAcceptedDocumentsFragmentDirections.toDissolutionOfMarriageFragment(
                        dissolutionOfMarriageDocumentInformation
                    )
                ),
                realIDAnalyticsEventSender = realIDAnalyticsEventSender
            ),
            RealIDDocumentButtonViewModel(
                name = domesticPartnershipCertificateDocumentInformation.documentName,
                flowName = flowName,
                resourcesProvider = resourcesProvider,
                iconResId = R.drawable.ic_document_second,
                descriptionResId = R.string.real_id_partnership_certificate,
                navigationCommand = NavigationCommand.To(
                    RealIDNameChangeAcceptedDocumentsFragmentDirections.toDomesticPartnershipCertificateFragment(
                        domesticPartnershipCertificateDocumentInformation
                    )
                ),
                realIDAnalyticsEventSender = realIDAnalyticsEventSender
            ),
            RealIDDocumentButtonViewModel(
                name = otherDocumentInformation.documentName,
                flowName = flowName,
                resourcesProvider = resourcesProvider,
                iconResId = R.drawable.ic_other,
                descriptionResId = R.string.real_id_other,
                navigationCommand = NavigationCommand.To(
                    RealIDNameChangeAcceptedDocumentsFragmentDirections.toOtherFragment(
                        otherDocumentInformation
                    )
                ),
                realIDAnalyticsEventSender = realIDAnalyticsEventSender
            )
        )
}
