/*
 * Describes an up-next podcast entry with a BigInteger id, a name and a nested user.
 */
package lorleno.api_service.model

import com.google.gson.annotations.SerializedName

import java.math.BigInteger

data class UpNextPodcastItem(
    val id: BigInteger?,
    val name: String?,
    val user: User?,
) {
    /**
     * These fields are non-null, and tag_name and display_name bind snake_case keys.
     */
    data class User(
        val uid: String,
        @SerializedName("tag_name")
        val tagName: String,
        @SerializedName("display_name")
        val displayName: String,
    )

}
