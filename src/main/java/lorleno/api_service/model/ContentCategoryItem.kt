/*
 * Holds one content category mapped by Gson from JSON keys; each field is nullable, so a missing
 * key leaves null.
 */
package lorleno.api_service.model

import com.google.gson.annotations.SerializedName

data class ContentCategoryItem(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("image_url")
    val imageURL: String? = null,
    @SerializedName("emoticon")
    val emoticon: String? = null
)
