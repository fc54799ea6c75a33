package com.jalravik.lkms.android.sdk.lkms_core.network;

import java.io.Serializable;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public class NetworkSettings implements INetworkSettings, Serializable {
    public static long TIMEOUT = 60;
    public SSLSocketFactory sslCertificateSocketFactory;
    public long timeoutInSeconds;
    public X509TrustManager x509TrustManager;
    public HostnameVerifier hostnameVerifier;

    /**
     * constructs network settings with the default timeout and nothing else set
     */
    public NetworkSettings() {
        this.sslCertificateSocketFactory = null;
        this.x509TrustManager = null;
        this.hostnameVerifier = null;
        this.timeoutInSeconds = NetworkSettings.TIMEOUT;
    }

    /**
     * get hostname verifier
     * @return hostname verifier or null if not set
     */
    @Override
    public HostnameVerifier getHostNameVerifier() {
        return this.hostnameVerifier;
    }

    /**
     * get ssl socket factory
     * @return ssl socket factory or null if not set
     */
    @Override
    public SSLSocketFactory getSSLSocketFactory() {
        return this.sslCertificateSocketFactory;
    }

    /**
     * get timeout request in seconds
     * @return timeout in seconds for requests
     */
    @Override
    public long getTimeoutInSeconds() {
        return this.timeoutInSeconds;
    }

    /**
     * get x509 trust manager
     * @return x509 trust manager or null if not set
     */
    @Override
    public X509TrustManager getX509TrustManager() {
        return this.x509TrustManager;
    }

    /**
     * set hostname verifier
     * @param hostnameVerifier  hostname verifier that is used
     */
    @Override
    public void setHostNameVerifier(HostnameVerifier hostnameVerifier) {
        this.hostnameVerifier = hostnameVerifier;
    }

    /**
     * set ssl certificate socket factory
     * @param sslSocketFactory ssl socket factory
     */
    @Override
    public void setSSLSocketFactory(SSLSocketFactory sslSocketFactory) {
        this.sslCertificateSocketFactory = sslSocketFactory;
    }

    /**
     * set timeout used as network time limit of requests
     * @param timeoutInSeconds  timeout in seconds to be allowed for requests
     */
    @Override
    public void setTimeoutInSeconds(long timeoutInSeconds) {
        this.timeoutInSeconds = timeoutInSeconds;
    }

    /**
     * set x509 trust manager
     * @param x509TrustManager  x509 trust manager
     */
    @Override
    public void setX509TrustManager(X509TrustManager x509TrustManager) {
        this.x509TrustManager = x509TrustManager;
    }
}
