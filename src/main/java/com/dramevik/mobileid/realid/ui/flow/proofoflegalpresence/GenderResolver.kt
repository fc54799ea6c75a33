/*
 * Maps gender labels from the genders string-array resource to short codes and back. The
 * constructor builds a two-entry shortcuts list, then pairs each label with the shortcut at the
 * same index. The first label gets the first shortcut, the second label the second, and any
 * further label gets an empty string. from and toShortcut then read only the finished genders map.
 */
package com.dramevik.mobileid.realid.ui.flow.proofoflegalpresence

import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.realid.R
import app.reflect.CharReader
import app.reflect.GeneratedMarker
import app.reflect.MixRandom
import reflect.ShortDecoder
import app.reflect.StateMixer
import app.reflect.Transform

@GeneratedMarker
class GenderResolver(provider: ResourcesProvider) {
    val shortcuts: List<String>
    val genders: Map<String, String>
init {
        // Both shortcut values are stored encoded and decoded at construction time
        val mixSeed = MixRandom.seed()
        val firstShortcut = ShortDecoder.decode("", ((mixSeed or 0x4b9a) and (mixSeed.inv() or 19354.inv())).toShort())
        val stateSeed = StateMixer.seed()
        val shift = ((stateSeed or -4632) and (stateSeed.inv() or (-4632).inv())).toShort()
        val codes = IntArray("".length)
        val reader = CharReader("")
        var count = 0
        while (reader.hasNext()) {
            val code = reader.next()
            val transform = Transform.of(code)
            codes[count] = transform.encode(transform.decode(code) - (shift + count))
            count++
        }
        // This must be assigned before the mapping below, because getShortcut reads shortcuts
        // while the labels are being paired.
        shortcuts = listOf(firstShortcut, String(codes, 0, count))

        val array = provider.getStringArray(R.array.genders)
        val list = array.mapIndexed { index, gender ->
            gender to getShortcut(index)
        }
        // If two labels are the same, they collapse into one key, and the shortcut from the later
        // index wins.
        genders = list.toMap()
    }

    private fun getShortcut(position: Int): String {
        return if (position < shortcuts.size) shortcuts[position] else ""
    }

    fun from(shortcut: String): String {
        // Scans every entry. If several labels share a shortcut, the first one in map order is
        // returned, and an unmatched shortcut gives an empty string.
        return genders.filterValues { it == shortcut }.keys.firstOrNull().orEmpty()
    }

    fun toShortcut(gender: String): String {
        return genders[gender].orEmpty()
    }
}
