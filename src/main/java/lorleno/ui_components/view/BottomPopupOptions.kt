package lorleno.ui_components.view

// Optional hooks; the defaults do nothing
interface BottomPopupOptions {
    fun addOnChangedPositionTop(onChangedPositionTop: (Int) -> Unit) {
    }

    /**
     * Default ignores the flag, so non-draggable implementers need not override it.
     */
    fun setDraggable(isDraggable: Boolean) {
    }
}
