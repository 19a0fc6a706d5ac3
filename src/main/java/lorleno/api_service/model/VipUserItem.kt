/*
 * Holds one VIP user entry as read from JSON by Gson, where each property is bound to its
 * snake_case key through @SerializedName. Every field is nullable and defaults to null, so keys
 * missing from a payload simply stay null.
 */
package lorleno.api_service.model

import com.google.gson.annotations.SerializedName

/**
 * Colours and image links are stored as raw strings; nothing in this class checks or parses them.
 */
data class VipUserItem(
    @SerializedName("uid")
    val uid: String? = null,
    @SerializedName("tag_name")
    val tagName: String? = null,
    @SerializedName("vip_package_id")
    val vipPackageId: Int? = null,
    @SerializedName("profile_image_url")
    val profileImageUrl: String? = null,
    @SerializedName("display_name")
    val displayName: String? = null,
    @SerializedName("badge_icon_url")
    val badgeIconUrl: String? = null,
    @SerializedName("badge_counter_color")
    val badgeCounterColor: String? = null,
    @SerializedName("badge_background_url")
    val badgeBackgroundUrl: String? = null,
    @SerializedName("fandom_name")
    val fandomName: String? = null,
    @SerializedName("fandom_text_color")
    val fandomTextColor: String? = null
)
