package com.jalravik.lkms.android.sdk.lkms_core.license;

import java.io.Serializable;
import java.util.Date;

/**
 * A feature granted by a license, until its expiration date.
 */
public interface IFeature extends Serializable {

    String getName();

    Date getExpirationDate();
}
