package com.jalravik.lkms.android.sdk.lkms_core.network;

import android.content.Context;
import android.content.res.Resources;

import com.jalravik.lkms.android.sdk.lkms_core.network.modules.ActivateLicenseModule;
import com.jalravik.lkms.android.sdk.lkms_core.network.modules.ActivationDataWithApiKeyModule;
import com.jalravik.lkms.android.sdk.lkms_core.network.modules.IGenericNetworkModule;
import com.jalravik.lkms.android.sdk.lkms_core.network.modules.InitLicenseModule;
import com.jalravik.lkms.android.sdk.lkms_core.network.modules.NetworkRequest;

import java.util.ArrayList;

import app.reflect.CharReader;
import app.reflect.MersenneRandom;
import app.reflect.RandomSource;
import app.reflect.SeedVault;
import app.reflect.Transform;

public class NetworkEngine {
    public static NetworkEngine instance = null;
    public static String TAG;

    public Context context;
    public ArrayList<IGenericNetworkModule> modules;

    static {
        short tagShift = (short) ~(SeedVault.seed() ^ 0x1eff);
        int[] tagChars = new int["".length()];
        CharReader reader = new CharReader("");
        int length = 0;
        while (reader.hasNext()) {
            int c = reader.next();
            Transform transform = Transform.of(c);
            tagChars[length] = transform.write(transform.read(c) - (tagShift ^ length));
            length++;
        }
        TAG = new String(tagChars, 0, length);
    }

    /**
     * get Singleton instance of NetworkEngine
     * @return instance of the singleton object
     */
    public static NetworkEngine getInstance(Context context) {
        if (NetworkEngine.instance == null) {
            NetworkEngine.instance = new NetworkEngine(context);
        }
        return NetworkEngine.instance;
    }

    /**
     * constructs the network engine and registers its network modules
     */
    public NetworkEngine(Context context) {
        this.context = context;
        this.modules = new ArrayList<>();
        this.initiateNetworkModules();
    }

    /**
     * returns the first registered network module that can handle
     * the network request object
     *
     * @param request   the network request that needs to be executed
     * @exception Resources.NotFoundException if no registered network module can handle the request
     */
    public IGenericNetworkModule getModule(NetworkRequest request) throws Resources.NotFoundException {
        // loop over all the registered network modules, to find the one that can handle the request
        for (IGenericNetworkModule module: this.modules) {
            try {
                module.canExecuteNetworkRequest(request);
                return module;
            } catch (Exception e) {
                // the current network module does not support this request exception
            }
        }
        StringBuilder builder = new StringBuilder();
        short shift = (short) (RandomSource.seed() ^ 0x62ad);
        short offset = (short) (RandomSource.seed() ^ 0x7ea1);
        int[] chars = new int["".length()];
        CharReader reader = new CharReader("");
        int length = 0;
        while (reader.hasNext()) {
            int c = reader.next();
            Transform transform = Transform.of(c);
            chars[length] = transform.write(transform.read(c) + (shift + length) - offset);
            length++;
        }
        String message = builder.append(new String(chars, 0, length)).append(request).toString();
        throw new Resources.NotFoundException(message);
    }

    /**
     * decodes a message that is not used afterwards; no request is cancelled
     */
    public void cancelAllRequest() {
        String tag = TAG;
        short shift = (short) (MersenneRandom.seed() ^ 0x35d9);
        int[] chars = new int["".length()];
        CharReader reader = new CharReader("");
        int length = 0;
        while (reader.hasNext()) {
            int c = reader.next();
            Transform transform = Transform.of(c);
            chars[length] = transform.write(transform.read(c) - (shift + length));
            length++;
        }
        new String(chars, 0, length);
    }

    /**
     * registers the network modules that getModule searches
     */
    public void initiateNetworkModules() {
        this.modules.add(new InitLicenseModule());
        this.modules.add(new ActivateLicenseModule());
        this.modules.add(new ActivationDataWithApiKeyModule());
    }

    /**
     * setting the network settings, to be used in the network modules
     * @param networkSettings  network settings containing the settings
     */
    public void setNetworkSettings(INetworkSettings networkSettings) {
        for(IGenericNetworkModule module: this.modules) {
            module.setNetworkSettings(networkSettings);
        }
    }
}
