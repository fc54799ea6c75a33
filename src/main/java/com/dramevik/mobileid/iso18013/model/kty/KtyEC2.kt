package com.dramevik.mobileid.iso18013.model.kty

/**
 * Key encoding for devices utilizing EC2 key encoding.
 *
 * @property crv [Long] Curve definition.
 * @property x [ByteArray]? Byte string containing the x coordinate of the public key value.
 * @property y [ByteArray]? Byte string containing the y coordinate of the public key value.
 * @property d [ByteArray]? Byte string containing the private key value.
 */
data class KtyEC2(
        val crv: Long,
        val x: ByteArray? = null,
        val y: ByteArray? = null,
        val d: ByteArray? = null
) {
    companion object {
        const val CRV = -1L
        const val X = -2L
        const val Y = -3L
        const val D = -4L

        const val TYPE = 2L
    }

    val type = TYPE

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KtyEC2) return false

        if (crv != other.crv) return false
        if (!x.contentEquals(other.x)) return false
        if (!y.contentEquals(other.y)) return false
        if (!d.contentEquals(other.d)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = crv.hashCode()
        result = 31 * result + (x?.contentHashCode() ?: 0)
        result = 31 * result + (y?.contentHashCode() ?: 0)
        result = 31 * result + (d?.contentHashCode() ?: 0)
        return result
    }
}
