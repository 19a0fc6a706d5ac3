/*
 * Holds reward amounts filled by Gson from JSON keys; a key missing from the payload leaves its
 * field null.
 */
package lorleno.api_service.model

import com.google.gson.annotations.SerializedName

data class Rewards (

  @SerializedName("experience") val experience: Int? = null,
  @SerializedName("coin") val coin: Int? = null,
  @SerializedName("silver_ticket") val silverTicket: Int? = null,
  @SerializedName("ruby") val ruby: Int? = null

)
