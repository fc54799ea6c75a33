package com.jalravik.lkms.android.sdk.lkms_core.network.logic_operations;

import android.content.Context;
import android.os.Bundle;

import com.jalravik.lkms.android.sdk.lkms_core.exceptions.LkmsException;

/**
 * A logic request: one operation of the LKMS service, made of network requests.
 */
public interface ILogicRequest {

    /**
     * @throws IllegalArgumentException if this instance does not handle the request
     */
    void canExecuteRequest(LogicRequest logicRequest) throws IllegalArgumentException;

    LogicRequest getRequestType();

    Object execute(Context context, Bundle data) throws LkmsException;
}
