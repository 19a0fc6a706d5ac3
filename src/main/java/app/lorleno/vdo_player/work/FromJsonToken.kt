/*
 * Captures the type Any, so Gson parses JSON with no specific model class.
 */
package app.lorleno.vdo_player.work

import com.google.gson.reflect.TypeToken

class FromJsonToken : TypeToken<Any>() {}
