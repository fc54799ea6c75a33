package com.dortavan.eid.ui.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import com.dramevik.android.commons.cache.Cache
import com.dramevik.mid.aamva.encoder.common.Formatter
import com.dramevik.mid.aamva.encoder.enums.PrivacyMode
import com.dramevik.mobileid.common.configuration.ConfigurationProvider
import com.dramevik.mobileid.common.encryption.iso.IsoEncryption
import com.dramevik.mobileid.common.events.EventBusHelper
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.main.ui.remoterenewal.ExpirationViewModel
import com.dramevik.mobileid.privacy.configuration.data.PrivacyContextTypeCached
import com.dortavan.eid.R
import com.dortavan.eid.enums.DriverLicenseStatus
import com.dortavan.eid.issuance.IssuanceStorage
import com.dortavan.eid.issuance.event.UpdateEvent

/**
 * The profile card: the holder's details and which of them the selected privacy mode shows, the licence
 * status, the REAL ID button, and the card's actions (share, privacy code, apply for REAL ID, seal).
 */
class ProfileViewModel internal constructor(
    private val eventBusHelper: EventBusHelper,
    private val issuanceStorage: IssuanceStorage,
    val isoEncryption: IsoEncryption,
    private val cache: Cache,
    private val resourcesProvider: ResourcesProvider,
    private val configurationProvider: ConfigurationProvider,
    privacyContextTypeCached: PrivacyContextTypeCached,
    private val expirationViewModel: ExpirationViewModel
) : ViewModel() {

    /** What the card asks its screen to do. */
    enum class Action { SHARE, PRIVACY_CODE, APPLY_FOR_REAL_ID, SEAL }

    private val attributes = MutableLiveData<Map<String, String>>(textValues())

    private val privacyMode: LiveData<PrivacyMode> = privacyContextTypeCached.selected().map {
        PrivacyMode.valueOf(it.name)
    }

    private val faceFrames = MutableLiveData<List<ByteArray>>(issuanceStorage.renderAssets.faceFrames)

    private val documentTitle = MutableLiveData(resourcesProvider.getString(R.string.tab_document))

    val values = ProfileValuesViewModel(attributes, privacyMode, faceFrames, documentTitle)

    val visibilities = ProfileVisibilitiesViewModel(privacyMode)

    /** "Validated <date>": when the issued document was last stored. */
    val lastValidationString = MutableLiveData<String>(cache[LAST_VALIDATION_KEY].orEmpty())

    /** The licence status the card shows: expired once the expiry date has passed, else the issuer's status. */
    val drivingLicenseStatus = MediatorLiveData<String>().apply {
        val update = {
            value = if (expirationViewModel.isExpired.value == true) {
                DriverLicenseStatus.EXPIRED.name
            } else {
                attributes.value?.get(LICENSE_STATUS) ?: DriverLicenseStatus.VALID.name
            }
        }
        addSource(attributes) { update() }
        addSource(expirationViewModel.isExpired) { update() }
    }

    val realIdValues: LiveData<ProfileRealIDViewModel> = attributes.map {
        ProfileRealIDViewModel(cache, resourcesProvider, issuanceStorage.attributes, configurationProvider)
    }

    private val _action = MutableLiveData<Action?>()
    val action: LiveData<Action?> = _action

    init {
        eventBusHelper.subscribe { event ->
            if (event is UpdateEvent && event.diffs.isNotEmpty()) {
                attributes.value = textValues()
                faceFrames.value = issuanceStorage.renderAssets.faceFrames
            }
        }
    }

    fun shareClicked() {
        _action.value = Action.SHARE
    }

    fun generatePrivacyCodeClicked() {
        _action.value = Action.PRIVACY_CODE
    }

    fun applyForRealIdOnClick() {
        _action.value = Action.APPLY_FOR_REAL_ID
    }

    /** Long press on the card: the security seal animates. Always consumes the press. */
    fun startSeal(): Boolean {
        _action.value = Action.SEAL
        return true
    }

    /** The screen has handled the last action. */
    fun actionHandled() {
        _action.value = null
    }

    /** The issued attributes as the texts the card shows. */
    private fun textValues(): Map<String, String> =
        issuanceStorage.attributes.map.mapValues { it.value?.toString().orEmpty() }

    override fun onCleared() {
        eventBusHelper.cancel()
    }

    private companion object {
        const val LAST_VALIDATION_KEY = "profile_last_validation"
        const val LICENSE_STATUS = "license_status"
    }
}
