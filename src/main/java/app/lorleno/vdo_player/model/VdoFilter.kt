/*
 * Holds a beauty filter's style and its adjustable level and on/off state.
 */
package app.lorleno.vdo_player.model

data class VdoFilter(val beautyStyle: Int, var beautyLevel: Float, var isActive: Boolean)
