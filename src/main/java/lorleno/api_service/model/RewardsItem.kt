/*
 * Describes one reward item with image URL, name, id and detail text, each nullable and filled by
 * Gson.
 */
package lorleno.api_service.model

import com.google.gson.annotations.SerializedName

data class RewardsItem (

  @SerializedName("image_url") val imageUrl: String? = null,
  @SerializedName("name") val name: String? = null,
  @SerializedName("id") val id: Int? = null,
  @SerializedName("detail") val detail: String? = null

)
