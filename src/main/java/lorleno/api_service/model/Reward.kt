package lorleno.api_service.model

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * One reward entry read from JSON keys such as image_url; date is read as java.util.Date, and
 * amount is a nullable Int.
 */
data class Reward(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("date")
    val date: Date? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("image_url")
    val imageUrl: String? = null,
    @SerializedName("amount")
    val amount: Int? = null
)
