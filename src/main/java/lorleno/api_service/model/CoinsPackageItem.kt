/*
 * A purchasable coin package with its amount, extra amount, price, sales channel, image and
 * promotion or hot flags; every property is nullable.
 */
package lorleno.api_service.model

data class CoinsPackageItem(
    val id: Int? = null,
    val amount: Int? = null,
    val description: String? = null,
    val productId: Int? = null,
    val promotion: Boolean? = null,
    val imageUrl: String? = null,
    val price: Double? = null,
    val channel: String? = null,
    val extraAmount: Int? = null,
    val isHot: Boolean? = null
)
