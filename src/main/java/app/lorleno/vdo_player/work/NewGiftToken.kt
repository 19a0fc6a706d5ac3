/*
 * Captures the GiftItem type so Gson can deserialize one gift object.
 */
package app.lorleno.vdo_player.work

import com.google.gson.reflect.TypeToken

import lorleno.api_service.model.GiftItem

class NewGiftToken : TypeToken<GiftItem>() {}
