package com.jalravik.mph_bio_sdk.android.sdk.msc.data;

import android.content.Context;

import java.io.Serializable;

import morpho.urt.msc.models.RTBuffer;

import unnamed.AppType;
import unnamed.BiometryType;
import unnamed.LogLevel2;
import unnamed.PresetType;
import unnamed.SubpresetType;

/**
 * MSCOptions defines interfaces of WorkflowOptions specific to MSC.
 */
public interface IMSCOptions extends Serializable {

    /**
     * Getter on application type.
     *
     * @return application type.
     */
    AppType getApp();

    /**
     * Getter on log level.
     *
     * @return log level.
     */
    LogLevel2 getMscLogLevel();

    /**
     * Getter on preset.
     *
     * @return preset type.
     */
    PresetType getPreset();

    /**
     * Getter on if liveness is enabled or not.
     *
     * @return true if activated, else false.
     */
    boolean isLivenessEnabled();

    /**
     * Method that provides configuration.
     *
     * @param context         android context.
     * @param biometryType    biometry type.
     * @return configuration required for MSC.
     */
    RTBuffer[] provideConfiguration(Context context, BiometryType biometryType);

    /**
     * Setter on application type.
     *
     * @param app application type.
     */
    void setApp(AppType app);

    /**
     * Setter on log level.
     *
     * @param mscLogLevel log level.
     */
    void setMscLogLevel(LogLevel2 mscLogLevel);

    /**
     * Setter on preset type.
     *
     * @param preset preset type.
     */
    void setPreset(PresetType preset);

    /**
     * Getter on subpreset type.
     *
     * @return subpreset.
     */
    SubpresetType getSubpreset();

    /**
     * Setter on subpreset type.
     *
     * @param subpreset subpreset.
     */
    void setSubpreset(SubpresetType subpreset);
}
