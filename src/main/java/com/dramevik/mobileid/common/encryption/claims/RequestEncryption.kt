package com.dramevik.mobileid.common.encryption.claims

import com.dramevik.android.commons.cache.Cache

/**
 * The encryption of the claims requests; its keys are kept in [cache].
 */
class RequestEncryption(private val cache: Cache)
