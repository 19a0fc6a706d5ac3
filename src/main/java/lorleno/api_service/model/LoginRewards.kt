package lorleno.api_service.model

/**
 * Holds the user's login reward items; the list may be null.
 */
data class LoginRewards(
    val myLoginRewards: List<MyLoginRewardsItem>? = null
)
