/*
 * Returns whatever VdoPublishEngine.getInstance() yields each time it is invoked, exposing it as a
 * zero-argument function.
 */
package app.lorleno.vdo_player.work

import app.lorleno.vdo_player.engine.VdoPublishEngine

import kotlin.jvm.functions.Function0

object VdoPushEngineFactory : Function0<VdoPublishEngine> {
    override fun invoke(): VdoPublishEngine {
        return VdoPublishEngine.getInstance()
    }
}
