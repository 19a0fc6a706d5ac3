/*
 * Three banner event kinds; their ordinals follow declaration order, zero to two.
 */
package lorleno.home.model

enum class BannerEventType {
    TYPE_PILLOW,
    TYPE_AGENCY,
    TYPE_OTHER
}
