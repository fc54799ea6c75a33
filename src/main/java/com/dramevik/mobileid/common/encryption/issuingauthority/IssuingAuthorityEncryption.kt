package com.dramevik.mobileid.common.encryption.issuingauthority

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.common.configuration.Settings

/** The encryption of the attribute updates the issuing authority sends: the keys kept in [cache], for the user of [settings]. */
class IssuingAuthorityEncryption(val cache: Cache, val settings: Settings)
