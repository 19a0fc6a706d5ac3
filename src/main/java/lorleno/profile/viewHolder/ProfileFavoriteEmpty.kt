/*
 * Stateless marker item type bound by ProfileFavoriteEmptyViewHolder; holds no data.
 */
package lorleno.profile.viewHolder

object ProfileFavoriteEmpty
