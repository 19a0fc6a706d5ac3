/*
 * Maps a create-room reply: an affected-row count and the returned rows with their ids.
 */
package lorleno.api_service.model

import com.google.gson.annotations.SerializedName

data class CreateLiveRoom(

    @SerializedName("affected_rows")
	val affectedRows: Int? = null,

    @SerializedName("returning")
	val returning: List<CreateLiveRoomReturning>? = null
)
