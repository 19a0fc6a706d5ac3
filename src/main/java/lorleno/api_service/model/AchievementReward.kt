/*
 * Maps one achievement reward from JSON through Gson, each property bound by @SerializedName to a
 * snake_case key and left null when the key is absent from the payload.
 */
package lorleno.api_service.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AchievementReward(

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("image_url")
	val imageUrl: String? = null,

	@field:SerializedName("description")
	val description: String? = null,

	@field:SerializedName("achievement_id")
	val achievementId: Int? = null,

	@field:SerializedName("frame_id")
	val frameId: Int? = null,

	@field:SerializedName("pin_id")
	val pinId: Int? = null,

	@field:SerializedName("entrance_id")
	val entranceId: Int? = null,

	@field:SerializedName("coin_amount")
	val coinAmount: Double? = null,

	@field:SerializedName("frame")
	val frame: RewardFrame? = null,

	@field:SerializedName("pin")
	val pin: Pin? = null
) : Parcelable
