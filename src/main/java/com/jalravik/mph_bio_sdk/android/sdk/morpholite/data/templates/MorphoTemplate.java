/*
 * Holds one biometric template: its raw buffer, its source, its own UUID and an owner's UUID,
 * along with the location and modality from BiometricInfo. Construction assigns a fresh random
 * UUID and the UNKNOWN source, and leaves the user UUID null until setUuidUser is called. toString
 * joins the modality and location names around a separator produced by the private decodeString
 * helper.
 */
package com.jalravik.mph_bio_sdk.android.sdk.morpholite.data.templates;

import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricLocation;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricModality;

import java.util.UUID;

import app.reflect.CharReader;
import app.reflect.RandomBits;
import app.reflect.Transform;

import unnamed.BiometricInfo;

public class MorphoTemplate extends BiometricInfo implements IMorphoTemplate {
    public byte[] buffer;
    public TemplateSource templateSource;
    public UUID uuid;
    public UUID uuidUser;

    public MorphoTemplate(BiometricLocation biometricLocation, BiometricModality biometricModality, byte[] buffer) {
        super(biometricLocation, biometricModality);
        setBuffer(buffer);
        // Each instance gets a different random UUID, so two templates built from the same buffer
        // still differ by uuid.
        uuid = UUID.randomUUID();
        templateSource = TemplateSource.UNKNOWN;
    }

    /**
     * Creates a template with unknown location and modality and no buffer.
     */
    public static MorphoTemplate unknown() {
        return new MorphoTemplate(BiometricLocation.UNKNOWN, BiometricModality.UNKNOWN, null);
    }

    @Override
    public byte[] getBuffer() {
        // Returns the stored array itself, so changing it changes this template.
        return this.buffer;
    }

    @Override
    public TemplateSource getSource() {
        return this.templateSource;
    }

    @Override
    public UUID getUuid() {
        return this.uuid;
    }

    @Override
    public UUID getUuidUser() {
        return this.uuidUser;
    }

    @Override
    public void setBuffer(byte[] buffer) {
        // Stores the reference without copying it; null is accepted, which unknown() relies on.
        this.buffer = buffer;
    }

    @Override
    public void setSource(TemplateSource source) {
        this.templateSource = source;
    }

    @Override
    public void setUuid(UUID uuid) {
        this.uuid = uuid;
    }

    @Override
    public void setUuidUser(UUID uuidUser) {
        this.uuidUser = uuidUser;
    }

    @Override
    public String toString() {
        // Calls name() on both getters, so a null modality or location raises
        // NullPointerException.
        return "" + getBiometricModality().name()
                + decodeString("")
                + getBiometricLocation().name();
    }

    // Decodes an obfuscated string literal code point by code point.
    private String decodeString(String str) {
        // The key is a short derived from RandomBits.nextInt(); when later assigned to an int, it
        // is sign-extended.
        int seed = RandomBits.nextInt();
        short key = (short) (~-26474 & seed | ~seed & ~0x6769);
        // Sized to str.length() UTF-16 units. i counts decoded code points, never exceeds that
        // size, and becomes the length given to new String.
        int[] codePoints = new int[str.length()];
        CharReader charReader = new CharReader(str);
        int i = 0;
        while (charReader.hasNext()) {
            int charCode = charReader.nextChar();
            // The Transform picked for each character is used both to measure it and to decode it.
            Transform transform = Transform.select(charCode);
            int measured = transform.measure(charCode);
            // The loop adds carry into sum without using +: XOR gives the sum without carries, and
            // AND shifted left gives the carries, repeated until none remain. Starting with key in
            // both, the result is twice the key. For example, 5 plus 3 goes 6 carry 2, then 4
            // carry 4, then 0 carry 8, then 8.
            int sum = key;
            int carry = key;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Adds the position i the same way, so the same character decodes differently at
            // different positions.
            carry = i;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // (a & b) + (a | b) equals a + b; for example, 6 and 3 give 2 + 7 = 9. So decode
            // receives twice the key, plus i, plus the measured value.
            codePoints[i] = transform.decode((sum & measured) + (sum | measured));
            // Increments i by one using the same carry loop.
            carry = 1;
            while (carry != 0) {
                int partial = i ^ carry;
                carry = (i & carry) << 1;
                i = partial;
            }
        }
        // new String throws IllegalArgumentException if any decoded value is not a valid code
        // point.
        return new String(codePoints, 0, i);
    }
}
