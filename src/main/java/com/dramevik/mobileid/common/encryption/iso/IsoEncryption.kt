package com.dramevik.mobileid.common.encryption.iso

import com.dramevik.android.commons.cache.Cache

/**
 * The encryption of the ISO 18013-5 sessions; its keys are kept in [cache].
 */
class IsoEncryption(private val cache: Cache)
