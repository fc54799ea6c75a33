/*
 * Reports the user id from the cache, re-read on each access, with an empty string when nothing is
 * cached.
 */
package com.dortavan.eid.configuration

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.common.configuration.User

class UserProvider(val cache: Cache) : User {
	override val userId: String
		get() = cache[""] ?: String()

}
