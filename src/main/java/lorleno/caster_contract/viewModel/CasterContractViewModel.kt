/*
 * Fetches the caster's live status and turns its agreement into rows for the contract list.
 * getCheckLiveStatus calls the contract API, and on a response it posts the whole status first. It
 * then builds a header row followed by text and download rows and posts that list. The UI observes
 * these LiveData fields rather than reading results directly.
 */
package lorleno.caster_contract.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import lorleno.api_service.model.CheckLiveStatus
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.api_service.service.auth.IWebAuthApiService
import lorleno.api_service.service.auth.WebAuthApiService
import lorleno.api_service.service.caster_contract.CasterContractApiService
import lorleno.api_service.service.caster_contract.ICasterContractApiService
import lorleno.caster_contract.model.AgreementDownloadItem
import lorleno.caster_contract.model.AgreementHeaderItem
import lorleno.caster_contract.model.AgreementTextItem
import lorleno.ui_components.base.BaseRecyclerViewItem

class CasterContractViewModel(
        var casterContractApiService: ICasterContractApiService = CasterContractApiService(),
        var webAuthService: IWebAuthApiService = WebAuthApiService(),
) : ViewModel() {
    val liveAgreementStatus: MutableLiveData<CheckLiveStatus> by lazy { MutableLiveData<CheckLiveStatus>() }
    val agreementList: MutableLiveData<List<BaseRecyclerViewItem>> by lazy { MutableLiveData<List<BaseRecyclerViewItem>>() }
    val agreementAccepted: MutableLiveData<Boolean> by lazy { MutableLiveData(false) }

    fun getCheckLiveStatus() {
        casterContractApiService.getCheckLiveStatus(object : PillowCallback<CheckLiveStatus>() {
            override fun onResponse(response: PillowResponse<CheckLiveStatus>) {
                // postValue hands the update to the main thread, so it works from whatever thread
                // the callback runs on.
                liveAgreementStatus.postValue(response.data)
                // Without an agreement, agreementList is not posted and keeps any earlier list.
                response.data.agreement?.let { agreement ->
                    val list = mutableListOf<BaseRecyclerViewItem>()
                    // The header row always comes first, even when details is null or empty.
                    list.add(AgreementHeaderItem(agreement.title, agreement.imageUrl))
                    agreement.details?.map {
                        // Null entries and other types add nothing: details of text, null,
                        // download and video yield header, text, download.
                        when (it?.type) {
                            "text" -> list.add(AgreementTextItem(it.title, it.detail))
                            "download" -> list.add(AgreementDownloadItem(it.title, it.downloadUrl))
                            else -> Unit
                        }
                    }

                    agreementList.postValue(list)
                }
            }

            override fun onFailure(e: PillowException) {
            }

        })
    }
}
