/*
 * Holds LiveItem as a Gson TypeToken for parsing audio rooms.
 */
package lorleno.api_service.service.content

import com.google.gson.reflect.TypeToken
import lorleno.api_service.model.LiveItem

class AudioRoomsItemType : TypeToken<LiveItem>()
