/*
 * A Gson TypeToken that captures a single GiftItem as the target type for deserialization.
 */
package lorleno.live_player.work

import com.google.gson.reflect.TypeToken
import lorleno.api_service.model.GiftItem

internal class NewGiftToken : TypeToken<GiftItem>()
