/*
 * Declares the asynchronous report operations: loading report categories for podcasts or for live
 * content, and filing a report whose integer result arrives through a PillowCallback.
 */
package lorleno.api_service.service.report

import java.math.BigInteger

import lorleno.api_service.model.ReportCategoryItem
import lorleno.api_service.model.response.PillowCallback

interface IReportApiService {
    fun getPodcastReportCategories(callback: PillowCallback<List<ReportCategoryItem>>)
    fun getLiveReportCategories(callback: PillowCallback<List<ReportCategoryItem>>)
    fun doReport(liveId: BigInteger?, podCastId: BigInteger?, reason: Int, uid: String, callback: PillowCallback<Int>)
}
