package com.jalravik.lkms.android.sdk.lkms_core.network.logic_operations;

/**
 * Logic requests of the LKMS service, each handled by one {@link ILogicRequest}.
 */
public enum LogicRequest {
    CREATE_LICENSE,
    CREATE_LICENSE_WITH_APIKEY,
    CREATE_LICENSE_V3
}
