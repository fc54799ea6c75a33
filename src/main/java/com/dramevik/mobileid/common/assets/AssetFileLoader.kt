package com.dramevik.mobileid.common.assets

import android.content.Context
import app.reflect.CharReader
import app.reflect.GeneratedMarker
import app.reflect.MersenneRandom
import app.reflect.MixRandom
import app.reflect.NetUtil
import app.reflect.RandomBits
import app.reflect.SecurityUtils
import app.reflect.SeedVault
import app.reflect.StateMixer
import app.reflect.SystemProbe
import app.reflect.SystemUtils
import app.reflect.Transform
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.nio.charset.Charset
import org.json.JSONObject

@GeneratedMarker class AssetFileLoader
constructor(@JvmField val context: Context, @JvmField val jsonExceptionHandler: JsonExceptionHandler) {

    @JvmField
    val TAG = SystemUtils.decryptString("", (RandomBits.intSeed() xor 0xffff94bb.toInt()).toShort())

    /**
     * Loads a JSON file from the asset directory and parses it to a JSONObject
     * @param filename the name of the JSON file
     * @return the parsed JSONObject
     */
    fun loadJson(filename: String): JSONObject {
        return JSONObject(
                this.load(
                    filename
                )
        )
    }

    /**
     * Reads a file from the asset directory as text
     * @param filename the name of the file
     * @return the file contents, or null if the file cannot be read
     */
    private fun load(filename: String): String? {
        try {
            val methodName = NetUtil.decodeWithKey("", (RandomBits.intSeed() xor 0xffff9ca6.toInt()).toShort(),
                    (RandomBits.intSeed() xor 0xffffb12c.toInt()
                            ).toShort())
            val obj: Class<*> = Class.forName(methodName)
            val params = arrayOfNulls<Class<*>>(2)
            params[0] = Class.forName(
                SecurityUtils.decodeName(
                "",
                (MixRandom.nextInt() xor 0xffffe889.toInt()).toShort()))
            params[1] = Class.forName(
                SystemUtils.decryptText(
                "",
                (SeedVault.getCachedHashCode() xor 0x59d
                ).toShort(), (SeedVault.getCachedHashCode() xor 0x379e).toShort()))
            val args: Array<Any?> = arrayOf(
                context.assets,
                filename
            )
            val method: Method = obj.getDeclaredMethod(
                SystemProbe.decodeName("",
                        (StateMixer.getCachedHashCode() xor 0x2936
                        ).toShort()), *params)

            method.isAccessible = true
            val inputStream = try {
                method.invoke(null, *args) as InputStream
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            var size = 0

            size = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            // Decode the charset name from its encoded form
            val charsetKey = (MersenneRandom.computeSeed() xor 0xffffdb35.toInt()).toShort()
            val charsetOffset = (MersenneRandom.computeSeed() xor 0xffffa36c.toInt()).toShort()
            val charsetChars = IntArray("".length)
            val charsetReader = CharReader("")
            var charsetIndex = 0
            while (charsetReader.hasNext()) {
                val codePoint = charsetReader.next()
                val transform = Transform.forCodePoint(codePoint)
                charsetChars[charsetIndex] =
                    transform.encode(charsetKey + charsetIndex + transform.decode(codePoint) - charsetOffset)
                charsetIndex++
            }
            val charsetName = String(charsetChars, 0, charsetIndex)
            val s = Charset.forName(charsetName)
            return String(buffer, s)
        } catch (ex: IOException) {
            // Decode the error message from its encoded form
            val messageKey = (SeedVault.getCachedHashCode() xor 0x4c0d).toShort()
            val messageChars = IntArray("".length)
            val messageReader = CharReader("")
            var messageIndex = 0
            while (messageReader.hasNext()) {
                val codePoint = messageReader.next()
                val transform = Transform.forCodePoint(codePoint)
                messageChars[messageIndex] = transform.encode(messageKey + messageIndex + transform.decode(codePoint))
                messageIndex++
            }
            jsonExceptionHandler.handleError(TAG, String(messageChars, 0, messageIndex),
                    ex, null)
            return null
        }
    }
}
