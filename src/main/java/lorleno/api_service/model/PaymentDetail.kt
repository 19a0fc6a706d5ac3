/*
 * Gson model holding an optional android payment entry, which may be null.
 */
package lorleno.api_service.model

import com.google.gson.annotations.SerializedName

data class PaymentDetail(
    @SerializedName("android")
    val android: Android? = null
)
