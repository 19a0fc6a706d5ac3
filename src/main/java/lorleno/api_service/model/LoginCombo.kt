/*
 * Holds a progress list, a current day count and a rewards list mapped from JSON keys by Gson;
 * each field defaults to null.
 */
package lorleno.api_service.model

import com.google.gson.annotations.SerializedName

data class LoginCombo(
    @SerializedName("progress")
    val progress: List<ProgressItem>? = null,

    @SerializedName("current_days")
    val currentDays: Int? = null,

    @SerializedName("rewards")
    val rewards: List<RewardsItem>? = null
)
