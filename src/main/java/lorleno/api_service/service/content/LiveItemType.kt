/*
 * Gives Gson the LiveItem target type used when rooms are parsed.
 */
package lorleno.api_service.service.content

import com.google.gson.reflect.TypeToken

import lorleno.api_service.model.LiveItem

internal class LiveItemType : TypeToken<LiveItem>()
