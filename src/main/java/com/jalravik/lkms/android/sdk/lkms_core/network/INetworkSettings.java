/*
 * Mutable holder of the TLS and timeout settings for connections to the LKMS server: a hostname
 * verifier, a socket factory, a trust manager and a timeout in seconds, each with a getter and a
 * setter.
 */
package com.jalravik.lkms.android.sdk.lkms_core.network;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Settings of the connections to the LKMS server.
 */
public interface INetworkSettings {

    HostnameVerifier getHostNameVerifier();

    SSLSocketFactory getSSLSocketFactory();

    long getTimeoutInSeconds();

    X509TrustManager getX509TrustManager();

    void setHostNameVerifier(HostnameVerifier hostnameVerifier);

    void setSSLSocketFactory(SSLSocketFactory sslSocketFactory);

    void setTimeoutInSeconds(long timeoutInSeconds);

    void setX509TrustManager(X509TrustManager x509TrustManager);
}
