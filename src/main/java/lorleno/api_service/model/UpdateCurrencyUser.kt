/*
 * Binds the __typename and affected_rows JSON keys; each defaults to null.
 */
package lorleno.api_service.model

import com.google.gson.annotations.SerializedName

data class UpdateCurrencyUser(
    @SerializedName("__typename")
    val typename: String? = null,
    @SerializedName("affected_rows")
    val affectedRows: Int? = null
)
