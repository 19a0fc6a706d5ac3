/*
 * Returns whatever VdoPlayEngine.getInstance() yields each time it is invoked, exposing it as a
 * zero-argument function.
 */
package app.lorleno.vdo_player.work

import app.lorleno.vdo_player.engine.VdoPlayEngine

import kotlin.jvm.functions.Function0

object VdoPlayerEngineFactory : Function0<VdoPlayEngine> {
    override fun invoke(): VdoPlayEngine {
        return VdoPlayEngine.getInstance()
    }
}
