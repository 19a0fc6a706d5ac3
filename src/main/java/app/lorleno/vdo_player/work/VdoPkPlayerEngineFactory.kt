/*
 * Returns whatever VdoPkPlayEngine.getInstance() yields each time it is invoked, exposing it as a
 * zero-argument function.
 */
package app.lorleno.vdo_player.work

import app.lorleno.vdo_player.engine.VdoPkPlayEngine

import kotlin.jvm.functions.Function0

object VdoPkPlayerEngineFactory : Function0<VdoPkPlayEngine> {
    override fun invoke(): VdoPkPlayEngine {
        return VdoPkPlayEngine.getInstance()
    }
}
