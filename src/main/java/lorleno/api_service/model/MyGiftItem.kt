/*
 * Pairs a gift with an amount, with no SerializedName overrides on either field.
 */
package lorleno.api_service.model

data class MyGiftItem(
    val gift : GiftItem? = null,

    val amount: Int? = null
)
