/*
 * Gson wrapper that holds the list of stage goals read from the "stages" key.
 */
package lorleno.api_service.model

import com.google.gson.annotations.SerializedName

data class MissionStageDetailWrapper(
    @SerializedName("stages")
    val stages: List<MissionStageDetail>? = null
)
