/*
 * A VIP package read from JSON, with its name, image and colour text, which can travel between
 * screens in a Bundle.
 */
package lorleno.api_service.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class VipPackage(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("image_url")
    val imageUrl: String? = null,
    @SerializedName("color")
    val color: String? = null
) : Parcelable
