/*
 * Pairs one gift with its sending user, both filled in by Gson from JSON.
 */
package lorleno.api_service.model

import com.google.gson.annotations.SerializedName

data class GiftSenderItem(
        @SerializedName("gift") val gift: GiftItem,
        @SerializedName("user") val user: UserInfo
)
