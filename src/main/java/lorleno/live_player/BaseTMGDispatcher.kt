/*
 * Callback contract receiving each ITMGContext main event type with its optional Intent payload.
 */
package lorleno.live_player

import android.content.Intent

import com.tencent.TMG.ITMGContext

interface BaseTMGDispatcher {
    fun onEvent(type: ITMGContext.ITMG_MAIN_EVENT_TYPE, data: Intent?)}
