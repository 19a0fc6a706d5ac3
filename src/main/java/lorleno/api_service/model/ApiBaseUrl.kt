/*
 * Carries a read-only base URL, which Gson reads from the hasura_read_only_url key.
 */
package lorleno.api_service.model

import com.google.gson.annotations.SerializedName

data class ApiBaseUrl(
    @SerializedName("hasura_read_only_url")
    val hasuraReadOnlyUrl: String? = null
)
