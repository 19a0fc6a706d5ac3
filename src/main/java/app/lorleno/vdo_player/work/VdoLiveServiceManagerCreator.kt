/*
 * Each call builds a new VdoLiveServiceManager through its no-argument constructor.
 */
package app.lorleno.vdo_player.work

object VdoLiveServiceManagerCreator : Function0<VdoLiveServiceManager> {
    override fun invoke() = VdoLiveServiceManager()
}
