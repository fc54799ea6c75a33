package com.jalravik.lkms.android.sdk.lkms_core.network;

import android.content.Context;

import com.jalravik.lkms.android.sdk.lkms_core.network.logic_operations.ILogicRequest;
import com.jalravik.lkms.android.sdk.lkms_core.network.logic_operations.LogicRequest;
import com.jalravik.lkms.android.sdk.lkms_core.network.logic_operations.LogicRequestCreateLicense;
import com.jalravik.lkms.android.sdk.lkms_core.network.logic_operations.LogicRequestCreateLicenseV3;
import com.jalravik.lkms.android.sdk.lkms_core.network.logic_operations.LogicRequestCreateLicenseWithApiKey;

import java.util.ArrayList;
import java.util.NoSuchElementException;

import app.reflect.SeedRandom;
import app.reflect.SystemUtils;

/**
 * class that interact to use with the LKMS service
 */
public class RestEngine {
    public static RestEngine instance = null;
    public Context context;

    public NetworkEngine networkEngine = null;
    public ArrayList<ILogicRequest> logicRequests = null;

    /**
     * RestEngine constructor
     * @param context Context
     */
    public RestEngine(Context context)
    {
        this.context = context;
        networkEngine = NetworkEngine.getInstance(context);
        logicRequests = new ArrayList<>();
        initRequests();
    }

    /**
     * function to get singleton instance of RestEngine
     * @param context Context
     * @return instance of RestEngine
     */
public static RestEngine getInstance(Context context)
    {
        if (instance == null)
            instance = new RestEngine(context);
        return instance;
    }

    public void cancelPreviousNetworkRequest()
    {
        NetworkEngine.getInstance(context).cancelAllRequest();
    }


    /**
     * get the operationRequest needed
     * @param request type of logic request to execute
     * @return ILogicRequest able to execute the request
     */
    public ILogicRequest getModule(LogicRequest request) throws NoSuchElementException {
        for (ILogicRequest module : logicRequests) {
            try {
                module.canExecuteRequest(request);
                return module;
            } catch (Exception ignored) {
            }
        }
        int seed;
        throw new NoSuchElementException(SystemUtils.decryptString("",
                (short) (~-19037 & (seed = SeedRandom.nextIntState()) | ~seed & ~0x4a5c)) + request);
    }

    public NetworkEngine getNetworkEngine()
    {
        return networkEngine;
    }


    public void initRequests()
    {
        logicRequests.add(new LogicRequestCreateLicense());
        logicRequests.add(new LogicRequestCreateLicenseWithApiKey());
        logicRequests.add(new LogicRequestCreateLicenseV3());
    }

    /**
     * set the different configuration to the network engine
     * @param networkSettings Settings to use to connect to the network
     */
    public void setNetworkSettings(INetworkSettings networkSettings)
    {
        networkEngine.setNetworkSettings(networkSettings);
    }
}
