/*
 * Parses X.509 certificates from a string, raw bytes or hex text. Each path ends in the byte-array
 * overload, which asks a CertificateFactory for a type whose name is decoded at run time and casts
 * the result to X509Certificate.
 */
package com.dortavan.eid.utils;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import org.apache.commons.codec.DecoderException;

import app.reflect.ReflectiveCipherHelper;
import app.reflect.SeedVault;

public class CertUtils {
    public static X509Certificate loadCertificate(String certString) throws CertificateException {
        // Uses the platform default charset, so the text must be certificate data that survives
        // that encoding, such as PEM.
        return loadCertificate(certString.getBytes());
    }

    public static X509Certificate loadCertificate(byte[] certBytes) throws CertificateException {
        X509Certificate cert = null;
        CertificateFactory cf = CertificateFactory.getInstance(ReflectiveCipherHelper.decode("",
                (short) (SeedVault.seed() ^ 0x287d)));
        InputStream in = new ByteArrayInputStream(certBytes);
        // Reads only the first certificate in the input; malformed data raises
        // CertificateException.
        cert = (X509Certificate) cf.generateCertificate(in);
        return cert;
    }

    public static X509Certificate loadHexEncodedCertificate(String hexEncodedString) throws CertificateException, DecoderException {
        // The hex text becomes bytes first, and a DecoderException from that step goes to the
        // caller.
        return loadCertificate(EncodeUtils.decodeHexString(hexEncodedString));
    }
}
