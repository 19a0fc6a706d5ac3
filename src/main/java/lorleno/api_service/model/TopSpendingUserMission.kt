/*
 * Holds one user's spending total and profile details, bound from snake_case JSON keys through
 * Gson's SerializedName.
 */
package lorleno.api_service.model

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so absent keys leave nulls.
 */
data class TopSpendingUserMission(
    @SerializedName("user_uid")
    val uid: String? = null,
    @SerializedName("display_name")
    val displayName: String? = null,
    @SerializedName("profile_image_url")
    val profileImageUrl: String? = null,
    @SerializedName("tag_name")
    val tagName: String? = null,
    @SerializedName("total_spending")
    val totalSpending: Double? = null
)
