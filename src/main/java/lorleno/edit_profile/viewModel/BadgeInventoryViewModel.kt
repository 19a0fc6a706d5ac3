/*
 * Loads the signed-in user's profile and fandom pins from IUserApiService and saves which pin is
 * equipped, exposing each result as LiveData or a one-shot SingleLiveEvent. Every call is
 * asynchronous, and the callbacks publish through postValue, so they may run off the main thread.
 * selectedBadge is state shared by the two write paths: getMyBadge sets it from the pin the server
 * marks active, and saveUserBadge sets it before the request ends and rolls it back on failure.
 * Every failure posts an ErrorWrapper with no details.
 */
package lorleno.edit_profile.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import lorleno.api_service.model.FandomPin
import lorleno.api_service.model.FandomPinUserItem
import lorleno.api_service.model.UserInfo
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.api_service.service.user.IUserApiService
import lorleno.api_service.service.user.UserApiService
import lorleno.edit_profile.model.SelectableBadgeItem
import lorleno.ui_components.base.BaseRecyclerViewItem
import lorleno.ui_components.model.ErrorWrapper
import lorleno.utils.SingleLiveEvent

class BadgeInventoryViewModel(
    var userService: IUserApiService = UserApiService()
) : ViewModel() {

    val badgeList: MutableLiveData<List<BaseRecyclerViewItem>> by lazy { MutableLiveData() }
    /**
     * Null means no pin is equipped.
     */
    val selectedBadge: MutableLiveData<FandomPin?> by lazy { MutableLiveData() }
    val userInfo: MutableLiveData<UserInfo> by lazy { MutableLiveData() }
    val showErrorDialog by lazy { SingleLiveEvent<ErrorWrapper>() }
    val saveSuccess: SingleLiveEvent<Boolean> by lazy { SingleLiveEvent() }
    val badgeEquipStateChange: SingleLiveEvent<Boolean> by lazy { SingleLiveEvent() }


    fun getMyProfile() {
        userService.getMyProfile(object : PillowCallback<List<UserInfo>>() {
            override fun onResponse(response: PillowResponse<List<UserInfo>>) {
                // Each user is posted in turn, so observers end with the last one; postValue may
                // merge values posted before the main thread runs. An empty list leaves userInfo
                // as it was.
                for (user in response.data) {
                    userInfo.postValue(user)
                }

            }

            override fun onFailure(e: PillowException) {
                showErrorDialog.postValue(ErrorWrapper(null, null))
            }
        })
    }

    fun getMyBadge() {
        userService.getMyFandomPin(object : PillowCallback<FandomPinUserItem>() {
            override fun onResponse(response: PillowResponse<FandomPinUserItem>) {
                val savedBadgeList: MutableList<BaseRecyclerViewItem> = ArrayList()
                // A null fandomPinUser list gives an empty badgeList, and null entries are
                // dropped. The list is filled inside the map as a side effect, and the mapped
                // result is not kept.
                response.data.fandomPinUser?.filterNotNull()?.map { userPinsItem ->
                    if (userPinsItem.active == true) {
                        selectedBadge.postValue(userPinsItem)
                    }
                    savedBadgeList.add(
                        SelectableBadgeItem(
                            userPinsItem.active == true,
                            userPinsItem
                        )
                    )
                }?.toMutableList()
                badgeList.postValue(savedBadgeList)
            }

            // Failures show the error dialog and the previous values stay.
            override fun onFailure(e: PillowException) {
                showErrorDialog.postValue(ErrorWrapper(null, null))
            }
        })
    }

    fun saveUserBadge(badge: FandomPin?) {
        val pinId = badge?.id
        // Posted before the request returns and restored in onFailure.
        val previousBadge = selectedBadge.value
        selectedBadge.postValue(badge)
        // Passing null sends a null id, which the server call treats as unequipping.
        userService.setMyFandomPin(pinId, object : PillowCallback<Boolean>() {
            override fun onResponse(response: PillowResponse<Boolean>) {
                // A null id means the badge was unequipped
                badgeEquipStateChange.postValue(pinId != null)
                saveSuccess.postValue(true)
            }

            // Only selectedBadge is rolled back here; neither badgeEquipStateChange nor
            // saveSuccess is posted on failure.
            override fun onFailure(e: PillowException) {
                selectedBadge.postValue(previousBadge)
                showErrorDialog.postValue(ErrorWrapper(null, null))
            }
        })
    }
}
