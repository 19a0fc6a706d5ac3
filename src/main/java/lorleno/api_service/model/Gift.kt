/*
 * Gift holds a coin count, an amount and an id, each a nullable JSON field.
 */
package lorleno.api_service.model

import com.google.gson.annotations.SerializedName

data class Gift(
    @SerializedName("coin") val coin: Int? = null,
    @SerializedName("amount") val amount: Int? = null,
    @SerializedName("id") val id: Int? = null,
)
