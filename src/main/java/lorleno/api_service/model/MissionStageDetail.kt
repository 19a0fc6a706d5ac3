/*
 * Gson model of one stage goal: the type says what is counted, with like or gift target amounts,
 * the gift and the current amount.
 */
package lorleno.api_service.model

import com.google.gson.annotations.SerializedName

/**
 * The type stays a raw string; MissionStageDetailType.convertType turns it into an enum.
 */
data class MissionStageDetail(
    @SerializedName("stage_id")
    val stageId: Int? = null,

    @SerializedName("type")
    val type: String? = null,

    @SerializedName("like_amount")
    val likeAmount: Int? = null,

    @SerializedName("gift_amount")
    val giftAmount: Int? = null,

    @SerializedName("gift")
    val gift: MissionGift? = null,

    @SerializedName("current_amount")
    val currentAmount: Int? = null
)
