/*
 * Holds a status code and message, given to onOpen and onFailure.
 */
package lorleno.websocket

data class WsResponse(val code: Int, val message: String)
