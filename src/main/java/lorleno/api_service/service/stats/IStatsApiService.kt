/*
 * Declares recording a view of a profile by uid and fetching paged view stats, with both results
 * delivered through callbacks.
 */
package lorleno.api_service.service.stats

import lorleno.api_service.model.ViewStats
import lorleno.api_service.model.response.PillowCallback

interface IStatsApiService {
    fun logViewProfile(uid: String, callback: PillowCallback<Boolean?>)
    fun getMyProfileViewStats(limit: Int, offset: Int, callback: PillowCallback<ViewStats>)
}
