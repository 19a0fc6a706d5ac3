/*
 * Gson-mapped S3 function reply: download and upload URLs, message and errorMessage, each null
 * when missing.
 */
package lorleno.auth.model.response

import com.google.gson.annotations.SerializedName

data class S3FunctionResponse(
	@SerializedName("downloadUrl")
	val downloadUrl: String? = null,
	
	@SerializedName("uploadUrl")
	val uploadUrl: String? = null,
	
	@SerializedName("message")
	val message: String? = null,
	
	@SerializedName("errorMessage")
	val errorMessage: String? = null
)
