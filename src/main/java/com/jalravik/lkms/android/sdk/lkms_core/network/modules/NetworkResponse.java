/*
 * Holds one response value of any type; it stays null until setNetworkResponse is called.
 */
package com.jalravik.lkms.android.sdk.lkms_core.network.modules;

public class NetworkResponse<T> {
    public T networkReponse = null;

    public T getNetworkResponse() {
        return networkReponse;
    }

    public void setNetworkResponse(T reponse) {
        this.networkReponse = reponse;
    }
}
