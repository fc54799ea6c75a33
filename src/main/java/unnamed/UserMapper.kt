/*
 * Converts between IUser and SessionKey in both directions, carrying uuid across and pairing the
 * user's name with the key's tag.
 */
package unnamed

import com.jalravik.mph_bio_sdk.android.sdk.content_provider.helper.IUser
import com.jalravik.mph_bio_sdk.android.sdk.content_provider.helper.User

object UserMapper {

    @JvmStatic
    fun IUser.toRecord() = SessionKey(uuid, name)

    @JvmStatic
    fun SessionKey.toUser(): IUser = User().also {
        it.uuid = this.uuid
        it.name = this.tag
    }
}
