package lorleno.api_service.service.auth

import lorleno.api_service.model.response.PillowCallback

/**
 * Implementations report every outcome through the callback, including a missing session.
 */
interface IWebAuthApiService {
    /**
     *   Fetches a custom token for the logged-in user.
     */
    fun getCustomToken(callback: PillowCallback<String>)

    /** The token the statistics web page signs the user in with (the user's custom token). */
    fun getUserStatisticsToken(callback: PillowCallback<String>) = getCustomToken(callback)
}
