/*
 * A reward's image, title and detail text as read from JSON, which can be passed between screens
 * as a Parcelable.
 */
package lorleno.api_service.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RewardDetail(
    @field:SerializedName("image_url")
    val imageUrl: String? = null,
    @field:SerializedName("title")
    val title: String? = null,
    @field:SerializedName("detail")
    val detail: String? = null
) : Parcelable
