/*
 * Holds an immutable set of display settings (an int count, twenty-one flags, three byte fields
 * and twenty float measurements) and gives it value semantics. equals and hashCode both walk all
 * forty-five properties in declaration order, and they apply the same bit-level rule to floats so
 * that the two methods agree. toString builds a one-line description by putting a run-time-built
 * separator before each property and one more after the last. Each separator comes either from a
 * codec helper given 16-bit keys, or from an inline loop that shifts every character's integer
 * code by keys drawn from value sources.
 */
package unnamed

import app.reflect.CharCodec
import app.reflect.CharReader
import app.reflect.KeyCodec
import app.reflect.KeyState
import app.reflect.KeyTable
import app.reflect.LabelCodec
import app.reflect.MaskCodec
import app.reflect.MaskSource
import app.reflect.MixSource
import app.reflect.Retained
import app.reflect.SaltSource
import app.reflect.SeedSource
import app.reflect.SeedVault
import app.reflect.ShiftCodec
import app.reflect.ShiftSource
import app.reflect.StateMixer
import app.reflect.StringCodec
import app.reflect.TextCodec
import app.reflect.Transform

/**
 * Every property is a read-only val set once by the constructor, so an instance's equality, hash
 * and text cannot change after construction.
 */
@Retained
class DisplayOptions(
    val count: Int,
    val bold: Boolean,
    val italic: Boolean,
    val underline: Boolean,
    val strikethrough: Boolean,
    val shadow: Boolean,
    val outline: Boolean,
    val smallCaps: Boolean,
    val hidden: Boolean,
    val visible: Boolean,
    val locked: Boolean,
    val animated: Boolean,
    val rounded: Boolean,
    val dashed: Boolean,
    val filled: Boolean,
    val inverted: Boolean,
    val clipped: Boolean,
    val wrapped: Boolean,
    val stretched: Boolean,
    val tiled: Boolean,
    val pinned: Boolean,
    val scaled: Boolean,
    val kind: Byte,
    val priority: Byte,
    val depth: Byte,
    val spacingLeft: Float,
    val spacingRight: Float,
    val spacingTop: Float,
    val spacingBottom: Float,
    val paddingLeft: Float,
    val paddingRight: Float,
    val paddingTop: Float,
    val paddingBottom: Float,
    val borderWidth: Float,
    val opacity: Float,
    val brightness: Float,
    val contrast: Float,
    val shadowOffsetX: Float,
    val shadowOffsetY: Float,
    val shadowBlur: Float,
    val glowRadius: Float,
    val glowSpread: Float,
    val lineHeight: Float,
    val letterSpacing: Float,
    val wordSpacing: Float
) {
    /**
     * Identity returns true at once. Otherwise the other object must be a DisplayOptions whose
     * every property matches. Ints, booleans and bytes use ==, while floats use compareTo, so NaN
     * equals NaN and 0.0f differs from -0.0f, unlike the primitive float == operator.
     */
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is DisplayOptions) {
                val options = other
                // The && chain stops at the first mismatch. A property added to the class must be
                // added both here and in hashCode, or equal objects could hash differently.
                if (this.count == options.count && this.bold == options.bold && this.italic == options.italic && this.underline == options.underline && this.strikethrough == options.strikethrough && this.shadow == options.shadow && this.outline == options.outline && this.smallCaps == options.smallCaps && this.hidden == options.hidden && this.visible == options.visible && this.locked == options.locked && this.animated == options.animated && this.rounded == options.rounded && this.dashed == options.dashed && this.filled == options.filled && this.inverted == options.inverted && this.clipped == options.clipped && this.wrapped == options.wrapped && this.stretched == options.stretched && this.tiled == options.tiled && this.pinned == options.pinned && this.scaled == options.scaled && this.kind == options.kind && this.priority == options.priority && this.depth == options.depth && this.spacingLeft.compareTo(options.spacingLeft) == 0 && this.spacingRight.compareTo(options.spacingRight) == 0 && this.spacingTop.compareTo(options.spacingTop) == 0 && this.spacingBottom.compareTo(options.spacingBottom) == 0 && this.paddingLeft.compareTo(options.paddingLeft) == 0 && this.paddingRight.compareTo(options.paddingRight) == 0 && this.paddingTop.compareTo(options.paddingTop) == 0 && this.paddingBottom.compareTo(options.paddingBottom) == 0 && this.borderWidth.compareTo(options.borderWidth) == 0 && this.opacity.compareTo(options.opacity) == 0 && this.brightness.compareTo(options.brightness) == 0 && this.contrast.compareTo(options.contrast) == 0 && this.shadowOffsetX.compareTo(options.shadowOffsetX) == 0 && this.shadowOffsetY.compareTo(options.shadowOffsetY) == 0 && this.shadowBlur.compareTo(options.shadowBlur) == 0 && this.glowRadius.compareTo(options.glowRadius) == 0 && this.glowSpread.compareTo(options.glowSpread) == 0 && this.lineHeight.compareTo(options.lineHeight) == 0 && this.letterSpacing.compareTo(options.letterSpacing) == 0 && this.wordSpacing.compareTo(options.wordSpacing) == 0) {
                    return true
                }
            }
            // Reached for null, for an object of another type, or when any one property differs.
            return false
        }
        // Same reference: equal without reading any property.
        return true
    }

    /**
     * Folds every property into a base-31 polynomial, in the same order that equals checks them,
     * so objects that are equal get equal hashes. Int multiplication wraps silently on overflow,
     * which only mixes the bits further. Example: count 2 and bold true give 2*31+1 = 63, then
     * italic false gives 63*31 = 1953.
     */
    override fun hashCode(): Int {
        var temp = count
        temp = temp.times(31) + (if (bold) 1 else 0)
        temp = temp.times(31) + (if (italic) 1 else 0)
        temp = temp.times(31) + (if (underline) 1 else 0)
        temp = temp.times(31) + (if (strikethrough) 1 else 0)
        temp = temp.times(31) + (if (shadow) 1 else 0)
        temp = temp.times(31) + (if (outline) 1 else 0)
        temp = temp.times(31) + (if (smallCaps) 1 else 0)
        temp = temp.times(31) + (if (hidden) 1 else 0)
        temp = temp.times(31) + (if (visible) 1 else 0)
        temp = temp.times(31) + (if (locked) 1 else 0)
        temp = temp.times(31) + (if (animated) 1 else 0)
        temp = temp.times(31) + (if (rounded) 1 else 0)
        temp = temp.times(31) + (if (dashed) 1 else 0)
        temp = temp.times(31) + (if (filled) 1 else 0)
        temp = temp.times(31) + (if (inverted) 1 else 0)
        temp = temp.times(31) + (if (clipped) 1 else 0)
        temp = temp.times(31) + (if (wrapped) 1 else 0)
        temp = temp.times(31) + (if (stretched) 1 else 0)
        temp = temp.times(31) + (if (tiled) 1 else 0)
        temp = temp.times(31) + (if (pinned) 1 else 0)
        temp = temp.times(31) + (if (scaled) 1 else 0)
        // Bytes widen to Int with sign extension, so a kind of -1 adds -1, not 255.
        temp = temp.times(31) + kind
        temp = temp.times(31) + priority
        temp = temp.times(31) + depth
        // floatToIntBits maps every NaN to one pattern and keeps 0.0f and -0.0f apart. This
        // matches the compareTo rule in equals, so two instances that equals accepts always hash
        // alike.
        temp = temp.times(31) + java.lang.Float.floatToIntBits(spacingLeft)
        temp = temp.times(31) + java.lang.Float.floatToIntBits(spacingRight)
        temp = temp.times(31) + java.lang.Float.floatToIntBits(spacingTop)
        temp = temp.times(31) + java.lang.Float.floatToIntBits(spacingBottom)
        temp = temp.times(31) + java.lang.Float.floatToIntBits(paddingLeft)
        temp = temp.times(31) + java.lang.Float.floatToIntBits(paddingRight)
        temp = temp.times(31) + java.lang.Float.floatToIntBits(paddingTop)
        temp = temp.times(31) + java.lang.Float.floatToIntBits(paddingBottom)
        temp = temp.times(31) + java.lang.Float.floatToIntBits(borderWidth)
        temp = temp.times(31) + java.lang.Float.floatToIntBits(opacity)
        temp = temp.times(31) + java.lang.Float.floatToIntBits(brightness)
        temp = temp.times(31) + java.lang.Float.floatToIntBits(contrast)
        temp = temp.times(31) + java.lang.Float.floatToIntBits(shadowOffsetX)
        temp = temp.times(31) + java.lang.Float.floatToIntBits(shadowOffsetY)
        temp = temp.times(31) + java.lang.Float.floatToIntBits(shadowBlur)
        temp = temp.times(31) + java.lang.Float.floatToIntBits(glowRadius)
        temp = temp.times(31) + java.lang.Float.floatToIntBits(glowSpread)
        temp = temp.times(31) + java.lang.Float.floatToIntBits(lineHeight)
        temp = temp.times(31) + java.lang.Float.floatToIntBits(letterSpacing)
        temp = temp.times(31) + java.lang.Float.floatToIntBits(wordSpacing)
        return temp
    }

    /**
     * Appends count, the flags, the bytes and the floats in declaration order, each one after its
     * own separator. Each separator is built by one of two kinds of step: a call into a codec
     * helper, or an inline loop that rebuilds text one character at a time.
     */
    override fun toString(): String {
        // The text between the values is decoded at run time.
        val builder = StringBuilder(
            StringCodec.decode("", (SaltSource.value() xor 0xffffd5dd.toInt()).toShort(), (SaltSource.value() xor 0xfffff608.toInt()).toShort())
        ).append(count)
            .append(TextCodec.decode("", (SaltSource.value() xor 0xffffc075.toInt()).toShort(), (SaltSource.value() xor 0xffffb480.toInt()).toShort()))
            .append(bold)
        // seed1 and seed2 come from separate calls to the source. Each is XORed with its own
        // constant, inverted and cut to 16 bits before CharCodec receives it.
        val seed1 = SeedSource.value()
        val seed2 = SeedSource.value()
        // append returns the same StringBuilder, so builder through builder38 all name one object.
        // The numbered names only mark how far the text has grown.
        val builder1 = builder.append(CharCodec.decode("", (seed1 xor 0x76d4).inv().toShort(), (seed2 xor 0x1270).inv().toShort())).append(italic)

        val seed3 = MaskSource.value()
        // toShort keeps the low 16 bits and toInt sign-extends them, so key1 always lies in
        // -32768..32767. A low half of 0x8000 becomes -32768.
        val key1 = (seed3 xor 0x1cc7).toShort().toInt()
        // One slot is written per character read, and the String built afterwards reads only the
        // first length1 slots.
        val codes1 = IntArray("".length)
        val reader1 = CharReader("")
        var length1 = 0
        while (reader1.hasNext()) {
            val ch = reader1.next()
            // Transform.forChar picks how this character maps to an integer code and back. The
            // shift is applied to that code, not to the char itself.
            val transform = Transform.forChar(ch)
            // Subtracts twice the key plus the position, so each character moves by a different
            // amount. With key1 = 3, position 2 moves down by 8.
            codes1[length1] = transform.fromCode(transform.toCode(ch) - (key1 + key1 + length1))
            length1++
        }
        // String(IntArray, offset, count) reads the codes as Unicode code points. A code outside
        // the valid code point range makes the constructor throw IllegalArgumentException.
        val builder2 = builder1.append(String(codes1, 0, length1)).append(underline)

        // This loop uses two values: key2 is fixed, and step2 is multiplied by the position before
        // the two are combined with XOR.
        val key2 = (SaltSource.value() xor 0xfffff8b0.toInt()).toShort().toInt()
        val step2 = (SaltSource.value() xor 0xffffb55d.toInt()).toShort().toInt()
        val codes2 = IntArray("".length)
        val reader2 = CharReader("")
        var length2 = 0
        while (reader2.hasNext()) {
            val ch = reader2.next()
            val transform = Transform.forChar(ch)
            // The XOR result is added. With step2 = 2 and key2 = 5, position 3 adds (6 xor 5) = 3,
            // and position 0 adds just key2.
            codes2[length2] = transform.fromCode(((length2 * step2) xor key2) + transform.toCode(ch))
            length2++
        }
        val builder3 = builder2.append(String(codes2, 0, length2)).append(strikethrough)

        val key3 = (SeedSource.value() xor 0xfffff628.toInt()).toShort().toInt()
        val codes3 = IntArray("".length)
        val reader3 = CharReader("")
        var length3 = 0
        while (reader3.hasNext()) {
            val ch = reader3.next()
            val transform = Transform.forChar(ch)
            // Adds position XOR key. With key3 = 4, positions 0 to 3 add 4, 5, 6 and 7.
            codes3[length3] = transform.fromCode((length3 xor key3) + transform.toCode(ch))
            length3++
        }
        val builder4 = builder3.append(String(codes3, 0, length3)).append(shadow)

        val seed4 = ShiftSource.value()
        val key4 = (seed4 xor 0x4187).toShort().toInt()
        val codes4 = IntArray("".length)
        val reader4 = CharReader("")
        var length4 = 0
        while (reader4.hasNext()) {
            val ch = reader4.next()
            val transform = Transform.forChar(ch)
            // Subtracts three times the key plus the position. With key4 = 2, position 1 shifts
            // down by 7.
            codes4[length4] = transform.fromCode(transform.toCode(ch) - (key4 + key4 + key4 + length4))
            length4++
        }
        val builder5 = builder4.append(String(codes4, 0, length4)).append(outline)

        val key5 = (ShiftSource.value() xor 0x55db).toShort().toInt()
        val codes5 = IntArray("".length)
        val reader5 = CharReader("")
        var length5 = 0
        while (reader5.hasNext()) {
            val ch = reader5.next()
            val transform = Transform.forChar(ch)
            // Adds twice the key plus the position. This moves codes the opposite way from the
            // underline loop.
            codes5[length5] = transform.fromCode(key5 + key5 + length5 + transform.toCode(ch))
            length5++
        }
        val builder6 = builder5.append(String(codes5, 0, length5)).append(smallCaps)

        val seed5 = SaltSource.value()
        val key6 = (seed5 xor 0xffffb91e.toInt()).toShort().toInt()
        val seed6 = SaltSource.value()
        val step6 = (seed6 xor 0xffffbbf4.toInt()).toShort().toInt()
        val codes6 = IntArray("".length)
        val reader6 = CharReader("")
        var length6 = 0
        while (reader6.hasNext()) {
            val ch = reader6.next()
            val transform = Transform.forChar(ch)
            // Subtracts (position*step xor key). With step6 = 1 and key6 = 2, position 3 subtracts
            // 3 xor 2 = 1.
            codes6[length6] = transform.fromCode(transform.toCode(ch) - ((length6 * step6) xor key6))
            length6++
        }
        // unmask takes a single 16-bit key, while decode takes two.
        val builder7 = builder6.append(String(codes6, 0, length6)).append(hidden)
            .append(LabelCodec.unmask("", (ShiftSource.value() xor 0x6bfe).toShort())).append(visible)
        val seed7 = MixSource.value()
        // Both KeyCodec keys come from MixSource, and the second is read inside the argument list
        // after seed7.
        val builder8 = builder7.append(KeyCodec.decode("", (seed7 xor 0xffffdff5.toInt()).toShort(),
            (MixSource.value() xor 0xfffffb63.toInt()).toShort())).append(locked)

        val seed8 = MixSource.value()
        val key7 = (seed8 xor 0xffff9edf.toInt()).toShort().toInt()
        val codes7 = IntArray("".length)
        val reader7 = CharReader("")
        var length7 = 0
        while (reader7.hasNext()) {
            val ch = reader7.next()
            val transform = Transform.forChar(ch)
            // Subtracts key XOR position. With key7 = 6, position 2 subtracts 4.
            codes7[length7] = transform.fromCode(transform.toCode(ch) - (key7 xor length7))
            length7++
        }
        val builder9 = builder8.append(String(codes7, 0, length7)).append(animated)

        val seed9 = MixSource.value()
        // inv() is applied after the XOR but before truncation, so key8 is the complement of the
        // XOR's low 16 bits, sign-extended.
        val key8 = (seed9 xor 0x3f8e).inv().toShort().toInt()
        val codes8 = IntArray("".length)
        val reader8 = CharReader("")
        var length8 = 0
        while (reader8.hasNext()) {
            val ch = reader8.next()
            val transform = Transform.forChar(ch)
            // Subtracts key plus position. With key8 = 10, position 3 subtracts 13.
            codes8[length8] = transform.fromCode(transform.toCode(ch) - (key8 + length8))
            length8++
        }
        val builder10 = builder9.append(String(codes8, 0, length8)).append(rounded)
        // Two separate SeedVault reads give the two keys, each XORed with its own constant.
        val seed10 = SeedVault.value()
        val seed11 = SeedVault.value()
        val builder11 = builder10.append(LabelCodec.decode("",
            (seed10 xor 0xffff9fdd.toInt()).toShort(), (seed11 xor 0xffff897f.toInt()).toShort()))
            .append(dashed)

        val key9 = (MixSource.value() xor 0xffffb847.toInt()).toShort().toInt()
        val codes9 = IntArray("".length)
        val reader9 = CharReader("")
        var length9 = 0
        while (reader9.hasNext()) {
            val ch = reader9.next()
            val transform = Transform.forChar(ch)
            // Adds three times the key plus the position. With key9 = 1, position 4 adds 7.
            codes9[length9] = transform.fromCode(key9 + key9 + key9 + length9 + transform.toCode(ch))
            length9++
        }
        val builder12 = builder11.append(String(codes9, 0, length9)).append(filled)
            .append(CharCodec.decipher("", (MaskSource.value() xor 0x37ff).toShort(), (MaskSource.value() xor 0x613).toShort())).append(inverted)
        val seed12 = SaltSource.value()
        // The single ShiftCodec key is inverted before truncation, like key8.
        val builder13 = builder12.append(ShiftCodec.unmask("", (seed12 xor 0x42de).inv().toShort()))
            .append(clipped)
        val seed13 = MaskSource.value()
        // TextCodec.unmask and StringCodec.decode fill the separators before wrapped and before
        // stretched in one chain.
        val builder14 = builder13.append(TextCodec.unmask("",
            (seed13 xor 0x60b2).toShort())).append(wrapped)
            .append(StringCodec.decode("", (StateMixer.value() xor 0xffff9a9e.toInt()).toShort(), (StateMixer.value() xor 0xffffba90.toInt()).toShort()))
            .append(stretched)
        val seed14 = MixSource.value()
        val seed15 = MixSource.value()
        // Only the first of the two TextCodec keys is inverted.
        val builder15 = builder14.append(TextCodec.decode("",
            (seed14 xor 0x1587).inv().toShort(), (seed15 xor 0xffffbec3.toInt()).toShort()))
            .append(tiled)

        // key10 and step10 come from consecutive SeedSource calls, in that order.
        val key10 = (SeedSource.value() xor 0xffff9209.toInt()).toShort().toInt()
        val seed16 = SeedSource.value()
        val step10 = (seed16 xor 0xffff8a8f.toInt()).toShort().toInt()
        val codes10 = IntArray("".length)
        val reader10 = CharReader("")
        var length10 = 0
        while (reader10.hasNext()) {
            val ch = reader10.next()
            val transform = Transform.forChar(ch)
            val code = transform.toCode(ch)
            // KeyTable.keys is read on each character and indexed by position modulo its size, so
            // the mask repeats in a cycle. With 4 entries, position 5 uses entry 1. An empty table
            // makes the remainder throw ArithmeticException.
            val table = KeyTable.keys
            val mask = table[length10 % table.size].toInt()
            // Adds ((2*key + position*step) xor mask). With key10 = 1, step10 = 2 and mask 0,
            // position 1 adds 4.
            codes10[length10] = transform.fromCode(((key10 + key10 + length10 * step10) xor mask) + code)
            length10++
        }
        val builder16 = builder15.append(String(codes10, 0, length10)).append(pinned)

        val seed17 = ShiftSource.value()
        val key11 = (seed17 xor 0x3b71).toShort().toInt()
        val codes11 = IntArray("".length)
        val reader11 = CharReader("")
        var length11 = 0
        while (reader11.hasNext()) {
            val ch = reader11.next()
            val transform = Transform.forChar(ch)
            // Same shift rule as the underline loop, with its own key.
            codes11[length11] = transform.fromCode(transform.toCode(ch) - (key11 + key11 + length11))
            length11++
        }
        val builder17 = builder16.append(String(codes11, 0, length11)).append(scaled)

        val key12 = (SeedSource.value() xor 0xffffe648.toInt()).toShort().toInt()
        val seed18 = SeedSource.value()
        val step12 = (seed18 xor 0xffffd6f1.toInt()).toShort().toInt()
        val codes12 = IntArray("".length)
        val reader12 = CharReader("")
        var length12 = 0
        while (reader12.hasNext()) {
            val ch = reader12.next()
            val transform = Transform.forChar(ch)
            // Same shift rule as the strikethrough loop, with its own pair of key and step.
            codes12[length12] = transform.fromCode(((length12 * step12) xor key12) + transform.toCode(ch))
            length12++
        }
        // Bytes are widened with toInt, so they print as signed decimal numbers such as -3.
        val builder18 = builder17.append(String(codes12, 0, length12)).append(kind.toInt())

        val key13 = (StateMixer.value() xor 0xffff9b40.toInt()).toShort().toInt()
        val codes13 = IntArray("".length)
        val reader13 = CharReader("")
        var length13 = 0
        while (reader13.hasNext()) {
            val ch = reader13.next()
            val transform = Transform.forChar(ch)
            // Adds key XOR position, the same form as the shadow loop.
            codes13[length13] = transform.fromCode((key13 xor length13) + transform.toCode(ch))
            length13++
        }
        val builder19 = builder18.append(String(codes13, 0, length13)).append(priority.toInt())

        val key14 = (KeyState.value() xor 0xf3d).toShort().toInt()
        val codes14 = IntArray("".length)
        val reader14 = CharReader("")
        var length14 = 0
        while (reader14.hasNext()) {
            val ch = reader14.next()
            val transform = Transform.forChar(ch)
            // Subtracts three times the key plus the position, as the outline loop does.
            codes14[length14] = transform.fromCode(transform.toCode(ch) - (key14 + key14 + key14 + length14))
            length14++
        }
        val builder20 = builder19.append(String(codes14, 0, length14)).append(depth.toInt())
        val seed19 = SeedSource.value()
        // KeyCodec.unmask takes one key, truncated from a SeedSource read.
        val builder21 = builder20.append(KeyCodec.unmask("",
            (seed19 xor 0xffffca1b.toInt()).toShort())).append(spacingLeft)

        val key15 = (StateMixer.value() xor 0xffffcb1b.toInt()).toShort().toInt()
        val seed20 = StateMixer.value()
        val step15 = (seed20 xor 0xffffeb62.toInt()).toShort().toInt()
        val codes15 = IntArray("".length)
        val reader15 = CharReader("")
        var length15 = 0
        while (reader15.hasNext()) {
            val ch = reader15.next()
            val transform = Transform.forChar(ch)
            // Same rule as the smallCaps loop, with its own key and step drawn from StateMixer.
            codes15[length15] = transform.fromCode(transform.toCode(ch) - ((length15 * step15) xor key15))
            length15++
        }
        val builder22 = builder21.append(String(codes15, 0, length15)).append(spacingRight)
            .append(LabelCodec.unmask("", (SaltSource.value() xor 0xffff80d0.toInt()).toShort())).append(spacingTop)

        val seed21 = KeyState.value()
        val key16 = (seed21 xor 0x4659).toShort().toInt()
        val seed22 = KeyState.value()
        val step16 = (seed22 xor 0x1c57).toShort().toInt()
        val codes16 = IntArray("".length)
        val reader16 = CharReader("")
        var length16 = 0
        while (reader16.hasNext()) {
            val ch = reader16.next()
            val transform = Transform.forChar(ch)
            val code = transform.toCode(ch)
            val table = KeyTable.keys
            val mask = table[length16 % table.size].toInt()
            // Subtracts ((position*step + key) xor mask). With step16 = 1, key16 = 2 and mask 1,
            // position 0 subtracts 3.
            codes16[length16] = transform.fromCode(code - ((length16 * step16 + key16) xor mask))
            length16++
        }
        val builder23 = builder22.append(String(codes16, 0, length16)).append(spacingBottom)
        val seed23 = SeedVault.value()
        // From here to opacity, each separator comes from a single codec call with one or two
        // truncated keys.
        val builder24 = builder23.append(CharCodec.unmask("",
            (seed23 xor 0xffff8654.toInt()).toShort())).append(paddingLeft)
        val seed24 = StateMixer.value()
        val builder25 = builder24.append(MaskCodec.unmask("",
            (seed24 xor 0xffffd9b1.toInt()).toShort())).append(paddingRight)
        val seed25 = MaskSource.value()
        val seed26 = MaskSource.value()
        val builder26 = builder25.append(LabelCodec.decode("",
            (seed25 xor 0x384c).toShort(), (seed26 xor 0x7e21).toShort())).append(paddingTop)
        val seed27 = MixSource.value()
        val builder27 = builder26.append(MaskCodec.decipher("",
            (seed27 xor 0xffffa5c2.toInt()).toShort())).append(paddingBottom)
        // key17 stays a Short and goes straight to decipher, while the second key is truncated
        // inline.
        val key17 = (ShiftSource.value() xor 0x7f91).toShort()
        val seed28 = ShiftSource.value()
        val builder28 = builder27.append(CharCodec.decipher("", key17,
            (seed28 xor 0x63b).toShort())).append(borderWidth)
        val seed29 = StateMixer.value()
        val builder29 = builder28.append(ShiftCodec.unmask("",
            (seed29 xor 0xffff8959.toInt()).toShort())).append(opacity)

        val seed30 = SeedVault.value()
        val key18 = (seed30 xor 0xffffa3cb.toInt()).toShort().toInt()
        val codes18 = IntArray("".length)
        val reader18 = CharReader("")
        var length18 = 0
        while (reader18.hasNext()) {
            val ch = reader18.next()
            val transform = Transform.forChar(ch)
            val code = transform.toCode(ch)
            val table = KeyTable.keys
            val mask = table[length18 % table.size].toInt()
            // Adds ((2*key + position) xor mask). It cycles through KeyTable like the pinned loop
            // but has no step term.
            codes18[length18] = transform.fromCode(((key18 + key18 + length18) xor mask) + code)
            length18++
        }
        val builder30 = builder29.append(String(codes18, 0, length18)).append(brightness)

        val seed31 = SaltSource.value()
        val key19 = (seed31 xor 0xffff830f.toInt()).toShort().toInt()
        // offset19 is taken from a second SaltSource call and is subtracted separately from the
        // key.
        val offset19 = (SaltSource.value() xor 0xffffa567.toInt()).toShort().toInt()
        val codes19 = IntArray("".length)
        val reader19 = CharReader("")
        var length19 = 0
        while (reader19.hasNext()) {
            val ch = reader19.next()
            val transform = Transform.forChar(ch)
            // Subtracts key plus position, then the offset. With key19 = 1 and offset19 = 2,
            // position 3 subtracts 6.
            codes19[length19] = transform.fromCode(transform.toCode(ch) - (key19 + length19) - offset19)
            length19++
        }
        val builder31 = builder30.append(String(codes19, 0, length19)).append(contrast)
        // key20 is kept as a Short and passed to TextCodec as is. Only the second key is truncated
        // at the call.
        val key20 = (MaskSource.value() xor 0x2a5).toShort()
        val seed32 = MaskSource.value()
        val builder32 = builder31.append(TextCodec.decode("", key20,
            (seed32 xor 0x785b).toShort())).append(shadowOffsetX)
        val seed33 = SaltSource.value()
        val seed34 = SaltSource.value()
        // Of the two CharCodec keys, only the second is inverted.
        val builder33 = builder32.append(CharCodec.decode("",
            (seed33 xor 0xffffbd00.toInt()).toShort(), (seed34 xor 0x473c).inv().toShort()))
            .append(shadowOffsetY)
        val seed35 = SeedVault.value()
        // The StringCodec key is inverted before truncation.
        val builder34 = builder33.append(StringCodec.unmask("", (seed35 xor 0x57a5).inv().toShort()))
            .append(shadowBlur)

        val seed36 = ShiftSource.value()
        val key21 = (seed36 xor 0x60fc).toShort().toInt()
        val seed37 = ShiftSource.value()
        val step21 = (seed37 xor 0x291a).toShort().toInt()
        val codes21 = IntArray("".length)
        val reader21 = CharReader("")
        var length21 = 0
        while (reader21.hasNext()) {
            val ch = reader21.next()
            val transform = Transform.forChar(ch)
            // Same shift rule as the strikethrough loop.
            codes21[length21] = transform.fromCode(((length21 * step21) xor key21) + transform.toCode(ch))
            length21++
        }
        val builder35 = builder34.append(String(codes21, 0, length21)).append(glowRadius)

        val key22 = (SeedSource.value() xor 0xffff89f4.toInt()).toShort().toInt()
        val codes22 = IntArray("".length)
        val reader22 = CharReader("")
        var length22 = 0
        while (reader22.hasNext()) {
            val ch = reader22.next()
            val transform = Transform.forChar(ch)
            // Same shift rule as the shadow loop.
            codes22[length22] = transform.fromCode((length22 xor key22) + transform.toCode(ch))
            length22++
        }
        val builder36 = builder35.append(String(codes22, 0, length22)).append(glowSpread)
        val seed38 = SeedSource.value()
        // TextCodec.decipher gives the separator before lineHeight, and KeyCodec.unmask gives the
        // one before letterSpacing.
        val builder37 = builder36.append(TextCodec.decipher("", (seed38 xor 0x4220).inv().toShort()))
            .append(lineHeight).append(KeyCodec.unmask("", (MixSource.value() xor 0xffffe16e.toInt()).toShort())).append(letterSpacing)

        val key23 = (MixSource.value() xor 0xffff8002.toInt()).toShort().toInt()
        val seed39 = MixSource.value()
        val step23 = (seed39 xor 0xffffdb1d.toInt()).toShort().toInt()
        val codes23 = IntArray("".length)
        val reader23 = CharReader("")
        var length23 = 0
        while (reader23.hasNext()) {
            val ch = reader23.next()
            val transform = Transform.forChar(ch)
            // Same subtractive rule as the smallCaps loop, keyed from MixSource.
            codes23[length23] = transform.fromCode(transform.toCode(ch) - ((length23 * step23) xor key23))
            length23++
        }
        val builder38 = builder37.append(String(codes23, 0, length23)).append(wordSpacing)

        val seed40 = KeyState.value()
        val key24 = (seed40 xor 0x70c1).toShort().toInt()
        val codes24 = IntArray("".length)
        val reader24 = CharReader("")
        var length24 = 0
        while (reader24.hasNext()) {
            val ch = reader24.next()
            val transform = Transform.forChar(ch)
            val code = transform.toCode(ch)
            val table = KeyTable.keys
            val mask = table[length24 % table.size].toInt()
            // Subtracts ((key + position) xor mask). With key24 = 3 and mask 0, position 1
            // subtracts 4.
            codes24[length24] = transform.fromCode(code - ((key24 + length24) xor mask))
            length24++
        }
        // The piece decoded here closes the text after wordSpacing, with no property following it.
        return builder38.append(String(codes24, 0, length24)).toString()
    }
}
