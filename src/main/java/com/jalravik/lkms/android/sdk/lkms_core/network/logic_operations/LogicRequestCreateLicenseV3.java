/*
 * Creates a license from three string entries of the request bundle. execute works out the three
 * bundle keys at run time and checks that each entry is present, in the order first, second,
 * third. It passes the values to a CreateLicenseV3Module, and the module's result bundle must hold
 * an ActivationLicenseResponse with a non-null id and data. Those become an active LkmsLicense
 * together with the third argument. A missing input or an incomplete response raises an
 * IllegalArgumentException, and one catch block turns each of these into an LkmsServiceException
 * that keeps the original as its cause.
 */
package com.jalravik.lkms.android.sdk.lkms_core.network.logic_operations;

import android.content.Context;
import android.os.Bundle;

import com.jalravik.lkms.android.sdk.lkms_core.exceptions.LkmsException;
import com.jalravik.lkms.android.sdk.lkms_core.exceptions.LkmsServiceException;
import com.jalravik.lkms.android.sdk.lkms_core.license.ILkmsLicense;
import com.jalravik.lkms.android.sdk.lkms_core.license.LicenseStatus;
import com.jalravik.lkms.android.sdk.lkms_core.license.LkmsLicense;
import com.jalravik.lkms.android.sdk.lkms_core.network.modules.CreateLicenseV3Module;
import com.jalravik.lkms.android.sdk.lkms_core.network.responses.ActivationLicenseResponse;

import app.reflect.AppUtils;
import app.reflect.CodecUtils;
import app.reflect.CharReader;
import reflect.KeyTable;
import app.reflect.MersenneRandom;
import app.reflect.MixRandom;
import app.reflect.NetUtil;
import app.reflect.RandomSource;
import app.reflect.RandomSeeds;
import app.reflect.SeedVault;
import app.reflect.StateMixer;
import app.reflect.SystemProbe;
import app.reflect.Transform;

/**
 * Binds the result type of AbstractLogicRequest to ILkmsLicense, so execute either returns a
 * license or throws.
 */
public class LogicRequestCreateLicenseV3 extends AbstractLogicRequest<ILkmsLicense> {

    public LogicRequestCreateLicenseV3() {
        super(LogicRequest.CREATE_LICENSE_V3);
    }

    /**
     * Lets a caller run this same flow under another LogicRequest value; execute does not read the
     * request kind.
     */
    public LogicRequestCreateLicenseV3(LogicRequest logicRequest) {
        super(logicRequest);
    }

    @Override
    public ILkmsLicense execute(Context context, Bundle requestBundle) throws LkmsException {
        // Decode the bundle key of the third module argument
        short thirdKeySeed = (short) (MersenneRandom.computeSeed() ^ 0xffffb9bf);
        // The array is sized to the source text's length, so each source character writes at most
        // one code point and thirdKeyLength ends as the count actually written.
        int[] thirdKeyCodes = new int["".length()];
        CharReader thirdKeyReader = new CharReader("");
        int thirdKeyLength = 0;
        while (thirdKeyReader.hasNext()) {
            int nextChar = thirdKeyReader.nextChar();
            Transform transform = Transform.select(nextChar);
            int measure = transform.measure(nextChar);
            // (a & b) + (a | b) equals a + b, so sum starts at 2*seed + seed + index, i.e. 3*seed
            // + index; a seed of 5 at index 1 gives 16.
            int doubledSeed = thirdKeySeed + thirdKeySeed;
            int sum = (doubledSeed & thirdKeySeed) + (doubledSeed | thirdKeySeed) + thirdKeyLength;
            // Adds measure to sum without using +: XOR keeps the bits without carries, and AND
            // shifted left holds the carries, repeated until no carry is left, so the decoded
            // value is measure + 3*seed + index.
            while (measure != 0) {
                int partial = sum ^ measure;
                measure = (sum & measure) << 1;
                sum = partial;
            }
            thirdKeyCodes[thirdKeyLength] = transform.decode(sum);
            thirdKeyLength++;
        }
        final String thirdArgumentKey = new String(thirdKeyCodes, 0, thirdKeyLength);
        // Two reads of the cached hash feed the two shorts for the second key; each expression is
        // the hash XOR a constant written in both decimal and hex (25105 is 0x6211, 12622 is
        // 0x314e).
        int mixerHash = StateMixer.getCachedHashCode();
        int mixerHash2 = StateMixer.getCachedHashCode();
        final String secondArgumentKey = SystemProbe.decodeText("", (short) (~25105 & mixerHash | ~mixerHash & 0x6211),
                (short) ((mixerHash2 | 0x314e) & (~mixerHash2 | ~12622)));
        final String firstArgumentKey = NetUtil.decodeString("", (short) (RandomSeeds.getCachedHash() ^ 0xffff9dc6));
        try {
            // get is used rather than getString, so an entry of any type counts as present; the
            // first missing entry, checked from the outside in, decides which exception is thrown.
            if (requestBundle.get(firstArgumentKey) != null) {
                if (requestBundle.get(secondArgumentKey) != null) {
                    if (requestBundle.get(thirdArgumentKey) != null) {
                        final String thirdArgument = requestBundle.getString(thirdArgumentKey);
                        CreateLicenseV3Module createLicenseV3Module = new CreateLicenseV3Module(requestBundle.getString(firstArgumentKey), requestBundle.getString(secondArgumentKey), thirdArgument);
                        // The module gets a null bundle because its inputs come through its
                        // constructor; an IllegalArgumentException thrown inside it is caught
                        // below just like the local checks.
                        Bundle moduleResult = createLicenseV3Module.execute(context, null);
                        // Decode the key of the response parcelable
                        int mixValue = MixRandom.nextInt();
                        // -26323 and 0xffff992d are the same int, so this is mixValue XOR that
                        // constant, cut to 16 bits.
                        short responseKeySeed = (short) ((mixValue | 0xffff992d) & (~mixValue | ~-26323));
                        int[] responseKeyCodes = new int["".length()];
                        CharReader responseKeyReader = new CharReader("");
                        int responseKeyLength = 0;
                        while (responseKeyReader.hasNext()) {
                            int nextChar = responseKeyReader.nextChar();
                            Transform transform = Transform.select(nextChar);
                            int measure = transform.measure(nextChar);
                            short[] table = KeyTable.table;
                            short tableValue = table[responseKeyLength % table.length];
                            // The carry loop makes sum equal to 2*seed, offset adds the index, and
                            // mask XORs that with a KeyTable entry chosen cyclically by index; the
                            // code is mask + measure. Example: seed 3, index 0 and table value 1
                            // give offset 6, mask 7, decode(measure + 7).
                            int sum = responseKeySeed;
                            int carry = responseKeySeed;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            int offset = sum + responseKeyLength;
                            int mask = ~offset & tableValue | ~tableValue & offset;
                            responseKeyCodes[responseKeyLength] = transform.decode((mask & measure) + (mask | measure));
                            responseKeyLength++;
                        }
                        final String responseKey = new String(responseKeyCodes, 0, responseKeyLength);
                        ActivationLicenseResponse activationLicenseResponse = (ActivationLicenseResponse) moduleResult.getParcelable(responseKey);
                        // Both id and data are passed to the license constructor below, so a
                        // missing parcelable or field is reported as an argument error instead of
                        // producing a partial license.
                        if (activationLicenseResponse == null || activationLicenseResponse.getData() == null || activationLicenseResponse.getId() == null) {
                            int randomValue = RandomSource.nextInt();
                            short messageSeed = (short) ((randomValue | 0x60e1) & (~randomValue | ~24801));
                            short messageOffset = (short) (RandomSource.nextInt() ^ 0x4db6);
                            int[] messageCodes = new int["".length()];
                            CharReader messageReader = new CharReader("");
                            int messageLength = 0;
                            while (messageReader.hasNext()) {
                                int nextChar = messageReader.nextChar();
                                Transform transform = Transform.select(nextChar);
                                int measure = transform.measure(nextChar);
                                // The decoded value is measure minus (seed + index) minus
                                // messageOffset; seed 2, index 3 and offset 1 subtract 6.
                                int sum = messageSeed;
                                int carry = messageLength;
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                messageCodes[messageLength] = transform.decode(measure - sum - messageOffset);
                                messageLength++;
                            }
                            throw new IllegalArgumentException(new String(messageCodes, 0, messageLength));
                        }
                        // id and data come from the response while the third bundle argument is
                        // stored next to them; this path always sets status ACTIVE.
                        return new LkmsLicense(activationLicenseResponse.getId(), thirdArgument, LicenseStatus.ACTIVE, activationLicenseResponse.getData());
                    }
                    // Reached when the third entry is missing; 30554 is 0x775a, so the first short
                    // is randomValue XOR that constant.
                    int randomValue = RandomSource.nextInt();
                    throw new IllegalArgumentException(AppUtils.decodeString("", (short) (~30554 & randomValue | ~randomValue & 0x775a), (short) (RandomSource.nextInt() ^ 0x53e2)));
                }
                // Reached when the second entry is missing.
                short seed = (short) (MersenneRandom.computeSeed() ^ 0xffffbc00);
                int seedValue = MersenneRandom.computeSeed();
                throw new IllegalArgumentException(SystemProbe.decryptString("", seed, (short) ((seedValue | 0xffffe195) & (~seedValue | ~-7787))));
            }
            // Reached when the first entry is missing; 4249 is 0x1099, so the seed is the hash XOR
            // that constant.
            int vaultHash = SeedVault.getCachedHashCode();
            throw new IllegalArgumentException(CodecUtils.decodeWithOffset("", (short) (~4249 & vaultHash | ~vaultHash & 0x1099)));
        } catch (IllegalArgumentException e) {
            // Decode the service error message
            int errorHash = MersenneRandom.computeSeed();
            // -28224 and 0xffff91c0 are the same int, so errorSeed is errorHash XOR it as a short;
            // errorStep is then multiplied by the index.
            short errorSeed = (short) ((errorHash | 0xffff91c0) & (~errorHash | ~-28224));
            short errorStep = (short) (MersenneRandom.computeSeed() ^ 0xfffff07a);
            int[] errorCodes = new int["".length()];
            CharReader errorReader = new CharReader("");
            int errorLength = 0;
            while (errorReader.hasNext()) {
                int nextChar = errorReader.nextChar();
                Transform transform = Transform.select(nextChar);
                int measure = transform.measure(nextChar);
                // mask is (index * step) XOR seed and the code is mask + measure; step 4, seed 1
                // and index 2 give mask 9.
                int product = errorLength * errorStep;
                int mask = ~errorSeed & product | ~product & errorSeed;
                errorCodes[errorLength] = transform.decode((mask & measure) + (mask | measure));
                // Adds one to errorLength through the carry loop.
                int carry = 1;
                while (carry != 0) {
                    int partial = errorLength ^ carry;
                    carry = (errorLength & carry) << 1;
                    errorLength = partial;
                }
            }
            // The wrapper's message is built without reading e, so the cause is the only place
            // that shows which check or call failed.
            throw new LkmsServiceException(new String(errorCodes, 0, errorLength), e);
        }
    }
}
