/*
 * Gson-mapped live-status response with a status string, a create-live flag and an agreement; keys
 * missing from the JSON stay null.
 */
package lorleno.api_service.model

import com.google.gson.annotations.SerializedName

data class CheckLiveStatus(
    @SerializedName("agreement")
    val agreement: Agreement? = null,
    @SerializedName("create_live_active")
    val createLiveActive: Boolean? = null,
    @SerializedName("status")
    val status: String? = null
)
