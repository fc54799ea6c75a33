package com.dramevik.mobileid.common.encryption.keys

import java.security.spec.ECGenParameterSpec

/**
 * The elliptic curves the key pairs are made on.
 */
sealed class EllipticCurveSpec(val curveName: String) {

    val parameterSpec: ECGenParameterSpec get() = ECGenParameterSpec(curveName)

    object CurveP256 : EllipticCurveSpec("secp256r1")
}
