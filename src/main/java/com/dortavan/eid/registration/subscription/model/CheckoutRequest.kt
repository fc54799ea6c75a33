/*
 * Describes the body that starts a checkout, which Gson serializes with a signed tree, redirect
 * URL, plan id and addon ids. Because addonIds is an Array, the generated equals and hashCode
 * compare it by reference. The four labels in toString come from two inline decode loops and two
 * helper calls, each with its own Short keys derived from a seed.
 */
package com.dortavan.eid.registration.subscription.model

import com.google.gson.annotations.SerializedName
import com.dramevik.mobileid.common.issuance.merkletree.SignedTree

import app.reflect.CharReader
import app.reflect.GeneratedMarker
import app.reflect.MersenneRandom
import app.reflect.RandomBits
import app.reflect.ReflectiveCipherHelper
import app.reflect.SeedVault
import app.reflect.SystemProbe
import app.reflect.Transform

@GeneratedMarker
data class CheckoutRequest(
    @SerializedName("tree")
    val tree: SignedTree,
    @SerializedName("redirectUrl")
    val redirectUrl: String,
    @SerializedName("plan_id")
    val planId: String,
    @SerializedName("addon_id")
    val addonIds: Array<String>
) {
    override fun toString(): String {
        // Decodes the label placed before the tree
        val treeLabel = run {
            val base = (RandomBits.intSeed() xor -27602).toShort()
            val offset = (RandomBits.intSeed() xor -9549).toShort()
            val reader = CharReader("")
            val codePoints = IntArray("".length)
            var index = 0
            while (reader.hasMore()) {
                val codePoint = reader.nextCodePoint()
                val transform = Transform.forCodePoint(codePoint)
                // Each position moves up by base + index - offset; with base 7 and offset 2,
                // position 1 at index 3 becomes 9.
                codePoints[index] = transform.fromIndex(base + index + transform.toIndex(codePoint) - offset)
                index++
            }
            String(codePoints, 0, index)
        }
        // This label takes one key, while the plan id label takes two, and all of them come from
        // computeSeed in call order.
        val redirectUrlLabel = ReflectiveCipherHelper.unscrambleChars(
            "",
            (MersenneRandom.computeSeed() xor 0xffffe084.toInt()).toShort()
        )
        val planIdLabel = SystemProbe.decodeText(
            "",
            (MersenneRandom.computeSeed() xor -18627).toShort(),
            (MersenneRandom.computeSeed() xor -6466).toShort()
        )
        // Decodes the label placed before the addon ids
        val addonIdsLabel = run {
            val base = (SeedVault.getCachedHashCode() xor 0x7bbd).toShort()
            val reader = CharReader("")
            val codePoints = IntArray("".length)
            var index = 0
            while (reader.hasMore()) {
                val codePoint = reader.nextCodePoint()
                val transform = Transform.forCodePoint(codePoint)
                // The shift is base + index, so with base 5 the code point at index 2 moves up by
                // 7.
                codePoints[index] = transform.fromIndex(base + index + transform.toIndex(codePoint))
                index++
            }
            String(codePoints, 0, index)
        }
        // contentToString prints the addon ids in brackets, where plain interpolation would print
        // only the array's identity.
        return "$treeLabel$tree$redirectUrlLabel$redirectUrl$planIdLabel$planId$addonIdsLabel${addonIds.contentToString()})"
    }
}
