/*
 * Parcelable pin record filled by Gson. Every field is nullable and defaults to null, and the JSON
 * key image_url maps onto imageUrl.
 */
package lorleno.api_service.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Pin(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("image_url")
    val imageUrl: String? = null
) : Parcelable
