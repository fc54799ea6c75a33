package com.dortavan.eid.gluu.u2f.v2.cert;

import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.security.KeyPair;

/**
 * Serialises a U2F key pair to JSON: the encoded public and private keys, each in Base64.
 */
public class KeyPairGeneratorImpl {

    private static final String PUBLIC_KEY = "publicKey";
    private static final String PRIVATE_KEY = "privateKey";

    public String keyPairToJson(KeyPair keyPair) {
        try {
            JSONObject json = new JSONObject();
            json.put(PUBLIC_KEY, Base64.encodeToString(keyPair.getPublic().getEncoded(), Base64.NO_WRAP));
            json.put(PRIVATE_KEY, Base64.encodeToString(keyPair.getPrivate().getEncoded(), Base64.NO_WRAP));
            return json.toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
