/*
 * Supplies the app's Info values: name, help phone, email, base URL and web links come from string
 * resources, and the version is resolved while the object is constructed. currentAppVersion
 * fetches the package's PackageInfo through a reflective call whose class, parameter class and
 * method names are rebuilt at runtime, then parses versionName with the version code. A
 * NameNotFoundException from that lookup is logged and replaced by version 1.0.0.0.
 */
package com.dortavan.eid.configuration

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.P
import com.dramevik.mobileid.common.configuration.Info
import com.dramevik.mobileid.common.configuration.model.Version
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dortavan.eid.R
import app.reflect.CharReader
import guard.DualKeyDecoder
import guard.KeyDecoder
import guard.KeySource
import guard.MaskSource
import guard.SeedSource
import app.reflect.Transform
import java.lang.reflect.InvocationTargetException
import java.net.URI

/**
 * Needed because the pre-P branch reads the deprecated versionCode field.
 */
@Suppress("DEPRECATION")
class InfoProvider(val context: Context) : Info {

    private val log by LoggerFactory()

    override val appName: String = context.getString(R.string.app_name)

    /**
     * Computed during construction, so log must stay declared above it; the catch branch logs, and
     * a delegate declared later would not yet be initialized.
     */
    override val appVersion: Version = currentAppVersion()

    override val helpPhone: String = context.getString(R.string.help_phone)

    /**
     * A malformed resource makes URI.create throw and fails construction.
     */
    override val defaultBaseUrl: URI = URI.create(context.getString(R.string.default_base_url))

    override val emailAddress: String = context.getString(R.string.email_address)

    override val webLinkHelp: String = context.getString(R.string.help_weblink)

    override val webLinkPrivacyPolicy: String = context.getString(R.string.url_privacy_policy)

    override val webLinkTermsOfUse: String = context.getString(R.string.url_terms_of_use)

    override val webLinkFaq: String = context.getString(R.string.url_faq)

    override val webLinkAbout: String = context.getString(R.string.url_about)

    private fun currentAppVersion() = try {
        val packageManager = context.packageManager
        val packageName = context.packageName

        // Package info is looked up reflectively, with class and method names decoded at runtime
        val classKey = SeedSource.value()
        // The seed is truncated to a Short and sign-extended back to Int before use.
        val classSeed = ((-22717).inv() and classKey or (classKey.inv() and 0x58bc.inv())).toShort().toInt()
        val classCodes = IntArray("".length)
        val classReader = CharReader("")
        var classLength = 0
        while (classReader.hasNext()) {
            val code = classReader.next()
            val transform = Transform.of(code)
            // Each code is shifted down by the seed plus its position, via Transform.
            classCodes[classLength] = transform.fromValue(transform.toValue(code) - (classSeed + classLength))
            classLength++
        }
        // ClassNotFoundException is not caught below and propagates out of construction.
        val managerClass = Class.forName(String(classCodes, 0, classLength))

        val parameterKey = MaskSource.value()
        val parameterClassName = DualKeyDecoder.decode(
            "",
            ((24712).inv() and parameterKey or (parameterKey.inv() and 0x6088)).toShort(),
            (MaskSource.value() xor 0x6619).toShort()
        )
        // These types match the arguments passed at invoke: the package name and a zero int.
        val parameterTypes = arrayOf<Class<*>?>(Class.forName(parameterClassName), Int::class.javaPrimitiveType)

        val methodKey = KeySource.value()
        val methodSeed = ((methodKey or 0xfffffcd4.toInt()) and (methodKey.inv() or (-812).inv())).toShort().toInt()
        val methodCodes = IntArray("".length)
        val methodReader = CharReader("")
        var methodLength = 0
        while (methodReader.hasNext()) {
            val code = methodReader.next()
            val transform = Transform.of(code)
            methodCodes[methodLength] =
                transform.fromValue(methodSeed + methodSeed + methodSeed + methodLength + transform.toValue(code))
            methodLength++
        }

        val getter = managerClass.getMethod(String(methodCodes, 0, methodLength), *parameterTypes)
        getter.isAccessible = true
        val info = try {
            getter.invoke(packageManager, packageName, 0)
        } catch (e: InvocationTargetException) {
            // Unwrapping lets a NameNotFoundException from the target reach the outer catch.
            throw e.cause!!
        } as PackageInfo

        // toInt keeps only the low 32 bits, so a long code of 0x100000005 becomes 5.
        val versionCode = if (SDK_INT >= P) info.longVersionCode.toInt() else info.versionCode
        Version.parse(info.versionName, versionCode)

    } catch (e: PackageManager.NameNotFoundException) {
        log.e(KeyDecoder.decode("", (MaskSource.value() xor 0x2ea7).toShort()), e)
        Version(1, 0, 0, 0)
    }
}
