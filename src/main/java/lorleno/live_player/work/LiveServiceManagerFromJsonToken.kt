/*
 * A Gson TypeToken that captures Any; because it is private, it can be used only within this file.
 */
package lorleno.live_player.work

import com.google.gson.reflect.TypeToken

private class LiveServiceManagerFromJsonToken : TypeToken<Any>()
