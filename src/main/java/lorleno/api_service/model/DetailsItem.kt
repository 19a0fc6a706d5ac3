/*
 * Gson model of one detail entry, read from snake_case JSON keys; every field defaults to null.
 */
package lorleno.api_service.model

import com.google.gson.annotations.SerializedName

data class DetailsItem(
	@field:SerializedName("type")
	val type: String? = null,
	@field:SerializedName("title")
	val title: String? = null,
	@field:SerializedName("detail")
	val detail: String? = null,
	@field:SerializedName("download_url")
	val downloadUrl: String? = null
)
