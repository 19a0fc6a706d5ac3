/*
 * Gson model for a live banner; every field is nullable with a null default, so missing JSON keys
 * leave nulls, and source also accepts the key live_source.
 */
package lorleno.live_player

import com.google.gson.annotations.SerializedName

import java.math.BigInteger

data class LiveBanner(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("content")
    val content: String? = null,
    @SerializedName("image_url")
    val imageUrl: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("live_id")
    val liveId: BigInteger? = null,
    @SerializedName(value = "source", alternate = ["live_source"])
    val source: String? = null,
)
