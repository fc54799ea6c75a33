/*
 * Translates between state names and their shortcuts, using a string-array resource whose entries
 * each hold a name and a shortcut joined by SPLIT_SIGN.
 */
package com.dramevik.mobileid.realid.ui.component

import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.realid.R
import app.reflect.gW
import app.reflect.kX

class StateMapper(resourcesProvider: ResourcesProvider) {

    /**
     * Each entry must contain the separator, or it[1] throws during construction. When a name
     * appears twice, the later shortcut wins.
     */
    private val statesMap: Map<String, String> =
        resourcesProvider.getStringArray(R.array.states)
            .map { it.split(SPLIT_SIGN) }
            .map { it[0] to it[1] }
            .toMap()

    val states: List<String> = statesMap.map { it.key }.toList()

    fun getShortcut(state: String): String {
        return statesMap[state] ?: EMPTY_STRING
    }

    /**
     * Scans every entry and returns the first name in map order whose shortcut matches, or an
     * empty string if none does.
     */
    fun getState(shortcut: String): String {
        return statesMap
            .filter { it.value == shortcut }
            .keys.firstOrNull() ?: EMPTY_STRING
    }

    companion object {
        private const val EMPTY_STRING = ""
        private val SPLIT_SIGN: String = gW.xz("\t", (kX.pz() xor -22063).toShort(), (kX.pz() xor -24291).toShort())
    }
}
