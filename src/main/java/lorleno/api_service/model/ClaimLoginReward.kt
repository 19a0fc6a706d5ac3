/*
 * Login-reward claim result holding the granted reward and a list of combo entries, either of
 * which may be null.
 */
package lorleno.api_service.model

import com.google.gson.annotations.SerializedName

data class ClaimLoginReward(
    @SerializedName("reward")
    val reward: Reward? = null,
    @SerializedName("combo")
    val combo: List<ComboItem>? = null
)
