/*
 * Enumerates the row kinds for the blocked-user list; only one exists.
 */
package lorleno.blockuser.model

enum class BlockUserRecyclerViewType {
    TypeBlockedUser
}
