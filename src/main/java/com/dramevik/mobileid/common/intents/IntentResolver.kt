/*
 * Invokes a package manager method found by reflection, passing the intent and the int 0, and
 * treats the result as a list of ResolveInfo. An entry is kept only when its service declares a
 * permission equal to a string that is rebuilt at runtime on every check. Each kept entry becomes
 * a ResolveInfoComponent holding the service's package and class name. An exception raised inside
 * the invoked method reaches the caller as its original cause.
 */
package com.dramevik.mobileid.common.intents

import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import app.reflect.CharReader
import app.reflect.GeneratedMarker
import app.reflect.KeyTable
import app.reflect.RandomSeeds
import app.reflect.RandomSource
import app.reflect.SeedRandom
import app.reflect.StringCodec
import app.reflect.Transform
import java.lang.reflect.InvocationTargetException

@GeneratedMarker
class IntentResolver(private val packageManager: PackageManager) {

    /**
     * Entries without service info fail, and a service with a null permission never equals the
     * non-null built string.
     */
    private fun ResolveInfo.serviceHasProperPermission(): Boolean {
        if (serviceInfo == null) return false
        val permission = serviceInfo.permission
        // Encrypted string, decoded at runtime
        val key = (RandomSource.seed() xor 0x1bf0).toShort().toInt()
        val offset = (RandomSource.seed() xor 0x4f2a).toShort().toInt()
        val encoded = ""
        val codes = IntArray(encoded.length)
        val reader = CharReader(encoded)
        var length = 0
        while (reader.hasNext()) {
            val c = reader.next()
            val transform = Transform.forChar(c)
            // Each code is shifted by key plus position minus offset: code 10 at index 3, with key
            // 5 and offset 2, gives 16.
            codes[length] = transform.charOf(transform.codeOf(c) + key + length - offset)
            length++
        }
        val permissionFromPluginToIntent = String(codes, 0, length)
        return permissionFromPluginToIntent == permission
    }

    @Throws(Throwable::class)
    fun getComponentsName(intent: Intent): List<ResolveInfoComponent> {
        // The package manager query is looked up and invoked by reflection; class and method names are decoded at runtime
        val classKey = (RandomSeeds.seed() xor -15889).toShort().toInt()
        val classOffset = (RandomSeeds.seed() xor -23931).toShort().toInt()
        val encodedClass = ""
        val classCodes = IntArray(encodedClass.length)
        val classReader = CharReader(encodedClass)
        var classLength = 0
        while (classReader.hasNext()) {
            val c = classReader.next()
            val transform = Transform.forChar(c)
            // Here position and key are subtracted and offset is added: code 10 at index 3, with
            // key 5 and offset 2, gives 4.
            classCodes[classLength] = transform.charOf(transform.codeOf(c) - (classKey + classLength) + classOffset)
            classLength++
        }
        val managerClass = Class.forName(String(classCodes, 0, classLength))
        // These parameter types must match the target method's signature exactly, or getMethod
        // will not find it.
        val parameterTypes = arrayOf<Class<*>?>(
            Class.forName(StringCodec.decode("", (SeedRandom.seed() xor -11115).toShort())),
            Int::class.javaPrimitiveType
        )
        val arguments = arrayOf<Any?>(intent, 0)

        val nameKey = (RandomSource.seed() xor 0x6215).toShort().toInt()
        val encodedMethod = ""
        val methodCodes = IntArray(encodedMethod.length)
        val methodReader = CharReader(encodedMethod)
        var methodLength = 0
        while (methodReader.hasNext()) {
            val c = methodReader.next()
            val transform = Transform.forChar(c)
            val keys = KeyTable.values
            // KeyTable entries repeat by position modulo table size: entry 7 at index 1 with
            // nameKey 2 gives 7 xor 5 = 2.
            val mask = keys[methodLength % keys.size].toInt() xor (nameKey + nameKey + methodLength)
            methodCodes[methodLength] = transform.charOf(mask + transform.codeOf(c))
            methodLength++
        }
        val method = managerClass.getMethod(String(methodCodes, 0, methodLength), *parameterTypes)
        val result = try {
            method.isAccessible = true
            method.invoke(packageManager, *arguments)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }

        // Filtering first ensures serviceInfo is non-null when mapping.
        @Suppress("UNCHECKED_CAST")
        return (result as List<ResolveInfo>)
            .filter { it.serviceHasProperPermission() }
            .map { resolveInfo ->
                ResolveInfoComponent(
                    resolveInfo.serviceInfo.packageName,
                    resolveInfo.serviceInfo.name
                )
            }
    }
}
