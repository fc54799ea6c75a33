/*
 * Creates a license from an API key by first fetching activation data and then handing it to
 * LogicRequestCreateLicense. execute works out two bundle keys at run time and requires both
 * entries, first then second. When both are present it cancels the previous network request and
 * runs the ACTIVATION_DATA_WITH_APIKEY module from the NetworkEngine instance on the same bundle.
 * The module's result bundle then goes to the superclass's execute. A missing entry raises an
 * IllegalArgumentException, and every such exception, including those thrown while handing off, is
 * rethrown as an LkmsServiceException without the original cause.
 */
package com.jalravik.lkms.android.sdk.lkms_core.network.logic_operations;

import android.content.Context;
import android.os.Bundle;

import com.jalravik.lkms.android.sdk.lkms_core.exceptions.LkmsException;
import com.jalravik.lkms.android.sdk.lkms_core.exceptions.LkmsServiceException;
import com.jalravik.lkms.android.sdk.lkms_core.license.ILkmsLicense;
import com.jalravik.lkms.android.sdk.lkms_core.network.NetworkEngine;
import com.jalravik.lkms.android.sdk.lkms_core.network.modules.NetworkRequest;

import app.reflect.CharReader;
import reflect.KeyTable;
import app.reflect.RandomSource;
import app.reflect.SeedRandom;
import app.reflect.StateMixer;
import app.reflect.Transform;

/**
 * Keeps the bundle-to-license step of LogicRequestCreateLicense and adds only the activation fetch
 * in front of it.
 */
public class LogicRequestCreateLicenseWithApiKey extends LogicRequestCreateLicense {

    public LogicRequestCreateLicenseWithApiKey() {
        super(LogicRequest.CREATE_LICENSE_WITH_APIKEY);
    }

    @Override
    public ILkmsLicense execute(Context context, Bundle requestBundle) throws LkmsException {
        // Decode the first bundle key to check
        int mixerHash = StateMixer.getCachedHashCode();
        // 29061 is 0x7185, so the seed is mixerHash XOR that constant as a short.
        short firstKeySeed = (short) ((mixerHash | 0x7185) & (~mixerHash | ~29061));
        int[] firstKeyCodes = new int["".length()];
        CharReader firstKeyReader = new CharReader("");
        int firstKeyLength = 0;
        while (firstKeyReader.hasNext()) {
            int nextChar = firstKeyReader.nextChar();
            Transform transform = Transform.select(nextChar);
            int measure = transform.measure(nextChar);
            // mask is index XOR seed, and (a & b) + (a | b) makes the code mask + measure; seed 6
            // at index 3 gives mask 5.
            int mask = ~firstKeyLength & firstKeySeed | ~firstKeySeed & firstKeyLength;
            firstKeyCodes[firstKeyLength] = transform.decode((mask & measure) + (mask | measure));
            // The same identity adds 1 to the index.
            firstKeyLength = (firstKeyLength & 1) + (firstKeyLength | 1);
        }
        final String firstKey = new String(firstKeyCodes, 0, firstKeyLength);
        try {
            if (requestBundle.get(firstKey) != null) {
                // Decode the second bundle key to check
                short secondKeySeed = (short) (StateMixer.getCachedHashCode() ^ 0xae4);
                int[] secondKeyCodes = new int["".length()];
                CharReader secondKeyReader = new CharReader("");
                int secondKeyLength = 0;
                while (secondKeyReader.hasNext()) {
                    int nextChar = secondKeyReader.nextChar();
                    Transform transform = Transform.select(nextChar);
                    int measure = transform.measure(nextChar);
                    // sum starts at 2*seed and the carry loop adds seed again, so the value
                    // subtracted is 3*seed + index; seed 4 at index 2 subtracts 14.
                    int sum = (secondKeySeed & secondKeySeed) + (secondKeySeed | secondKeySeed);
                    int carry = secondKeySeed;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    secondKeyCodes[secondKeyLength] = transform.decode(measure - ((sum & secondKeyLength) + (sum | secondKeyLength)));
                    secondKeyLength = (secondKeyLength & 1) + (secondKeyLength | 1);
                }
                final String secondKey = new String(secondKeyCodes, 0, secondKeyLength);
                if (requestBundle.get(secondKey) != null) {
                    // The earlier request is cancelled only after both entries are confirmed, so a
                    // rejected call leaves it running.
                    cancelPreviousNetworkRequest(context);
                    // The superclass receives the module's result bundle, not requestBundle;
                    // exceptions other than IllegalArgumentException from either call pass through
                    // unchanged.
                    return super.execute(context, NetworkEngine.getInstance(context).getModule(NetworkRequest.ACTIVATION_DATA_WITH_APIKEY).execute(context, requestBundle));
                }
                int randomValue = RandomSource.nextInt();
                // Reached when the second entry is missing; 19356 is 0x4b9c, so the seed is
                // randomValue XOR that constant.
                short messageSeed = (short) (~19356 & randomValue | ~randomValue & 0x4b9c);
                int[] messageCodes = new int["".length()];
                CharReader messageReader = new CharReader("");
                int messageLength = 0;
                while (messageReader.hasNext()) {
                    int nextChar = messageReader.nextChar();
                    Transform transform = Transform.select(nextChar);
                    int measure = transform.measure(nextChar);
                    // The carry loop doubles the seed, so the code is measure + 2*seed + index;
                    // seed 1 at index 2 adds 4.
                    int sum = messageSeed;
                    int carry = messageSeed;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    int offset = sum + messageLength;
                    messageCodes[messageLength] = transform.decode((offset & measure) + (offset | measure));
                    messageLength++;
                }
                throw new IllegalArgumentException(new String(messageCodes, 0, messageLength));
            }
            // Reached when the first entry is missing.
            int stateValue = SeedRandom.nextIntState();
            short messageMask = (short) ((stateValue | 0xffffb57b) & (~stateValue | ~-19077));
            int stateValue2 = SeedRandom.nextIntState();
            // ~-12200 is 12199, i.e. 0x2fa7, so messageStep sets a bit wherever stateValue2 and
            // 0x2fa7 agree: the complement of their XOR.
            short messageStep = (short) (~-12200 & stateValue2 | ~stateValue2 & ~0x2fa7);
            int[] missingCodes = new int["".length()];
            CharReader missingReader = new CharReader("");
            int missingLength = 0;
            while (missingReader.hasNext()) {
                int nextChar = missingReader.nextChar();
                Transform transform = Transform.select(nextChar);
                // Multiplication binds before ^, so the value subtracted is (index * step) XOR
                // mask.
                missingCodes[missingLength] = transform.decode(transform.measure(nextChar) - (missingLength * messageStep ^ messageMask));
                missingLength = (missingLength & 1) + (missingLength | 1);
            }
            throw new IllegalArgumentException(new String(missingCodes, 0, missingLength));
        } catch (IllegalArgumentException e) {
            // Decode the service error message
            int errorHash = StateMixer.getCachedHashCode();
            // 12784 is 0x31f0, so the seed is errorHash XOR that constant.
            short errorSeed = (short) (~12784 & errorHash | ~errorHash & 0x31f0);
            int[] errorCodes = new int["".length()];
            CharReader errorReader = new CharReader("");
            int errorLength = 0;
            while (errorReader.hasNext()) {
                int nextChar = errorReader.nextChar();
                Transform transform = Transform.select(nextChar);
                int measure = transform.measure(nextChar);
                short[] table = KeyTable.table;
                short tableValue = table[errorLength % table.length];
                // sum is seed + index; the code subtracts sum XOR the KeyTable entry for this
                // index, and the table is reused from its start when the index passes its length.
                int sum = errorSeed;
                int carry = errorLength;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                errorCodes[errorLength] = transform.decode(measure - ((tableValue | sum) & (~tableValue | ~sum)));
                int increment = 1;
                while (increment != 0) {
                    int partial = errorLength ^ increment;
                    increment = (errorLength & increment) << 1;
                    errorLength = partial;
                }
            }
            // No cause is attached, and the message is built without reading e, so this exception
            // does not show which check failed.
            throw new LkmsServiceException(new String(errorCodes, 0, errorLength));
        }
    }
}
