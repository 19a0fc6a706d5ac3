/*
 * Immutable value holding an id, an image URL and an integer progress.
 */
package lorleno.ui_components.view

data class PillowStateProgressItem(
    val id: Int,
    val imageUrl: String,
    val progress: Int
)
