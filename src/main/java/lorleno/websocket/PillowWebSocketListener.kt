/*
 * Callbacks a subclass implements to receive socket open, message, closing and failure events.
 */
package lorleno.websocket

abstract class PillowWebSocketListener {
    abstract fun onOpen(response: WsResponse)
    abstract fun onMessage(message: WsMessage)
    abstract fun onClosing(code: Int, reason: String)
    abstract fun onFailure(t: Throwable, response: WsResponse?)
}
