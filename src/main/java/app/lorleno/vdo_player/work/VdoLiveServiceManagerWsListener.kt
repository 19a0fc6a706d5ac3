/*
 * Forwards websocket callbacks to a VdoLiveServiceManager. A successful open marks the connection
 * up, refills the retry budget and rejoins the manager's current room. Incoming messages go
 * straight to the manager's handler, and closing stops the engine. On failure, code 2000 stops the
 * engine, code 1234 starts a background reconnect loop, and any other or missing code is only
 * logged.
 */
package app.lorleno.vdo_player.work

import java.math.BigInteger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import lorleno.websocket.PillowWebSocketListener
import lorleno.websocket.WsClientManager
import lorleno.websocket.WsMessage
import lorleno.websocket.WsResponse

import timber.log.Timber

class VdoLiveServiceManagerWsListener(private val manager: VdoLiveServiceManager) : PillowWebSocketListener() {
    fun output(string: String) {
        Timber.tag("WSS").d(string)
    }

    override fun onOpen(response: WsResponse) {
        output("On open : ${response.code}")
        manager.wssConnected.postValue(true)
        // Refilling the budget here lets a later 1234 failure retry the full maxWssRetryCount
        // times again.
        manager.wssRetryCount = manager.maxWssRetryCount
        // BigInteger(roomId) throws if roomId is not a decimal integer string; with no room set,
        // nothing is joined.
        manager.roomId?.let { roomId ->
            WsClientManager.joinRoom(BigInteger(roomId))
        }
    }

    override fun onClosing(code: Int, reason: String) {
        output("Closing : $code / $reason")
        manager.stopVdoEngine()
    }

    override fun onFailure(t: Throwable, response: WsResponse?) {
        output("Error : ${t.message} ${response?.code}: ${response?.message}")
        when (response?.code) {
            2000 -> {
                manager.stopVdoEngine()
            }
            1234 -> {
                // Keep reconnecting every 6 seconds while still in a room and retries remain
                CoroutineScope(Dispatchers.IO).launch {
                    withContext(Dispatchers.Main) {
                        manager.wssConnected.value = false
                    }
                    // With wssRetryCount 3 and no success, this makes three attempts at 0, 6 and
                    // 12 seconds, then stops at count 0.
                    while (
                        manager.wssConnected.value == false
                        && manager.roomId != null
                        && manager.wssRetryCount > 0
                    ) {
                        output("Reconnecting... ${manager.wssRetryCount}")
                        manager.connectToWs()
                        manager.wssRetryCount--
                        delay(6000)
                    }
                }
            }
        }
    }

    override fun onMessage(message: WsMessage) {
        output("Receiving : $message")
        manager.handlerWsMessage(message)
    }
}
