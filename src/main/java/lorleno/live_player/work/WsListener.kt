/*
 * Logs WebSocket events under the WSS tag and passes them on to LiveServiceManager. Incoming
 * messages go to handlerWsMessage, and closing stops the GME engine. A successful open marks the
 * connection live, resets the retry budget and joins the current room. A failure with code 1234
 * starts a background loop that calls connectToWs once per remaining retry, six seconds apart.
 */
package lorleno.live_player.work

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

internal class WsListener(val service: LiveServiceManager) : PillowWebSocketListener() {

  override fun onClosing(code: Int, reason: String) {
    output("Closing : $code / $reason")
    service.stopGmeEngine()
  }

  override fun onFailure(t: Throwable, response: WsResponse?) {
    output("Error : ${t.message} ${response?.code}: ${response?.message}")
    when (response?.code) {
      2000 -> service.stopGmeEngine()
      1234 -> {
        // Keep reconnecting while disconnected and retries remain, waiting between attempts
        CoroutineScope(Dispatchers.IO).launch {
          withContext(Dispatchers.Main) {
            // The value setter is used, and LiveData only allows it on the main thread, so it is
            // switched to Main here. The loop below reads this flag.
            service.wssConnected.value = false
          }
          while (service.wssConnected.value == false && service.roomId != null && service.wssRetryCount > 0) {
            output("Reconnecting... ${service.wssRetryCount}")
            service.connectToWs()
            service.wssRetryCount--
            delay(6000)
          }
        }
      }
    }
  }

  override fun onMessage(message: WsMessage) {
    output("Receiving : $message")
    service.handlerWsMessage(message)
  }

  override fun onOpen(response: WsResponse) {
    output("On open : ${response.code}")
    service.wssConnected.postValue(true)
    // Refilling the count gives a later drop the full number of retries again.
    service.wssRetryCount = service.maxWssRetryCount
    service.roomId?.let {
      // The roomId string must hold a decimal number, because the BigInteger constructor throws on
      // anything else.
      WsClientManager.joinRoom(BigInteger(it))
    }
  }

  fun output(string: String) {
    Timber.tag("WSS").d(string)
  }
}
