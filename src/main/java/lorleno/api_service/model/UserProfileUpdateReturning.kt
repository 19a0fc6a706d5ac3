/*
 * Wraps the list of updated user records read from the JSON key "returning".
 */
package lorleno.api_service.model

import com.google.gson.annotations.SerializedName

data class UserProfileUpdateReturning(
        @SerializedName("returning")
        val returning: List<UserInfo>?
)
