/*
 * Bundles a list of UserInfo entries with a totalFollowing count, which is stored separately from
 * the list size.
 */
package lorleno.api_service.model

data class FollowedCreatorWrapper(
    val list: List<UserInfo>,
    val totalFollowing: Int
)
