/*
 * Carries one feed theme that Gson parses from JSON: its id, name, live card frame image URL,
 * active flag and expiry date. Every field is nullable, so a missing key leaves it null.
 */
package lorleno.api_service.model

import com.google.gson.annotations.SerializedName
import java.util.Date

data class FeedTheme(
    @SerializedName("active") val active: Boolean? = null,
    @SerializedName("expired_at") val expiredAt: Date? = null,
    @SerializedName("id") val id: Int? = null,
    @SerializedName("live_card_frame_url") val liveCardFrameUrl: String? = null,
    @SerializedName("name") val name: String? = null
)
