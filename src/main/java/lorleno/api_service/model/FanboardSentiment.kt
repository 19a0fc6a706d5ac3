/*
 * Pairs an item id with a sentiment type that can be reassigned.
 */
package lorleno.api_service.model

data class FanboardSentiment(
    var type: String? = null,
    val itemId: Int? = null
)
