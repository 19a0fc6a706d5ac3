/*
 * Holds one OkHttp websocket, the current listener, an isOpen flag and a queue of unsent texts.
 * The pending list's lock guards webSocket and isOpen in the callbacks. Each connect closes and
 * replaces the earlier socket, and callbacks compare their socket by identity with the current
 * one, so a replaced socket cannot change state. A send goes out at once while isOpen; otherwise
 * it is queued until the next onOpen flushes it.
 */
package lorleno.websocket

import com.google.gson.Gson
import java.math.BigInteger
import lorleno.configs.Configs
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * The one live-room websocket of the app. Each send builds its text with WsMessageBuilder; events
 * arrive, parsed as WsMessage, at the PillowWebSocketListener given to initAuthWs / initWs.
 * Sends while no socket is open wait and go out after the next onOpen of the listener (which joins
 * the room); closeConnection drops them.
 */
object WsClientManager {

    /**
     * A single client serves every connection, reconnects included.
     */
    private val client = OkHttpClient.Builder().build()
    private var webSocket: WebSocket? = null
    private var listener: PillowWebSocketListener? = null
    /**
     * True only from the current socket's onOpen until its closing, failure, replacement or
     * closeConnection.
     */
    private var isOpen = false
    /**
     * Holds texts sent while no socket is open, in send order. The list also serves as the lock
     * for isOpen and webSocket.
     */
    private val pending = mutableListOf<String>()

    /** Connects as the signed-in user: the id token goes as a bearer token. */
    fun initAuthWs(token: String?, listener: PillowWebSocketListener, appVersion: String) {
        connect(listener, appVersion, token)
    }

    /** Connects as a guest. */
    fun initWs(listener: PillowWebSocketListener, appVersion: String) {
        connect(listener, appVersion, null)
    }

    private fun connect(listener: PillowWebSocketListener, appVersion: String, token: String?) {
        // The old socket closes with normal code 1000. Its later callbacks fail the identity
        // checks below.
        webSocket?.close(1000, null)
        // Cleared before the new socket exists, so sends made until its onOpen are queued.
        synchronized(pending) { isOpen = false }
        this.listener = listener
        // Every request carries App-Version, and a non-null token also adds a Bearer Authorization
        // header.
        val request = Request.Builder()
            .url(Configs.backendUrl(Configs.webSocketUrl))
            .header("App-Version", appVersion)
            .apply { token?.let { header("Authorization", "Bearer $it") } }
            .build()
        // Assigned under the lock that onOpen takes, so an early onOpen still finds its socket current.
        synchronized(pending) { webSocket = client.newWebSocket(request, object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                synchronized(pending) {
                    // A late onOpen from a socket that was already replaced changes nothing.
                    if (webSocket !== WsClientManager.webSocket) return
                    isOpen = true
                }
                // Called outside the lock with isOpen already true. Anything the listener sends
                // here, such as joining the room, goes out directly and ahead of the queued texts.
                WsClientManager.listener?.onOpen(WsResponse(response.code, response.message))
                synchronized(pending) {
                    // Checked again because closeConnection or a new connect may have run while
                    // the listener was being called.
                    if (webSocket !== WsClientManager.webSocket || !isOpen) return
                    pending.forEach { webSocket.send(it) }
                    pending.clear()
                }
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                val message = try {
                    // Text that Gson cannot parse as WsMessage is dropped, and a null result also
                    // returns without reaching the listener.
                    Gson().fromJson(text, WsMessage::class.java)
                } catch (e: Exception) {
                    null
                } ?: return
                WsClientManager.listener?.onMessage(message)
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                // Only the current socket is reported to the listener. The close is answered
                // either way so the closing handshake completes.
                if (closed(webSocket)) WsClientManager.listener?.onClosing(code, reason)
                webSocket.close(code, null)
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                // A failure of a replaced socket is swallowed. For the current one, the listener
                // gets the cause and the HTTP response, if there was one.
                if (closed(webSocket)) WsClientManager.listener?.onFailure(t, response?.let { WsResponse(it.code, it.message) })
            }
        }) }
    }

    /** Marks the current socket closed; false for a socket that was already replaced. */
    private fun closed(socket: WebSocket) = synchronized(pending) {
        (socket === webSocket).also { if (it) isOpen = false }
    }

    /**
     * With webSocket set to null, every later callback of the closed socket fails its identity
     * check. Queued texts are dropped rather than sent on the next connection.
     */
    fun closeConnection() {
        webSocket?.close(1000, null)
        webSocket = null
        synchronized(pending) {
            isOpen = false
            pending.clear()
        }
    }

    /** Closes the socket and forgets the listener, so nothing reaches a destroyed screen. */
    fun closeConnectionOnDestroy() {
        closeConnection()
        // onMessage has no socket check, so clearing the listener is what keeps messages still
        // arriving from reaching the destroyed screen.
        listener = null
    }

    private fun send(text: String) {
        synchronized(pending) {
            // While not open, texts are queued in order and go out in that order at the next
            // onOpen.
            if (isOpen) webSocket?.send(text) else pending += text
        }
    }

    fun joinRoom(liveId: BigInteger) = send(WsMessageBuilder.getJoinRoomMessage(liveId))

    fun leaveRoom(liveId: BigInteger) = send(WsMessageBuilder.getLeaveRoomMessage(liveId))

    fun closeRoom(liveId: BigInteger) = send(WsMessageBuilder.getCloseRoomMessage(liveId))

    fun getComments() = send(WsMessageBuilder.getCommentsMessage())

    fun getComments(offset: BigInteger) = send(WsMessageBuilder.getCommentsMessage(offset))

    fun getJoinCallMembers() = send(WsMessageBuilder.getSpeakerMessage())

    fun sendGift(giftId: Int, amount: Int, receiverUID: String, isCombo: Boolean = false) =
        send(WsMessageBuilder.getSendGiftMessage(giftId, amount, receiverUID, isCombo))

    fun sendGiftWithText(giftId: Int, amount: Int, receiverUID: String, message: String) =
        send(WsMessageBuilder.getSendGiftMessage(giftId, amount, receiverUID, message))

    /**
     * A null uid sends nothing, and the call then returns null instead of Unit, as do the other
     * uid-taking calls below.
     */
    fun sendJoinCallRequest(uid: String?) = uid?.let { send(WsMessageBuilder.getRequestJoinCallMessage(it)) }

    fun cancelJoinCallRequest(uid: String?) = uid?.let { send(WsMessageBuilder.getCancelRequestJoinCallMessage(it)) }

    fun acceptJoinCallRequest(uid: String?) = uid?.let { send(WsMessageBuilder.getAcceptJoinCallMessage(it)) }

    fun kickJoinCallMember(uid: String?) = uid?.let { send(WsMessageBuilder.getKickJoinCallMemberMessage(it)) }

    fun kickAllCallMemberMember(liveId: BigInteger) = send(WsMessageBuilder.getKickAllCallMemberMessage(liveId))

    fun leaveJoinCall(uid: String?) = uid?.let { send(WsMessageBuilder.getLeaveJoinCallMessage(it)) }

    fun kickJoinRoomMember(uid: String?) = uid?.let { send(WsMessageBuilder.getKickJoinRoomMemberMessage(it)) }

    fun sendFollowUserMessage(uid: String) = send(WsMessageBuilder.getFollowUserMessage(uid))

    fun sendNewComment(message: String) = send(WsMessageBuilder.getNewCommentMessage(message))

    fun sendLike() = send(WsMessageBuilder.getLikeMessage())

    fun sendNewRoomDescription(content: String) = send(WsMessageBuilder.getNewRoomDescriptionMessage(content))

    fun sendNewLiveTitle(title: String?) = title?.let { send(WsMessageBuilder.getNewLiveTitleMessage(it)) }

    fun sendMuteMic(uid: String?) = uid?.let { send(WsMessageBuilder.getMuteMicMessage(it)) }

    fun sendUnMuteMic(uid: String?) = uid?.let { send(WsMessageBuilder.getUnMuteMicMessage(it)) }
}
