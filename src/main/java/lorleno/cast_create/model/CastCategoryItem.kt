/*
 * Holds a category's optional id and name, both defaulting to null.
 */
package lorleno.cast_create.model

data class CastCategoryItem(
    val id: Int? = null,
    val name: String? = null
)
