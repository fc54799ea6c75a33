/*
 * Key compared by both UUID and tag, with a hash built from the same two fields, so equal keys
 * match in hashed collections.
 */
package unnamed

import java.util.UUID

class SessionKey(val uuid: UUID, val tag: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as SessionKey
        return uuid == other.uuid && tag == other.tag
    }
    override fun hashCode(): Int = 31 * uuid.hashCode() + tag.hashCode()
}
