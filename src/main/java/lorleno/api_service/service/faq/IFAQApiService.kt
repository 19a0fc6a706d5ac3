/*
 * Contract for fetching all FAQ items or one by id, with results delivered through callbacks.
 */
package lorleno.api_service.service.faq

import lorleno.api_service.model.FAQItem
import lorleno.api_service.model.response.PillowCallback

interface IFAQApiService {
    fun getFAQ(callback: PillowCallback<List<FAQItem>>)
    fun getFAQByPk(id: Int, callback: PillowCallback<FAQItem>)
}
