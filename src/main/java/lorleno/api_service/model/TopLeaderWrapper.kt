/*
 * Holds two nullable TopLeader lists, leaders and spenders, both defaulting to null.
 */
package lorleno.api_service.model

data class TopLeaderWrapper(
    val topLeader: List<TopLeader>? = null,
    val topSpender: List<TopLeader>? = null
)
