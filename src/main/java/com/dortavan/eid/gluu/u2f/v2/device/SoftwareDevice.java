/*
 * Answers enrollment and sign-in challenges, building U2F byte messages with Bouncy Castle and the
 * platform signature API. generateKeyPair supplies the pair for enroll. enroll draws a random key
 * handle, stores the pair as JSON under that handle with the app id and client id, and returns
 * registration and client data. sign later finds a held key handle among the authentication
 * requests, reloads its pair, raises its counter and signs. The DataStore is the state the two
 * calls share, and one SecureRandom serves keys, handles and certificate serials.
 */
package com.dortavan.eid.gluu.u2f.v2.device;

import android.util.Base64;

import com.dortavan.eid.gluu.u2f.v2.cert.KeyPairGeneratorImpl;
import com.dortavan.eid.gluu.u2f.v2.exception.U2FException;
import com.dortavan.eid.gluu.u2f.v2.store.DataStore;
import com.dortavan.eid.model.ChallengeRequestData;
import com.dortavan.eid.model.ChallengeResponse;
import com.dortavan.eid.model.TokenEntry;
import com.dortavan.eid.model.TokenResponse;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Encoding;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.DERBitString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.asn1.x509.TBSCertificate;
import org.bouncycastle.asn1.x509.Time;
import org.bouncycastle.asn1.x509.V3TBSCertificateGenerator;
import org.bouncycastle.asn1.x9.X9ObjectIdentifiers;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

/**
 * The phone's software U2F authenticator: P-256 keys, a key handle per enrollment kept in the {@link DataStore},
 * registration and authentication messages signed as U2F lays them out, answered to the challenges of the sign-in
 * server as JSON (clientData, registrationData or signatureData, Base64 URL-safe). Having no attestation key of its
 * own, the device attests a registration with a certificate that the new key signs itself.
 */
public class SoftwareDevice {

    private static final String REGISTER_TYPE = "navigator.id.finishEnrollment";
    private static final String AUTHENTICATE_TYPE = "navigator.id.getAssertion";
    /**
     * URL-safe Base64 without line breaks or padding, used for every value put into the responses.
     */
    private static final int FLAGS = Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING;
    private static final String ATTESTATION_SUBJECT = "CN=U2F Software Device";
    /**
     * Twenty years of 365 days in milliseconds, 630,720,000,000. The 20L keeps the product in long
     * arithmetic; as an int it would overflow.
     */
    private static final long ATTESTATION_VALIDITY = 20L * 365 * 24 * 60 * 60 * 1000;

    private final DataStore dataStore;
    private final SecureRandom random = new SecureRandom();

    public SoftwareDevice(DataStore dataStore) {
        this.dataStore = dataStore;
    }

    public KeyPair generateKeyPair() throws U2FException {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
            generator.initialize(new ECGenParameterSpec("secp256r1"), random);
            return generator.generateKeyPair();
        } catch (GeneralSecurityException e) {
            throw new U2FException(e.getMessage(), e, 0);
        }
    }

    /** Answers the first registration request of the challenge: a new key handle for the key pair, stored with its entry. */
    public TokenResponse enroll(ChallengeResponse challenge, KeyPair keyPair, String clientId) throws U2FException {
        // With no registration request there is nothing to answer and null is returned; with
        // several, only the first is answered.
        if (challenge.registerRequests == null || challenge.registerRequests.isEmpty()) return null;
        ChallengeRequestData request = challenge.registerRequests.get(0);
        try {
            // The same clientData string is hashed into the signed bytes and sent as Base64 in the
            // response, so the server can hash what it receives and compare.
            String clientData = clientData(REGISTER_TYPE, request.challenge, request.appId);
            // A fresh 32-byte random key handle, which also names the stored entry.
            byte[] keyHandle = new byte[32];
            random.nextBytes(keyHandle);
            byte[] publicKey = rawPublicKey((ECPublicKey) keyPair.getPublic());
            ByteArrayOutputStream signed = new ByteArrayOutputStream();
            // Signed bytes: 0x00, SHA-256 of the app id, SHA-256 of the client data, the key
            // handle, then the 65-byte public key.
            signed.write(0);
            signed.write(sha256(request.appId));
            signed.write(sha256(clientData));
            signed.write(keyHandle);
            signed.write(publicKey);
            ByteArrayOutputStream registration = new ByteArrayOutputStream();
            // Registration data: 0x05, the public key, one length byte (32), the key handle, the
            // DER certificate, then the signature over the bytes built above.
            registration.write(5);
            registration.write(publicKey);
            registration.write(keyHandle.length);
            registration.write(keyHandle);
            registration.write(attestationCertificate(keyPair));
            registration.write(sign(keyPair, signed.toByteArray()));
            // Local time with a numeric zone offset, kept with the entry.
            String date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US).format(new Date());
            // With AndroidKeyDataStore, storing also sets this handle's counter to 0, so the first
            // sign answers with counter 1.
            dataStore.storeTokenEntry(keyHandle, new TokenEntry(new KeyPairGeneratorImpl().keyPairToJson(keyPair),
                    request.appId, clientId, date, "enroll"));
            JSONObject response = new JSONObject();
            response.put("registrationData", Base64.encodeToString(registration.toByteArray(), FLAGS));
            response.put("clientData", Base64.encodeToString(clientData.getBytes(StandardCharsets.UTF_8), FLAGS));
            return new TokenResponse(response.toString(), request.challenge);
        } catch (Exception e) {
            throw new U2FException(e.getMessage(), e, 0);
        }
    }

    /** Answers the authentication request whose key handle this device holds for the issuer, or null when it holds none. */
    public TokenResponse sign(ChallengeResponse challenge, String issuer) throws U2FException {
        if (challenge.authenticateRequests == null) return null;
        for (ChallengeRequestData request : challenge.authenticateRequests) {
            // The server's key handle arrives as URL-safe Base64; the decoded bytes are compared
            // with the handles stored for the issuer.
            byte[] keyHandle = Base64.decode(request.keyHandle, Base64.URL_SAFE);
            boolean held = false;
            // Arrays.equals compares the bytes by content; held becomes true if any stored handle
            // matches.
            for (byte[] stored : dataStore.getKeyHandlesByIssuer(issuer)) held |= Arrays.equals(stored, keyHandle);
            // Requests for handles not held for this issuer are skipped, and the first held one is
            // answered.
            if (!held) continue;
            try {
                TokenEntry entry = dataStore.getTokenEntry(keyHandle);
                // A missing entry makes this throw, and the catch turns that into a U2FException.
                KeyPair keyPair = keyPairFromJson(entry.keyPair);
                String clientData = clientData(AUTHENTICATE_TYPE, request.challenge, request.appId);
                // The counter is raised and stored before signing, and the new value is the one
                // signed.
                int counter = dataStore.incrementCounter(keyHandle);
                // Four bytes, big-endian as ByteBuffer's default: counter 3 becomes 00 00 00 03.
                byte[] counterBytes = ByteBuffer.allocate(4).putInt(counter).array();
                ByteArrayOutputStream signed = new ByteArrayOutputStream();
                // Signed bytes: SHA-256 of the app id, the user-presence byte 1, the counter, then
                // SHA-256 of the client data.
                signed.write(sha256(request.appId));
                signed.write(1);
                signed.write(counterBytes);
                signed.write(sha256(clientData));
                ByteArrayOutputStream signature = new ByteArrayOutputStream();
                // The signature data repeats the presence byte and counter ahead of the signature,
                // so the server can rebuild the signed bytes.
                signature.write(1);
                signature.write(counterBytes);
                signature.write(sign(keyPair, signed.toByteArray()));
                JSONObject response = new JSONObject();
                response.put("keyHandle", request.keyHandle);
                response.put("clientData", Base64.encodeToString(clientData.getBytes(StandardCharsets.UTF_8), FLAGS));
                response.put("signatureData", Base64.encodeToString(signature.toByteArray(), FLAGS));
                return new TokenResponse(response.toString(), request.challenge);
            } catch (Exception e) {
                throw new U2FException(e.getMessage(), e, 0);
            }
        }
        return null;
    }

    /** A self-signed X.509 certificate (DER) of the key pair's public key. */
    private byte[] attestationCertificate(KeyPair keyPair) throws GeneralSecurityException, IOException {
        X500Name name = new X500Name(ATTESTATION_SUBJECT);
        AlgorithmIdentifier algorithm = new AlgorithmIdentifier(X9ObjectIdentifiers.ecdsa_with_SHA256);
        long now = System.currentTimeMillis();
        V3TBSCertificateGenerator generator = new V3TBSCertificateGenerator();
        generator.setSerialNumber(new ASN1Integer(new BigInteger(64, random)));
        generator.setSignature(algorithm);
        generator.setIssuer(name);
        generator.setSubject(name);
        generator.setStartDate(new Time(new Date(now)));
        generator.setEndDate(new Time(new Date(now + ATTESTATION_VALIDITY)));
        // The public key's X.509 encoding is parsed into the certificate's SubjectPublicKeyInfo.
        generator.setSubjectPublicKeyInfo(SubjectPublicKeyInfo.getInstance(keyPair.getPublic().getEncoded()));
        TBSCertificate certificate = generator.generateTBSCertificate();
        // The new key signs its own TBS part, so issuer and subject are the same fixed name.
        byte[] signature = sign(keyPair, certificate.getEncoded(ASN1Encoding.DER));
        // A certificate is the sequence of the TBS part, the algorithm and the signature bit
        // string.
        return new DERSequence(new ASN1Encodable[]{certificate, algorithm, new DERBitString(signature)})
                .getEncoded(ASN1Encoding.DER);
    }

    /** The key pair that {@link KeyPairGeneratorImpl#keyPairToJson} wrote. */
    private static KeyPair keyPairFromJson(String json) throws JSONException, GeneralSecurityException {
        JSONObject keys = new JSONObject(json);
        KeyFactory factory = KeyFactory.getInstance("EC");
        return new KeyPair(
                factory.generatePublic(new X509EncodedKeySpec(Base64.decode(keys.getString("publicKey"), Base64.NO_WRAP))),
                factory.generatePrivate(new PKCS8EncodedKeySpec(Base64.decode(keys.getString("privateKey"), Base64.NO_WRAP))));
    }

    private static String clientData(String type, String challenge, String origin) throws JSONException {
        return new JSONObject().put("typ", type).put("challenge", challenge).put("origin", origin).toString();
    }

    private static byte[] sha256(String text) throws GeneralSecurityException {
        return MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
    }

    private static byte[] sign(KeyPair keyPair, byte[] data) throws GeneralSecurityException {
        Signature signature = Signature.getInstance("SHA256withECDSA");
        signature.initSign(keyPair.getPrivate());
        signature.update(data);
        return signature.sign();
    }

    /** The uncompressed point (0x04 | x | y) of a P-256 public key. */
    private static byte[] rawPublicKey(ECPublicKey key) {
        // Each coordinate takes 32 bytes, starting at offsets 1 and 33.
        byte[] point = new byte[65];
        point[0] = 4;
        copy(key.getW().getAffineX().toByteArray(), point, 1);
        copy(key.getW().getAffineY().toByteArray(), point, 33);
        return point;
    }

    private static void copy(byte[] coordinate, byte[] point, int offset) {
        // BigInteger.toByteArray may add a leading sign byte (33 bytes) or return fewer than 32.
        // The last 32 bytes at most are copied right-aligned, so 31 bytes land at offset+1 after
        // one zero byte.
        int length = Math.min(coordinate.length, 32);
        System.arraycopy(coordinate, coordinate.length - length, point, offset + 32 - length, length);
    }
}
