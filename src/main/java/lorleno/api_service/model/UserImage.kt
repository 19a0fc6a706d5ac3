package lorleno.api_service.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * An album photo of a profile; order is its place in the album, from 0.
 */
@Parcelize
data class UserImage(
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("order") val order: Int
) : Parcelable
