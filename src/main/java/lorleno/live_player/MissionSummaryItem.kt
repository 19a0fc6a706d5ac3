/*
 * Holds one mission summary entry mapped by Gson from JSON, including two UserInfo lists under the
 * top_spenders and supporters keys, and any field may be null.
 */
package lorleno.live_player

import com.google.gson.annotations.SerializedName
import lorleno.api_service.model.UserInfo

data class MissionSummaryItem(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("image_url")
    val imageUrl: String? = null,
    @SerializedName("top_spenders")
    val topSpendingUsers: List<UserInfo>? = null,
    @SerializedName("supporters")
    val supportUsers: List<UserInfo>? = null,
    @SerializedName("content")
    val content: String? = null,
)
