/*
 * Records one viewer entry with user id, view date, follow status and user details; isFollowed
 * defaults to false.
 */
package lorleno.api_service.model

import com.google.gson.annotations.SerializedName
import java.util.Date

data class ViewStatsUser(
        @SerializedName("user_uid")
        val user_uid: String? = null,
        @SerializedName("date")
        val date: Date? = null,
        @SerializedName("is_followed")
        val isFollowed: Boolean = false,
        @SerializedName("user")
        val user: UserInfo? = null
)
