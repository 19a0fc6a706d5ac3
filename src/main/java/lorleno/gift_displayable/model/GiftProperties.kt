/*
 * Groups raw string values under nested Type and Animation objects, so code can compare against
 * the constants instead of repeating the literal strings.
 */
package lorleno.gift_displayable.model

object GiftProperties {

    object Type {
        const val GENERAL = "general"
        const val MESSAGE = "message"
        const val PREMIUM = "premium"
    }

    object Animation {
        const val CUSTOM = "custom"
        const val FIREWORK = "firework"
        const val SLIDE_RIGHT = "slide-right"
        const val STATIC = "static"
        const val XMAS = "xmas"
        const val ZOOM_IN = "zoom-in"
    }
}
