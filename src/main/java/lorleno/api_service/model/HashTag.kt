/*
 * Wraps a single nullable tag name taken from the JSON key "name".
 */
package lorleno.api_service.model

import com.google.gson.annotations.SerializedName

data class HashTag(
        @SerializedName("name") val name: String? = null
)
