package com.dramevik.mobileid.iso18013

import com.dramevik.android.commons.cache.Cache

/** Settings of the ISO 18013-5 sharing, kept in the shared preferences cache. */
class IsoSettings(val cache: Cache)
