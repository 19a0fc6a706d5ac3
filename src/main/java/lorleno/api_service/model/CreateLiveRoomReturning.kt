/*
 * Holds one returned id as BigInteger, so values past Long range still fit.
 */
package lorleno.api_service.model

import com.google.gson.annotations.SerializedName

import java.math.BigInteger

data class CreateLiveRoomReturning(

    @SerializedName("id")
	val id: BigInteger? = null
)
