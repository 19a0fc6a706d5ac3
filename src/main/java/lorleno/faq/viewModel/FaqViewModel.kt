/*
 * Loads FAQ entries from the API service, keeps the full set and publishes a keyword-filtered view
 * of it through LiveData. It also fetches a single entry by id and raises a one-shot feedback
 * signal. faqList starts empty, so filterList has nothing to show until loadFaqList's response has
 * arrived. All outputs are set with postValue, which may be called from any thread and delivers to
 * observers on the main thread.
 */
package lorleno.faq.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import lorleno.api_service.model.FAQItem
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.api_service.service.faq.FAQApiService
import lorleno.api_service.service.faq.IFAQApiService
import lorleno.faq.model.FaqItemRecyclerView
import lorleno.ui_components.base.BaseRecyclerViewItem
import lorleno.utils.SingleLiveEvent

class FaqViewModel(var faqService : IFAQApiService = FAQApiService()): ViewModel() {

    var faqList : List<FaqItemRecyclerView> = emptyList()
    val filteredFaqList: MutableLiveData<List<BaseRecyclerViewItem>> by lazy {
        MutableLiveData<List<BaseRecyclerViewItem>>()
    }
    val faqItem: MutableLiveData<FAQItem> by lazy { MutableLiveData<FAQItem>() }

    val alreadyFeedback: SingleLiveEvent<Boolean> by lazy { SingleLiveEvent<Boolean>() }

    fun loadFaqList() {
        faqService.getFAQ(object : PillowCallback<List<FAQItem>>() {
            override fun onResponse(response: PillowResponse<List<FAQItem>>) {
                // Each API item is copied into a row model. A null filter then republishes the
                // whole list.
                faqList = response.data.map { FaqItemRecyclerView(it.question, it.answer, it.id, it.keywords) }

                filterList(null)
            }

            override fun onFailure(e: PillowException) {

            }

        })
    }

    /**
     * A null or blank keyword publishes every item. Otherwise an item passes only if its keyword
     * list holds an exactly equal, case-sensitive string, so "pay" matches ["pay"] but not
     * ["payment"] or ["Pay"]. Items with null keywords never pass.
     */
    fun filterList(keyword: String?) = if (keyword.isNullOrBlank()) filteredFaqList.postValue(faqList)
        else filteredFaqList.postValue(faqList.filter { it.keyword?.contains(keyword) == true })

    fun loadFaqById(contentId: Int) {
        faqService.getFAQByPk(contentId, object : PillowCallback<FAQItem>() {
            override fun onResponse(response: PillowResponse<FAQItem>) {
                faqItem.postValue(response.data)
            }

            override fun onFailure(e: PillowException) {

            }

        })
    }

    fun feedback() {
        alreadyFeedback.postValue(true)
    }
}
