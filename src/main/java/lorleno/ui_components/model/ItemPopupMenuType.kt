package lorleno.ui_components.model

/**
 * Position of a row in the popup menu; its ordinal is the row's view type.
 */
enum class ItemPopupMenuType {
    SINGLE, TOP, CENTER, BOTTOM
}
