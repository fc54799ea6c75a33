package com.dortavan.eid.utils

import android.content.res.ColorStateList
import android.widget.ProgressBar
import androidx.annotation.ColorInt
import com.dortavan.eid.issuance.IssuanceStorage
import org.koin.java.KoinJavaComponent

object EIDUtils {

    /** Attribute of the issued document holding the issuer identification number (AAMVA IIN). */
    private const val IIN_ATTRIBUTE = "IIN"

    /** Colours the indicator of [progressBar]. */
    @JvmStatic
    fun tintProgress(progressBar: ProgressBar?, @ColorInt color: Int) {
        progressBar?.indeterminateTintList = ColorStateList.valueOf(color)
    }

    /** The issuer identification number of the issued document, or null while nothing is issued. */
    @JvmStatic
    fun getIIN(): String? = try {
        val storage = KoinJavaComponent.get<IssuanceStorage>(IssuanceStorage::class.java)
        (storage.attributes.map[IIN_ATTRIBUTE] as? String)?.takeIf { it.isNotEmpty() }
    } catch (e: Exception) {
        null
    }
}
