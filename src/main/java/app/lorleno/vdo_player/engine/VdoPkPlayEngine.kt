/*
 * Extends VdoPlayEngine unchanged and passes its constructor to SingletonHolder through the
 * companion.
 */
package app.lorleno.vdo_player.engine

import lorleno.utils.SingletonHolder

class VdoPkPlayEngine : VdoPlayEngine() {
    companion object : SingletonHolder<VdoPkPlayEngine>(::VdoPkPlayEngine)
}
