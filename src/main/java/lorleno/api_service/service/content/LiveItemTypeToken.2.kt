package lorleno.api_service.service.content

import com.google.gson.reflect.TypeToken

import lorleno.api_service.model.LiveItem

/**
 * Subclassing captures LiveItem as a reflective Type for Gson's fromJson.
 */
class LiveItemTypeToken : TypeToken<LiveItem>()
