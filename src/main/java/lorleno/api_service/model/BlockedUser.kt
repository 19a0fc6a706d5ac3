/*
 * Links a blocking user to a blocked user by uid, with creation time and optional UserInfo for
 * each side; as a plain class it has no generated equals or copy.
 */
package lorleno.api_service.model

import com.google.gson.annotations.SerializedName

import java.util.Date

class BlockedUser(
    @SerializedName("user_uid")
    val userUid: String? = null,
    @SerializedName("created_at")
    val createdAt: Date? = null,
    @SerializedName("blocked_user_uid")
    val blockedUserUid: String? = null,
    @SerializedName("user")
    val user: UserInfo? = null,
    @SerializedName("blocked_user")
    val blockedUser: UserInfo? = null
)
