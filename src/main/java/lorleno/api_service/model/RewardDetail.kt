package lorleno.api_service.model

import com.google.gson.annotations.SerializedName

data class RewardDetail(
    @field:SerializedName("image_url")
    val imageUrl: String? = null,
    @field:SerializedName("title")
    val title: String? = null,
    @field:SerializedName("detail")
    val detail: String? = null
)
