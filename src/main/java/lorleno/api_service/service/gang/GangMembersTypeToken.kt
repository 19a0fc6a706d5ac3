/*
 * Supplies Gson the GangMembers target type for parsing member JSON.
 */
package lorleno.api_service.service.gang

import com.google.gson.reflect.TypeToken
import lorleno.api_service.model.GangMembers

internal class GangMembersTypeToken : TypeToken<GangMembers>()
