/*
 * Captures List<UpNextPodcastItem> as a runtime type for Gson deserialization.
 */
package lorleno.api_service.service.podcast

import com.google.gson.reflect.TypeToken
import lorleno.api_service.model.UpNextPodcastItem

internal class UpNextPodcastListType : TypeToken<List<UpNextPodcastItem>>()
