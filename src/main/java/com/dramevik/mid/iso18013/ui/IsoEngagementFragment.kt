/*
 * Displays the engagement screen: a QR code built from the string passed in through show(), the
 * holder's initials and portrait from IssuanceStorage, and a privacy-mode panel. The panel and
 * PrivacyContextTypeCached stay in sync in both directions. A button press selects the matching
 * PrivacyContextType, and the observed selection sets the panel's PrivacyMode. Both conversions
 * use valueOf on the enum name, so any constant missing from the other enum throws
 * IllegalArgumentException.
 */
package com.dramevik.mid.iso18013.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.dramevik.mid.aamva.encoder.enums.PrivacyMode
import com.dramevik.mid.analytics.AnalyticsInfo
import com.dramevik.mobileid.common.log.Log
import com.dramevik.mobileid.privacy.configuration.data.PrivacyContextType
import com.dramevik.mobileid.privacy.configuration.data.PrivacyContextTypeCached
import com.dortavan.eid.R
import com.dortavan.eid.issuance.IssuanceStorage
import com.dortavan.eid.utils.barcode.QRCode
import com.dortavan.eid.view.CircularProfileAnimatedFace
import com.dortavan.eid.view.PrivacyModePanelView
import org.koin.android.ext.android.getKoin

class IsoEngagementFragment: IsoFragment(), AnalyticsInfo {

    override val name = ""

    private val issuanceStorage = getKoin().get<IssuanceStorage>()
    private val privacyContextTypeCached = getKoin().get<PrivacyContextTypeCached>()

    /**
     * Read lazily from the arguments, this falls back to an empty string when the fragment was
     * created without show().
     */
    private val qrCodeData: String by lazy {
        arguments?.getString(QRCODE_DATA_TAG) ?: ""
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(
            R.layout.fragment_iso_engagement,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Log.d(TAG, "")

        // The !! calls rely on onViewCreated running after onCreateView has returned a non-null
        // view.
        val faceView = this.view!!.findViewById<CircularProfileAnimatedFace>(R.id.face_image)
        val attributes = issuanceStorage.attributes
        faceView.setInitials(
            attributes.getInitials(
                "",
                ""
            )
        )
        val portrait = issuanceStorage.renderAssets.portrait
        this.view!!
            .findViewById<CircularProfileAnimatedFace>(R.id.face_image)
            .setFrames(listOf(portrait))

        // Generate QRCode from the arguments data
        val qrCodeBitmap = QRCode(qrCodeData)
            .size(resources.displayMetrics.widthPixels)
            .toBitmap()

        // Show the generated QR code
        this.view!!
            .findViewById<ImageView>(R.id.qrcode_image)
            .setImageBitmap(qrCodeBitmap)

        // The privacy context the reader's request is answered in: the holder picks it on the panel.
        val privacyPanel = view.findViewById<PrivacyModePanelView>(R.id.privacyModePanel)
        privacyPanel.setModeButtonListener { mode -> privacyContextTypeCached.select(PrivacyContextType.valueOf(mode.name)) }
        // Observing with viewLifecycleOwner ties the subscription to this view, so it ends when
        // the view is destroyed and a recreated view subscribes again.
        privacyContextTypeCached.selected().observe(viewLifecycleOwner) { privacyPanel.setPrivacyMode(PrivacyMode.valueOf(it.name)) }

        Log.d(TAG, "")
    }

    companion object {
        const val QRCODE_DATA_TAG = ""

        /**
         * Builds a new fragment whose arguments carry qrData under QRCODE_DATA_TAG, where
         * qrCodeData later reads it.
         */
        @JvmStatic
        fun show(qrData: String) = IsoEngagementFragment().apply {
            arguments = Bundle().apply {
                putString(QRCODE_DATA_TAG, qrData)
            }
        }
    }
}
