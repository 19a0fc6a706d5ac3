/*
 * Describes one login reward entry as Gson reads it from JSON, with claim, expiry and today flags
 * alongside the reward's amount, image and owner.
 */
package lorleno.api_service.model

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * isToday alone lacks a default, so Kotlin callers must pass it; date relies on the Gson
 * instance's date format.
 */
data class MyLoginRewardsItem(

    @field:SerializedName("date")
    val date: Date? = null,

    @field:SerializedName("has_claimed")
    val hasClaimed: Boolean? = null,

    @field:SerializedName("has_expired")
    val hasExpired: Boolean? = null,

    @field:SerializedName("amount")
    val amount: Int? = null,

    @field:SerializedName("image_url")
    val imageUrl: String? = null,

    @field:SerializedName("name")
    val name: String? = null,

    @field:SerializedName("reward_id")
    val rewardId: Int? = null,

    @field:SerializedName("id")
    val id: Int? = null,

    @field:SerializedName("type")
    val type: String? = null,

    @field:SerializedName("user_uid")
    val userUid: String? = null,

    @field:SerializedName("is_today")
    val isToday: Boolean?
)
