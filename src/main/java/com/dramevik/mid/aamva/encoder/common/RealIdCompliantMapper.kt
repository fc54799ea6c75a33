/*
 * Maps the tagged value to a RealIDCompliancy entry through populateFromSeed and returns that
 * entry's aamvaEncoding. The NOT_SUPPLIED entry instead gets text from AppUtils.decodeWithTable.
 */
package com.dramevik.mid.aamva.encoder.common

import com.dramevik.mid.aamva.encoder.enums.RealIDCompliancy
import app.reflect.AppUtils
import app.reflect.GeneratedMarker
import app.reflect.RandomBits

@GeneratedMarker
internal class RealIdCompliantMapper(
	private val tag: String
) : (Map<String, String>) -> String {

	override fun invoke(profile: Map<String, String>): String {

		val compliancy = RealIDCompliancy.populateFromSeed(profile.getStringVal(tag))

		// NOT_SUPPLIED is the only entry that bypasses aamvaEncoding.
		return if (compliancy == RealIDCompliancy.NOT_SUPPLIED)
			AppUtils.decodeWithTable("", (RandomBits.intSeed() xor 0xeea6).toShort())
		else compliancy.aamvaEncoding

	}

}
