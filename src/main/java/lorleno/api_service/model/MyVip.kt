/*
 * Holds one VIP entry that Gson maps from snake_case JSON keys; every field is nullable and
 * defaults to null, so a missing key leaves its field null.
 */
package lorleno.api_service.model

import com.google.gson.annotations.SerializedName

data class MyVip(
        @SerializedName("uid")
        val uid: String? = null,
        @SerializedName("tag_name")
        val tagName: String? = null,
        @SerializedName("vip_package_id")
        val vipPackageId: Int? = null,
        @SerializedName("profile_image_url")
        val profileImageUrl: String? = null,
        @SerializedName("display_name")
        val displayName: String? = null)
