/*
 * Manages a biometric SDK license through the SDK's license manager: creating it from one of two
 * server descriptions, activating, deleting and querying it. The two suspending createLicense
 * overloads wrap the manager's callback API in a continuation so create() can await the result.
 * Every query calls getLicense, which retrieves the stored license anew and turns retrieval
 * failures into null. The activated flag lives only in memory; activate() sets it, and create()
 * and a successful delete() clear it, so isActivated needs both a stored license and an activate()
 * call on this instance.
 */
package com.dramevik.mid.smartsdk.license

import android.content.Context
import app.reflect.AppUtils
import app.reflect.CharReader
import app.reflect.CodecUtils
import app.reflect.MixRandom
import app.reflect.RandomBits
import app.reflect.RandomSeeds
import app.reflect.RandomSource
import app.reflect.ReflectiveCipherHelper
import app.reflect.SeedRandom
import app.reflect.SeedVault
import app.reflect.StringCodec
import app.reflect.SystemProbe
import app.reflect.Transform
import com.dramevik.mid.smartsdk.async.BioSdkLicenceAsyncCallbackToContinuation
import com.dramevik.mobileid.common.log.LoggerFactory
import com.jalravik.lkms.android.sdk.lkms_core.exceptions.LkmsActivationCountExceededException
import com.jalravik.lkms.android.sdk.lkms_core.exceptions.LkmsException
import com.jalravik.lkms.android.sdk.lkms_core.exceptions.LkmsInvalidLicenseException
import com.jalravik.lkms.android.sdk.lkms_core.exceptions.LkmsNoLicenseAvailableException
import com.jalravik.lkms.android.sdk.lkms_core.exceptions.LkmsUnsatisfiedLinkException
import com.jalravik.lkms.android.sdk.lkms_core.license.ILkmsLicense
import com.jalravik.mph_bio_sdk.android.sdk.BioSdk
import java.util.Date
import kotlin.coroutines.suspendCoroutine

internal class BioSdkLicense(
	private val context : Context
) : License {
	private val log by LoggerFactory.invoke()

	/**
	 * Starts false for each new instance even when a license is already stored, so isActivated
	 * stays false until activate() runs on this object.
	 */
	private var activated = false
	private val networkSettings = ActivatorNetworkSettings()
	private val bioSdkLicenseManager = BioSdk.createLicenseManager(context)

	/**
	 * Suspends until BioSdkLicenceAsyncCallbackToContinuation resumes cont; V1 passes the server
	 * URL and activation data.
	 */
	private suspend fun createLicense(
		v1 : Lkms.V1
	) : ILkmsLicense = suspendCoroutine { cont ->
		bioSdkLicenseManager.createLicense(
			context,
			v1.serverUrl,
			networkSettings,
			v1.activationData,
			BioSdkLicenceAsyncCallbackToContinuation(cont)
		)
	}

	/**
	 * The V3 overload of the manager takes networkSettings before the URL and adds the API key and
	 * profile id.
	 */
	private suspend fun createLicense(
		v3 : Lkms.V3
	) : ILkmsLicense = suspendCoroutine { cont ->
		bioSdkLicenseManager.createLicense(
			context,
			networkSettings,
			v3.serverUrl,
			v3.apiKey,
			v3.profileId,
			BioSdkLicenceAsyncCallbackToContinuation(cont)
		)
	}

	/**
	 * Returns null in three cases: activation count exceeded (logged), no license available (not
	 * logged), or any other LkmsException, which is logged and also removes the stored license.
	 */
	private fun getLicense() : ILkmsLicense? {
		return try {
			bioSdkLicenseManager.retrieveLicense(context)
		} catch (e : LkmsActivationCountExceededException) {
			log.e(SystemProbe.decode("", (RandomSeeds.seed() xor 0xffff88c2.toInt()).toShort()), e)
			null
		} catch (e : LkmsNoLicenseAvailableException) {
			null
		} catch (e : LkmsException) {
			log.e(
				StringCodec.decodePair(
					"",
					(RandomSource.seed() xor 0x286b).toShort(),
					(RandomSource.seed() xor 0x27d2).toShort()
				),
				e
			)
			// Because isCreated, isValid and isActivated all go through getLicense, any of these
			// queries can delete the license on this path.
			delete()
			null
		}
	}

	/**
	 * Valid only if a license exists and no feature's expiration date lies before now; a license
	 * with no features counts as valid. Example: features expiring yesterday and next year give
	 * false at the first one.
	 */
	private fun isLicenseValid(
		bioSdkLicense : ILkmsLicense?
	) : Boolean {
		if (bioSdkLicense == null) {
			return false
		}

		val now = Date()

		bioSdkLicense
			.features
			.forEach {
				if (now.after(it.expirationDate)) {
					// Non-local return: this leaves isLicenseValid itself, not just the lambda, on
					// the first expired feature.
					return false
				}
			}

		return true
	}

	@Throws(
		LkmsInvalidLicenseException::class,
		LkmsNoLicenseAvailableException::class,
		LkmsUnsatisfiedLinkException::class
	)
	override fun activate() {
		// decodes the obfuscated log message code point by code point
		val shift = (MixRandom.seed() xor 0xffffdc81.toInt()).toShort()
		val offset = (MixRandom.seed() xor 0xffffc998.toInt()).toShort()
		val codes = IntArray("".length)
		val reader = CharReader("")
		var i = 0
		while (reader.hasNext()) {
			val codePoint = reader.next()
			val transform = Transform.forCodePoint(codePoint)
			codes[i] = transform.encode(shift + i + transform.decode(codePoint) - offset)
			i++
		}
		log.d(String(codes, 0, i))
		bioSdkLicenseManager.activate(context)
		// Set only after the manager's activate returns; if that call throws, activated keeps its
		// previous value.
		activated = true
		log.d(ReflectiveCipherHelper.decode("", (SeedRandom.seed() xor 0xffffa8e4.toInt()).toShort()))
	}

	override suspend fun create(
		lkms : Lkms
	) {
		// decodes the obfuscated log message code point by code point
		val shift = (RandomBits.seed() xor 0xffffb1b1.toInt()).toShort()
		val codes = IntArray("".length)
		val reader = CharReader("")
		var i = 0
		while (reader.hasNext()) {
			val codePoint = reader.next()
			val transform = Transform.forCodePoint(codePoint)
			codes[i] = transform.encode(shift + i + transform.decode(codePoint))
			i++
		}
		log.d(String(codes, 0, i))
		// Suspends here until the matching createLicense overload completes.
		when (lkms) {
			is Lkms.V1 -> createLicense(lkms)
			is Lkms.V3 -> createLicense(lkms)
		}
		// A newly created license is not yet activated, so activate() must follow for isActivated
		// to report true.
		activated = false
		log.d(AppUtils.decode("", (RandomSource.seed() xor 0x369).toShort()))
	}

	override fun delete() {
		log.d(
			CodecUtils.decodePair(
				"",
				(SeedVault.seed() xor 0x3430).toShort(),
				(SeedVault.seed() xor 0x436e).toShort()
			)
		)
		// Failures in removeLicense are logged and not rethrown, and activated then keeps its
		// value.
		try {
			bioSdkLicenseManager.removeLicense(context)
			activated = false
			log.d(
				AppUtils.decodePair(
					"",
					(SeedRandom.seed() xor 0xffffd4a1.toInt()).toShort(),
					(SeedRandom.seed() xor 0xffffe448.toInt()).toShort()
				)
			)
		} catch (e : Exception) {
			log.e(
				SystemProbe.decodePair(
					"",
					(RandomSeeds.seed() xor 0xffff92ba.toInt()).toShort(),
					(RandomSeeds.seed() xor 0xffffd064.toInt()).toShort()
				),
				e
			)
		}
	}

	/**
	 * Each call retrieves the license again, so it becomes false if the stored license is removed,
	 * even after activate().
	 */
	override fun isActivated() =
		getLicense() != null
			&& activated

	override fun isCreated() = getLicense() != null
	override fun isValid() = isLicenseValid(getLicense())
}
