/*
 * With no @SerializedName here, Gson matches these snake_case property names to JSON keys
 * directly.
 */
package lorleno.api_service.model

class GiftSummary(
        val name:String? = null,
        val image_url:String? = null,
        val gift_id:Int? = null,
        val exchange_rate:Double? = null,
        val amount:Int? = null,
        val value:Double? = null
)
