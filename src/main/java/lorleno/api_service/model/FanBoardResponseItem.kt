package lorleno.api_service.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON a create-post or create-comment action answers with; only the new id is read.
 */
data class FanBoardResponseItem(
    @field:SerializedName("id")
    val id: Int = 0
)
