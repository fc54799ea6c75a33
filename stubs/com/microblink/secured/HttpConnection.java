// Stand-in for the document-scanning SDK's HttpConnection (com.microblink.secured.HttpConnection): the connection the usage ping is sent over to the SDK maker's server (written from AnalyticsReporter). A plain stand-in: it makes no call out and never reaches the internet, so no response comes back (-1, as HttpURLConnection gives when there is no valid response).
package com.microblink.secured;

import java.util.Map;

public final class HttpConnection {

    public static HttpConnection open(String url) {
        return new HttpConnection();
    }

    public void prepare() {
    }

    public void send(Map<String, String> params) {
    }

    public int getResponseCode() {
        return -1;
    }
}
