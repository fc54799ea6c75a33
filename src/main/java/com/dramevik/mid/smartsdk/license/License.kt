/*
 * Lifecycle contract for a license: create it from an Lkms description, activate, delete, and ask
 * whether it exists, is activated and is valid. create suspends; activate declares three Lkms
 * exceptions.
 */
package com.dramevik.mid.smartsdk.license

import com.jalravik.lkms.android.sdk.lkms_core.exceptions.LkmsInvalidLicenseException
import com.jalravik.lkms.android.sdk.lkms_core.exceptions.LkmsNoLicenseAvailableException
import com.jalravik.lkms.android.sdk.lkms_core.exceptions.LkmsUnsatisfiedLinkException

interface License {
	suspend fun create(
		lkms : Lkms
	)

	@Throws(
		LkmsInvalidLicenseException::class,
		LkmsNoLicenseAvailableException::class,
		LkmsUnsatisfiedLinkException::class
	)
	fun activate()
	fun delete()
	fun isCreated() : Boolean
	fun isActivated() : Boolean
	fun isValid() : Boolean
}
