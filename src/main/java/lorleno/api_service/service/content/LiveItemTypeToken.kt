/*
 * Supplies the Gson type used to parse rooms into LiveItem.
 */
package lorleno.api_service.service.content

import com.google.gson.reflect.TypeToken
import lorleno.api_service.model.LiveItem

class LiveItemTypeToken : TypeToken<LiveItem>()
