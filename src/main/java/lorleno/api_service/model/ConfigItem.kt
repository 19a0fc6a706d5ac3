/*
 * Holds feature switches and API base URLs from a remote config JSON, mapped by Gson names.
 */
package lorleno.api_service.model

import com.google.gson.annotations.SerializedName

data class ConfigItem(

    @SerializedName("qr_payment_enabled")
    val qrPaymentEnabled: Boolean? = false,

    @SerializedName("credit_card_payment_enabled")
    val creditCardPaymentEnabled: Boolean? = false,

    @SerializedName("true_money_payment_enabled")
    val trueMoneyPaymentEnabled: Boolean? = false,

    @SerializedName("inapp_payment_enabled")
    val inAppPaymentEnabled: Boolean? = false,

    @SerializedName("candygang_enabled")
    val candyGangEnabled: Boolean? = null,

    @SerializedName("api_base_url")
    val apiBaseUrl: ApiBaseUrl? = null,

    @SerializedName("podcast_gift_enabled")
    val podcastGiftEnabled: Boolean? = false
)
