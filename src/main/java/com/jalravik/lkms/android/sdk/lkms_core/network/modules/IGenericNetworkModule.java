package com.jalravik.lkms.android.sdk.lkms_core.network.modules;

import android.content.Context;
import android.os.Bundle;

import com.jalravik.lkms.android.sdk.lkms_core.exceptions.LkmsException;
import com.jalravik.lkms.android.sdk.lkms_core.network.INetworkSettings;

/**
 * A network module: executes one kind of network request to the LKMS server.
 */
public interface IGenericNetworkModule {

    /**
     * @throws IllegalArgumentException if this module does not handle the request
     */
    void canExecuteNetworkRequest(NetworkRequest request) throws IllegalArgumentException;

    NetworkRequest getNetworkRequest();

    void setNetworkSettings(INetworkSettings networkSettings);

    Bundle execute(Context context, Bundle bundle) throws LkmsException;
}
