/*
 * Defines per-state barcode tags: each nested class hands Formatter.BaseTag a tag code and a
 * lambda that reads one field from the incoming data (getStringVal or getBooleanVal) and turns it
 * into output text. Tag codes, field names and fixed outputs are built when a tag is constructed,
 * or when its lambda runs, either by the guard decoder objects or by inline loops that shift each
 * code point by a key made from a mask value and the position. TagBoolToYN and TagGeneric are
 * shared bases that the concrete tags fill with their own field name and tag code. The sealed
 * interface declares no members and only groups these classes.
 */
package com.dramevik.mid.aamva.encoder.state.sample

import com.dramevik.mid.aamva.encoder.common.Formatter
import com.dramevik.mid.aamva.encoder.common.getBooleanVal
import com.dramevik.mid.aamva.encoder.common.getStringVal
import guard.ByteMask
import guard.CodePointCursor
import guard.FieldMask
import guard.GlyphCodec
import guard.KeyMask
import guard.KeyTable
import guard.LabelDecoder
import guard.LengthMask
import guard.LiteralDecoder
import guard.PhraseDecoder
import guard.RotationMask
import guard.SymbolDecoder
import guard.TextDecoder
import guard.TokenDecoder
import guard.UnitMask
import guard.ValueMask
import guard.WordMask

// Tag codes and output values are stored encoded and decoded at runtime.
sealed interface SampleStateFormatter : Formatter {
    /**
     * Base for boolean fields: the lambda reads the flag named by tag and returns one of two texts
     * built at call time, so every subclass only supplies the field name and the tag code.
     */
    abstract class TagBoolToYN(val tag: String, tagCode: String) : Formatter.BaseTag(
        tagCode,
        { data ->
            if (data.getBooleanVal(tag)) {
                // toShort().toInt() keeps only the low 16 bits and sign-extends them; for example,
                // a result whose low 16 bits are 0x8001 becomes -32767, so every key here lies in
                // -32768..32767.
                val base = (KeyMask.mask() xor 0xffffda3a.toInt()).toShort().toInt()
                val step = (KeyMask.mask() xor -21888).toShort().toInt()
                // The array is sized by UTF-16 length, while the cursor yields whole code points,
                // so i never exceeds the array size and String(codes, 0, i) uses only the slots
                // actually filled.
                val codes = IntArray("1".length)
                val cursor = CodePointCursor("1")
                var i = 0
                while (cursor.hasNext()) {
                    val c = cursor.next()
                    val codec = GlyphCodec.of(c)
                    // Each code point is shifted down by base + i + step; at position 2 the shift
                    // is base + 2 + step, so equal input characters produce different outputs at
                    // different positions.
                    codes[i] = codec.encode(codec.decode(c) - (base + i) - step)
                    i++
                }
                String(codes, 0, i)
            } else {
                // The false branch uses a separate mask and adds its offsets instead of
                // subtracting them, so the two outcomes share no key.
                val base = (ValueMask.mask() xor 0xffffb947.toInt()).toShort().toInt()
                val offset = (ValueMask.mask() xor -21229).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CodePointCursor("")
                var i = 0
                while (cursor.hasNext()) {
                    val c = cursor.next()
                    val codec = GlyphCodec.of(c)
                    codes[i] = codec.encode(base + i + codec.decode(c) + offset)
                    i++
                }
                String(codes, 0, i)
            }
        }
    ) {
        // Marks the tag as state-specific and gives it Type.None; subclasses such as Donor
        // override the type but keep this flag.
        override val isStateCustom = true
        override fun type() = Formatter.Type.None
    }

    /**
     * Base for plain text fields: the lambda returns getStringVal(tag) unchanged, so any value
     * checks or padding are left to getStringVal and BaseTag.
     */
    abstract class TagGeneric(val tag: String, tagCode: String) : Formatter.BaseTag(
        tagCode,
        { data ->
            data.getStringVal(tag)
        }
    ) {
        override val isStateCustom = true
        override fun type() = Formatter.Type.None
    }

    /**
     * Overrides only the redaction text; the rest of the document-id behaviour comes from
     * Formatter.DocumentId.
     */
    class DocumentId : Formatter.DocumentId() {
        override fun redactStrategy(item: String): String {
            val key = (ByteMask.mask() xor 0xf6d).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CodePointCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val codec = GlyphCodec.of(c)
                // The shift is key xor i, so at i = 1 it is the key with its lowest bit flipped,
                // and at i = 0 it is the key itself.
                codes[i] = codec.encode(codec.decode(c) - (key xor i))
                i++
            }
            return String(codes, 0, i)
        }
    }

    /**
     * The field name is a constructor parameter with a computed default, so a caller can point
     * this tag at a different field while keeping the same tag code and value mapping.
     */
    class Gender(
        val tag: String = run {
            val base = (ByteMask.mask() xor 0x7986).toShort().toInt()
            val step = (ByteMask.mask() xor 0x461a).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CodePointCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val codec = GlyphCodec.of(c)
                // The shift is (i * step) xor base; position 0 always uses base alone, because 0 *
                // step is 0.
                codes[i] = codec.encode(codec.decode(c) - ((i * step) xor base))
                i++
            }
            String(codes, 0, i)
        }
    ) : Formatter.BaseTag(
        tagCode = run {
            val key = (UnitMask.mask() xor 0x7663).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CodePointCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val codec = GlyphCodec.of(c)
                // The key is added twice, plus the position: at i = 3 the shift is 2 * key + 3.
                codes[i] = codec.encode(key + key + i + codec.decode(c))
                i++
            }
            String(codes, 0, i)
        },
        formatVal = { data ->
        when (data.getStringVal(tag)) {
            // Kotlin's when compares the field text with each branch value in order, with ==, and
            // the first match wins; any other value, including one no branch expects, falls
            // through to the else text.
            LiteralDecoder.decode("", (KeyMask.mask() xor 0xffffa575.toInt()).toShort()) ->
                PhraseDecoder.decodePair(
                    "+",
                    (FieldMask.mask() xor 0xffffe428.toInt()).toShort(),
                    (FieldMask.mask() xor -25382).toShort()
                )
            LiteralDecoder.decodePair(
                "8",
                (WordMask.mask() xor 0xffff9204.toInt()).toShort(),
                (WordMask.mask() xor 0xffffa67a.toInt()).toShort()
            ) -> run {
                val base = (ValueMask.mask() xor -28446).toShort().toInt()
                val step = (ValueMask.mask() xor 0xffffd165.toInt()).toShort().toInt()
                val codes = IntArray("(".length)
                val cursor = CodePointCursor("(")
                var i = 0
                while (cursor.hasNext()) {
                    val c = cursor.next()
                    val codec = GlyphCodec.of(c)
                    val keys = KeyTable.keys
                    // The KeyTable index wraps with i % keys.size; with eight keys, position 9
                    // reuses keys[1], mixed by xor with 2 * base + 9 * step.
                    val mixed = keys[i % keys.size].toInt() xor (base + base + i * step)
                    codes[i] = codec.encode(mixed + codec.decode(c))
                    i++
                }
                String(codes, 0, i)
            }
            else -> PhraseDecoder.decode("", (ValueMask.mask() xor 0xffff9e36.toInt()).toShort())
            }
        }
    ) {
        // Unlike the other custom tags, Gender reports Type.NonRedact and keeps BaseTag's default
        // for isStateCustom.
        override fun type() = Formatter.Type.NonRedact
    }

    /**
     * Both constructor arguments are decoded when a Donor is created, and the type is raised to
     * NonRedact; the rest of the behaviour comes from TagBoolToYN.
     */
    class Donor : TagBoolToYN(
        TextDecoder.decodeAlternate("", (ValueMask.mask() xor 0xffffb6f5.toInt()).toShort()),
        LabelDecoder.decodePair(
            "",
            (RotationMask.mask() xor 0x35e3).toShort(),
            (RotationMask.mask() xor 0x16ee).toShort()
        )
    ) {
        override fun type() = Formatter.Type.NonRedact
    }

    /**
     * Inherits Type.None from TagBoolToYN, because it has no override.
     */
    class HearingImpaired : TagBoolToYN(
        run {
            val base = (UnitMask.mask() xor 0x7916).toShort().toInt()
            val step = (UnitMask.mask() xor 0x1e5).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CodePointCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val codec = GlyphCodec.of(c)
                // The shift ((i * step) xor base) is added here, the inverse direction of the
                // subtraction used in Gender.
                codes[i] = codec.encode(((i * step) xor base) + codec.decode(c))
                i++
            }
            String(codes, 0, i)
        },
        run {
            val key = (WordMask.mask() xor -8823).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CodePointCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val codec = GlyphCodec.of(c)
                codes[i] = codec.encode((key xor i) + codec.decode(c))
                i++
            }
            String(codes, 0, i)
        }
    )

    /**
     * The enum is named with its full package because this nested class of the same simple name
     * would otherwise shadow it inside the body.
     */
    class RenewalStatus : Formatter.BaseTag(
        tagCode = run {
            val base = (LengthMask.mask() xor -10851).toShort().toInt()
            val step = (LengthMask.mask() xor -11306).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CodePointCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val codec = GlyphCodec.of(c)
                val keys = KeyTable.keys
                // The per-position key combines a linear term i * step + base with a KeyTable
                // entry through xor, so both the position and the table cycle affect each code
                // point.
                codes[i] = codec.encode(codec.decode(c) - ((i * step + base) xor keys[i % keys.size].toInt()))
                i++
            }
            String(codes, 0, i)
        },
        formatVal = { data ->
            com.dramevik.mid.aamva.encoder.enums.RenewalStatus.populateFromSeed(
                data.getStringVal(
                    run {
                        // The field name is rebuilt on every formatVal call, not once per
                        // instance; the stored text is then passed to populateFromSeed, and the
                        // tag outputs that entry's displayValue.
                        val key = (FieldMask.mask() xor -6216).toShort().toInt()
                        val codes = IntArray("".length)
                        val cursor = CodePointCursor("")
                        var i = 0
                        while (cursor.hasNext()) {
                            val c = cursor.next()
                            val codec = GlyphCodec.of(c)
                            codes[i] = codec.encode(key + i + codec.decode(c))
                            i++
                        }
                        String(codes, 0, i)
                    }
                )
            ).displayValue
        }
    ) {
        override val isStateCustom = true
        override fun type() = Formatter.Type.None
    }

    /**
     * Emits fixed text only when the boolean field it checks is true; otherwise it returns an
     * empty string rather than null.
     */
    class Modified : Formatter.BaseTag(
        tagCode = run {
            val key = (UnitMask.mask() xor 0x4b0a).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CodePointCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val codec = GlyphCodec.of(c)
                val keys = KeyTable.keys
                // Same scheme as in Country: the KeyTable entry xor (key + i) is subtracted, so
                // the table entry rotates with the position.
                codes[i] = codec.encode(codec.decode(c) - (keys[i % keys.size].toInt() xor (key + i)))
                i++
            }
            String(codes, 0, i)
        },
        formatVal = { data ->
            if (data.getBooleanVal(SymbolDecoder.decode("", (RotationMask.mask() xor 0x1164).toShort()))) {
                TextDecoder.decodeAlternate("", (ByteMask.mask() xor 0x2d0a).toShort())
            } else ""
        },
    ) {
        override val isStateCustom = true
        override fun type() = Formatter.Type.None
    }

    /**
     * A plain pass-through tag: the field name comes from the inline loop and the tag code from
     * LabelDecoder.
     */
    class IssuingOffice : TagGeneric(
        run {
            val base = (UnitMask.mask() xor 0x6f71).toShort().toInt()
            val step = (UnitMask.mask() xor 0x43ba).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CodePointCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val codec = GlyphCodec.of(c)
                // At i = 0 the shift is just base, and each later position xors base with a
                // growing multiple of step.
                codes[i] = codec.encode(codec.decode(c) - (base xor (i * step)))
                i++
            }
            String(codes, 0, i)
        },
        LabelDecoder.decode("", (RotationMask.mask() xor 0x67fd).toShort())
    )

    /**
     * The first argument is the data field name, and the second is the tag code written to the
     * output.
     */
    class Country : TagGeneric(
        run {
            val base = (LengthMask.mask() xor -23722).toShort().toInt()
            val step = (LengthMask.mask() xor 0xffff934f.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CodePointCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val codec = GlyphCodec.of(c)
                codes[i] = codec.encode(codec.decode(c) - (base xor (i * step)))
                i++
            }
            String(codes, 0, i)
        },
        run {
            val key = (WordMask.mask() xor 0xfffff0ae.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CodePointCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val codec = GlyphCodec.of(c)
                val keys = KeyTable.keys
                codes[i] = codec.encode(codec.decode(c) - (keys[i % keys.size].toInt() xor (key + i)))
                i++
            }
            String(codes, 0, i)
        }
    )

    /**
     * Both strings come from guard decoders with a single mask-derived key each, so no inline loop
     * is needed.
     */
    class Fee : TagGeneric(
        TextDecoder.decode("", (ValueMask.mask() xor 0xffffca75.toInt()).toShort()),
        SymbolDecoder.decodePair(
            "",
            (FieldMask.mask() xor 0xffffd49a.toInt()).toShort(),
            (FieldMask.mask() xor -5247).toShort()
        )
    )

    /**
     * Boolean tag; its field name and tag code are each built by a different inline scheme.
     */
    class Temporary : TagBoolToYN(
        run {
            val key = (ByteMask.mask() xor 27).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CodePointCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val codec = GlyphCodec.of(c)
                // The subtraction is 2 * key + i; at i = 4 that is the key doubled plus 4.
                codes[i] = codec.encode(codec.decode(c) - (key + key + i))
                i++
            }
            String(codes, 0, i)
        },
        run {
            val base = (KeyMask.mask() xor 0xffffc2d0.toInt()).toShort().toInt()
            val step = (KeyMask.mask() xor 0xffffd0f6.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CodePointCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val codec = GlyphCodec.of(c)
                // The xor term is added here, while IssuingOffice and Country subtract the same
                // shape of term.
                codes[i] = codec.encode((base xor (i * step)) + codec.decode(c))
                i++
            }
            String(codes, 0, i)
        }
    )

    /**
     * Boolean tag like Temporary, but its tag code comes from TokenDecoder.
     */
    class Interlock : TagBoolToYN(
        run {
            val key = (LengthMask.mask() xor 0xffff872b.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CodePointCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val codec = GlyphCodec.of(c)
                // The key is tripled before the position is added: at i = 1 the shift is 3 * key +
                // 1.
                codes[i] = codec.encode(codec.decode(c) - (key + key + key + i))
                i++
            }
            String(codes, 0, i)
        },
        TokenDecoder.decode("", (WordMask.mask() xor -8224).toShort())
    )

    /**
     * Boolean tag whose field name uses a two-key LabelDecoder pair and whose tag code uses a
     * single-key TextDecoder call.
     */
    class Offender : TagBoolToYN(
        LabelDecoder.decodePair(
            "",
            (KeyMask.mask() xor 0xffff861a.toInt()).toShort(),
            (KeyMask.mask() xor 0xffff9524.toInt()).toShort()
        ),
        TextDecoder.decode("", (ValueMask.mask() xor -29479).toShort())
    )
}
