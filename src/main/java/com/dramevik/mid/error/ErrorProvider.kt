/*
 * Turns a numeric error code into a displayable Error by looking it up in a JSON document that is
 * loaded once from an asset when the provider is built. parseError builds its lookup keys, picks
 * the most specific JSON entry for the code, and fills in the app name and help phone from
 * Settings. It also supplies defaults for optional fields. A JSONException inside the lookup
 * yields a placeholder Error instead of propagating. The file-private decodeString helper rebuilds
 * strings item by item and is shared by parseError and the companion constants.
 */
package com.dramevik.mid.error

import com.dramevik.mid.error.activity.ErrorInfoActivity
import com.dramevik.mid.error.code.ErrorCode
import com.dramevik.mid.error.code.ErrorCodeCategory
import com.dramevik.mid.error.model.Error
import com.dramevik.mid.error.model.FinishAction
import com.dramevik.mobileid.common.assets.AssetFileLoader
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.common.log.LoggerFactory
import guard.CharCodec
import app.reflect.CharReader
import guard.CodedText
import guard.EncodedString
import guard.HiddenText
import guard.KeyTable
import guard.MaskedText
import guard.SeedFactory
import guard.SeedGenerator
import guard.SeedHolder
import guard.SeedProvider
import guard.SeedRegistry
import guard.SeedSource
import guard.SeedStore
import guard.SeedSupplier
import guard.StringCipher
import guard.TextCipher
import org.json.JSONException
import org.json.JSONObject

internal class ErrorProvider(private val settings: Settings, loader: AssetFileLoader) {
    /**
     * Loaded eagerly in the constructor and never reloaded, so every parseError call reads the
     * same object; its top-level keys are code strings plus one fallback entry.
     */
    private val errors: JSONObject =
        loader.loadJson(EncodedString.decode("", (SeedStore.seed() xor 0x188c).toShort()))
    private val log by LoggerFactory()
    /**
     * Categories with these prefixes get the MAN image; every other category gets ICON.
     */
    private val enrollmentErrorCodeCategories = listOf(
        ErrorCodeCategory.PHONE_BINDING_ERRORS.prefix,
        ErrorCodeCategory.ENROLLMENT_ERRORS.prefix
    )
    /**
     * Read once from settings at construction, not on each access.
     */
    val webLinkHelp = settings.info.webLinkHelp

    /**
     * The finish-action, help-link, title and button keys are built before the try. Title,
     * suggestion and message are required fields, so a missing one throws JSONException into the
     * catch, while the others are checked with has() first.
     */
    fun parseError(errorCode: Int): Error {
        val finishActionKey = HiddenText.reveal("", (SeedProvider.seed() xor -8028).toShort())
        val withHelpLinkKey = MaskedText.reveal(
            "",
            (SeedHolder.seed() xor 0x3ae3).toShort(),
            (SeedHolder.seed() xor 0x4eb6).toShort()
        )
        val titleKey = run {
            val shift = (SeedStore.seed() xor 0x7c3d).toShort().toInt()
            decodeString("") { index, value -> shift + shift + shift + index + value }
        }
        val buttonKey = run {
            val shift = (SeedRegistry.seed() xor -13816).toShort().toInt()
            val offset = (SeedRegistry.seed() xor 0xffffa68d.toInt()).toShort().toInt()
            decodeString("") { index, value -> value - (shift + index) + offset }
        }
        return try {
            // Both the full code and its category's base code are turned into strings to try as
            // JSON keys.
            val code = ErrorCode(errorCode)
            val id = code.value.toString()
            val category = code.category.baseCode.value.toString()
            // The most specific entry wins. If no entry exists for the full code but one exists
            // for its category base code, that one is used. If neither exists, a fixed default
            // entry is read, and its absence also lands in the catch.
            val json =
                if (errors.has(id)) errors.getJSONObject(id)
                else if (errors.has(category)) errors.getJSONObject(category)
                else errors.getJSONObject(CodedText.reveal("", (SeedStore.seed() xor 0x2e06).toShort()))
            val imageType =
                if (enrollmentErrorCodeCategories.contains(code.category.prefix)) ErrorInfoActivity.ImageType.MAN
                else ErrorInfoActivity.ImageType.ICON
            val title = json.getString(titleKey)
            val suggestionKey = run {
                val shift = (SeedSource.seed() xor 0xfffff950.toInt()).toShort().toInt()
                decodeString("") { index, value ->
                    (KeyTable.KEYS[index % KeyTable.KEYS.size].toInt() xor (shift + shift + index)) + value
                }
            }
            val suggestion = json.getString(suggestionKey)
            val messageKey = run {
                val shift = (SeedSupplier.seed() xor 0xffffd688.toInt()).toShort().toInt()
                val offset = (SeedSupplier.seed() xor 0xffff863b.toInt()).toShort().toInt()
                decodeString("") { index, value -> value - (shift + index) - offset }
            }
            val message = json.getString(messageKey)
            // Suggestion and message are joined by a newline before tokens are replaced, so a
            // token in either part is substituted; toRegex makes each token match as a regular
            // expression pattern.
            val suggestionReplaced = "$suggestion\n$message"
                .replace(ErrorInfoActivity.APPNAME_TOKEN.toRegex(), settings.info.appName)
                .replace(ErrorInfoActivity.HELPNUMBER_TOKEN.toRegex(), settings.info.helpPhone)
            // Optional fields fall back as follows: a missing help flag means false, a missing
            // button means empty text, and a missing finish action means BACK.
            val withHelpLink =
                if (json.has(withHelpLinkKey)) json.getBoolean(withHelpLinkKey)
                else false
            val button =
                if (json.has(buttonKey)) json.getString(buttonKey) else ""
            val finishAction =
                if (json.has(finishActionKey))
                    json.getString(finishActionKey)
                else FinishAction.BACK.value

            // An unknown finish-action string becomes BACK through parseFinishAction rather than
            // failing.
            return Error(
                code,
                title,
                suggestionReplaced,
                withHelpLink,
                imageType,
                button,
                parseFinishAction(finishAction)
            )
        } catch (e: JSONException) {
            // Only JSONException is caught; the placeholder below has code -1, empty texts, no
            // help link, the ICON image and BACK, so callers still get a usable Error.
            val parsingErrorMessage = run {
                val shift = (SeedStore.seed() xor 0x1ab9).toShort().toInt()
                val step = (SeedStore.seed() xor 0x1dc1).toShort().toInt()
                decodeString("") { index, value ->
                    (KeyTable.KEYS[index % KeyTable.KEYS.size].toInt() xor (shift + shift + index * step)) + value
                }
            }
            // The exception is appended to the logged text rather than passed as a separate
            // argument.
            log.e(parsingErrorMessage + e)
            Error(
                ErrorCode(-1),
                "",
                "",
                false,
                ErrorInfoActivity.ImageType.ICON,
                "",
                FinishAction.BACK
            )
        }
    }

    private fun parseFinishAction(value: String): FinishAction {
        // Builds a value-to-constant map on every call; if two constants shared a value,
        // associateBy keeps the last one, and any value not in the map gives BACK.
        return FinishAction.values().associateBy(FinishAction::value)[value] ?: FinishAction.BACK
    }

    /**
     * Key constants are exposed to Java as static fields through JvmField; each is computed once
     * when the companion is initialized, using the same helpers as parseError.
     */
    companion object {
        @JvmField
        val WITH_HELP_LINK: String = StringCipher.unmask(
            "",
            (SeedSource.seed() xor -32270).toShort(),
            (SeedSource.seed() xor -31496).toShort()
        )

        @JvmField
        val TITLE: String = TextCipher.decode(
            "",
            (SeedProvider.seed() xor -9230).toShort(),
            (SeedProvider.seed() xor 0xffffa7e1.toInt()).toShort()
        )

        @JvmField
        val SUGGESTION: String = run {
            val shift = (SeedStore.seed() xor 0x2720).toShort().toInt()
            val step = (SeedStore.seed() xor 0x745d).toShort().toInt()
            decodeString("") { index, value ->
                (KeyTable.KEYS[index % KeyTable.KEYS.size].toInt() xor (shift + shift + index * step)) + value
            }
        }

        @JvmField
        val MESSAGE: String = StringCipher.unshift("", (SeedGenerator.seed() xor 0x5d54).toShort())

        @JvmField
        val FINISH_ACTION: String = StringCipher.unscramble(
            "",
            (SeedSupplier.seed() xor 0xffff9294.toInt()).toShort(),
            (SeedSupplier.seed() xor 0xffff97a7.toInt()).toShort()
        )

        @JvmField
        val BUTTON: String = run {
            val shift = (SeedSupplier.seed() xor 0xffffb1d7.toInt()).toShort().toInt()
            decodeString("") { index, value -> (shift xor index) + value }
        }

        @JvmField
        val ASSET_NAME: String = run {
            val shift = (SeedFactory.seed() xor 0xfffff4e7.toInt()).toShort().toInt()
            decodeString("") { index, value -> value - (shift + shift + shift + index) }
        }
    }
}

// Rebuilds a string from its encoded form by transforming each code point with its index.
private fun decodeString(encoded: String, transform: (index: Int, value: Int) -> Int): String {
    // The array is sized by the input's char count, while length counts the items the reader
    // actually produced, and only that many are used.
    val codes = IntArray(encoded.length)
    val reader = CharReader(encoded)
    var length = 0
    while (reader.hasNext()) {
        val c = reader.next()
        val codec = CharCodec.forChar(c)
        // The transform receives the item's position in the reader sequence, not its char index.
        // With the button transform in parseError, shift 2 and offset 5, a decoded value 100 at
        // position 1 becomes 100 - (2 + 1) + 5 = 102 before re-encoding.
        codes[length] = codec.encode(transform(length, codec.decode(c)))
        length++
    }
    // String(IntArray, offset, count) treats the ints as Unicode code points.
    return String(codes, 0, length)
}
