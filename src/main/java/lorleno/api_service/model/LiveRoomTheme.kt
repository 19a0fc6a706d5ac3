/*
 * Carries a room's theme background image URLs, which Gson reads and writes under the snake_case
 * keys from the annotations.
 */
package lorleno.api_service.model

import com.google.gson.annotations.SerializedName

data class LiveRoomTheme(
    @SerializedName("speaker_box_background_url")
    val speakerBoxBackgroundUrl: String? = null,
    @SerializedName("message_input_background_url")
    val messageInputBackgroundUrl: String? = null,
    @SerializedName("chat_background_url")
    val chatBackgroundUrl: String? = null
)
