/*
 * A Gson TypeToken that captures a single LiveBanner as the target type for deserialization.
 */
package lorleno.live_player.work

import com.google.gson.reflect.TypeToken
import lorleno.live_player.LiveBanner

internal class NewBannerToken : TypeToken<LiveBanner>()
