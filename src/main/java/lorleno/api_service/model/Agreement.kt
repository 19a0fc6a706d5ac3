/*
 * Holds an agreement's title, image URL, next URL and list of DetailsItem entries from JSON;
 * unlike the other models here, it is not Parcelable.
 */
package lorleno.api_service.model

import com.google.gson.annotations.SerializedName

data class Agreement(

	@field:SerializedName("image_url")
	val imageUrl: String? = null,

	@field:SerializedName("next_url")
	val nextUrl: String? = null,

	@field:SerializedName("details")
	val details: List<DetailsItem>? = null,

	@field:SerializedName("title")
	val title: String? = null
)
