/*
 * Defines a closed set of payment kinds, whose names are decoded when each object initializes.
 */
package com.dortavan.eid.payment.model

import app.reflect.StateMixer
import app.reflect.SystemProbe

public sealed class PaymentObject(public val name: String) {
    public object PaymentTrial : PaymentObject(
        name = SystemProbe.decodeName("", (StateMixer.getCachedHashCode() xor 0x6d4a).toShort())
    )
}
