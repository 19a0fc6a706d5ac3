/*
 * Optional id and name pair; unlike the row models, it extends no recycler-view item type.
 */
package lorleno.home.model

data class ContentCategory(
    val id: Int? = null,
    val name: String? = null
)
