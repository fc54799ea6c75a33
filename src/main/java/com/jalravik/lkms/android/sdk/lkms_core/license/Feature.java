/*
 * Plain IFeature: stores a name and an expiration date as given and returns them unchanged; the
 * fields are public and can be reassigned.
 */
package com.jalravik.lkms.android.sdk.lkms_core.license;

import java.util.Date;

public class Feature implements IFeature {
    public String name;
    public Date expirationDate;

    public Feature(String name, Date expirationDate) {
        this.name = name;
        this.expirationDate = expirationDate;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Date getExpirationDate() {
        return expirationDate;
    }
}
