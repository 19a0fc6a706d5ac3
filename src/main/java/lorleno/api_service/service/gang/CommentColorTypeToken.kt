/*
 * Supplies Gson the CommentColor target type for parsing gang colors.
 */
package lorleno.api_service.service.gang

import com.google.gson.reflect.TypeToken
import lorleno.api_service.model.CommentColor

internal class CommentColorTypeToken : TypeToken<CommentColor>()
