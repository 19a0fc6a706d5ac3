/*
 * Names the two pages the screen can show, gift and bonus.
 */
package lorleno.my_gift

enum class OpenPage {
    GIFT, BONUS
}
