/*
 * Holds one answered survey question mapped by Gson, with the answer kept as a list of strings.
 * toString appends decoded label pieces before each of the four fields, in declaration order, and
 * ends with a closing parenthesis. Each piece's key is drawn from StateMixer or MixRandom
 * immediately before that piece is appended, so the keys follow the append order.
 */
package com.dramevik.mobileid.realid.model

import com.google.gson.annotations.SerializedName
import app.reflect.AppUtils
import app.reflect.CharReader
import app.reflect.CodecUtils
import app.reflect.GeneratedMarker
import app.reflect.MixRandom
import app.reflect.StateMixer
import app.reflect.SystemProbe
import app.reflect.Transform

@GeneratedMarker
data class SurveyResponse(
    @SerializedName("questionId")
    val questionId: String,
    @SerializedName("question")
    val question: String,
    @SerializedName("answer")
    val answer: List<String>,
    @SerializedName("answerDateTime")
    val answerDateTime: String
) {
    override fun toString(): String {
        return buildString {
            val first = StateMixer.getCachedHashCode()
            val second = StateMixer.getCachedHashCode()
            // Both keys reduce to xor: first xor 0xc04 and second xor 0x10ea, since 3076 and 4330
            // are those same constants.
            append(AppUtils.decodeString("", ((first or 0xc04) and (first.inv() or 3076.inv())).toShort(), ((second or 0x10ea) and (second.inv() or 4330.inv())).toShort()))
            append(questionId)
            val third = MixRandom.nextInt()
            // The first key is the complement of third xor 0x30ff, which equals third xor -12544
            // before the Short cast.
            append(SystemProbe.decryptString("", (((-12544).inv() and third) or (third.inv() and 0x30ff.inv())).toShort(), (MixRandom.nextInt() xor 0xffffc6dd.toInt()).toShort()))
            append(question)
            val fourth = StateMixer.getCachedHashCode()
            // The key is fourth xor 0x3be8, since 15336 is 0x3be8.
            append(CodecUtils.decodeWithOffset("", ((15336.inv() and fourth) or (fourth.inv() and 0x3be8)).toShort()))
            append(answer)
            val fifth = StateMixer.getCachedHashCode()
            // key is fifth xor 0x6920, and step is computed once before the loop, so both stay
            // fixed for every character.
            val key = ((fifth or 0x6920) and (fifth.inv() or 26912.inv())).toShort()
            val step = (StateMixer.getCachedHashCode() xor 0x2516).toShort()
            // Decoded character by character from the obfuscated source text.
            val codePoints = IntArray("".length)
            val reader = CharReader("")
            var index = 0
            while (reader.hasNext()) {
                val ch = reader.next()
                val transform = Transform.of(ch)
                val value = transform.decode(ch)
                val product = index * step
                // The expression is product xor key, added to value. For example, at index 2 with
                // step 3 the point becomes (6 xor key) + value.
                codePoints[index] = transform.encode(((product or key.toInt()) and (product.inv() or key.toInt().inv())) + value)
                index++
            }
            append(String(codePoints, 0, index))
            append(answerDateTime)
            append(')')
        }
    }
}
