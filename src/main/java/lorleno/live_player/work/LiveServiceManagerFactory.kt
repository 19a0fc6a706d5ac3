/*
 * Each call builds a separate LiveServiceManager through its no-argument constructor.
 */
package lorleno.live_player.work

internal object LiveServiceManagerFactory : () -> LiveServiceManager {
    override fun invoke(): LiveServiceManager {
        return LiveServiceManager()
    }
}
