/*
 * Captures the LiveBanner type so Gson can deserialize one banner object.
 */
package app.lorleno.vdo_player.work

import com.google.gson.reflect.TypeToken

import lorleno.live_player.LiveBanner

class NewBannerToken : TypeToken<LiveBanner>() {}
