/*
 * Renews a frame user's package using coins. A screen sets frameUserItem and selectedPackage, then
 * calls renewPack, which first fetches the coin balance and only then asks the user service to
 * renew. Results arrive as one-shot events: notEnoughCoin when the balance is below the price,
 * otherwise isRenewSuccess, which is false on any failure or missing id.
 */
package lorleno.edit_profile.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import lorleno.api_service.model.FrameUser
import lorleno.api_service.model.RenewPackage
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.api_service.service.transaction.ITransactionApiService
import lorleno.api_service.service.transaction.TransactionApiService
import lorleno.api_service.service.user.IUserApiService
import lorleno.api_service.service.user.UserApiService
import lorleno.utils.SingleLiveEvent

class RenewViewModel(
        var userService: IUserApiService = UserApiService(),
        var transactionService: ITransactionApiService = TransactionApiService()
) : ViewModel() {
    /**
     * Must be set before renewPack runs; a null user or id makes the renewal report false after
     * the balance check.
     */
    var frameUserItem: FrameUser? = null
    val selectedPackage by lazy { MutableLiveData<RenewPackage>() }

    val openRenewPage by lazy { SingleLiveEvent<FrameUser>() }
    val isRenewSuccess by lazy { SingleLiveEvent<Boolean>() }
    val notEnoughCoin by lazy { SingleLiveEvent<Boolean>() }

    fun renewPack() {
        val frameUserId = frameUserItem?.id
        val packageId = selectedPackage.value?.id
        val packagePrice = selectedPackage.value?.price
        // With no selected package or no price, nothing is fetched and no event fires.
        packagePrice?.let { packPrice ->
            transactionService.getCoinAmount(object : PillowCallback<Int>() {
                override fun onResponse(response: PillowResponse<Int>) {
                    // A balance equal to the price counts as enough: a balance of 50 and a price
                    // of 50 go on to renewal.
                    if (response.data >= packPrice) {
                        // The ids are checked only after the balance call, so a missing id still
                        // costs one request and ends as false.
                        if (frameUserId != null && packageId != null) {
                            userService.renewFrame(frameUserId, packageId, object : PillowCallback<Boolean>() {
                                override fun onResponse(response: PillowResponse<Boolean>) {
                                    isRenewSuccess.postValue(response.data)
                                }

                                override fun onFailure(e: PillowException) {
                                    isRenewSuccess.postValue(false)
                                }
                            })
                        } else {
                            isRenewSuccess.postValue(false)
                        }
                    } else {
                        notEnoughCoin.postValue(true)
                    }
                }

                // A failed balance lookup is reported as a failed renewal, not as too few coins.
                override fun onFailure(e: PillowException) {
                    isRenewSuccess.postValue(false)
                }
            })
        }
    }
}
