/*
 * Loads the signed-in user's profile and owned frames and saves which frame is equipped, exposing
 * results as LiveData and one-shot SingleLiveEvents. Frames are fetched with the UID from
 * AuthService, and results are published from callbacks with postValue. selectedFrame is state
 * shared by two paths: getMyFrames sets it from the frame the server marks active, and
 * saveUserFrame sets it before the request ends and restores it on failure. On failure,
 * saveUserFrame also posts false to frameEquipStateChange and shows the error dialog.
 */
package lorleno.edit_profile.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import lorleno.api_service.model.FrameUser
import lorleno.api_service.model.UserInfo
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.api_service.service.user.IUserApiService
import lorleno.api_service.service.user.UserApiService
import lorleno.auth.AuthService
import lorleno.edit_profile.model.SelectableFrameItem
import lorleno.ui_components.base.BaseRecyclerViewItem
import lorleno.ui_components.model.ErrorWrapper
import lorleno.utils.SingleLiveEvent

class FrameInventoryViewModel(
    var userService: IUserApiService = UserApiService()
) : ViewModel() {

    val framesList: MutableLiveData<List<BaseRecyclerViewItem>> by lazy { MutableLiveData() }
    /**
     * Null means no frame is equipped.
     */
    val selectedFrame: MutableLiveData<FrameUser?> by lazy { MutableLiveData() }
    val userInfo: MutableLiveData<UserInfo> by lazy { MutableLiveData() }
    val showErrorDialog by lazy { SingleLiveEvent<ErrorWrapper>() }
    val saveSuccess: SingleLiveEvent<Boolean> by lazy { SingleLiveEvent() }
    val frameEquipStateChange: SingleLiveEvent<Boolean> by lazy { SingleLiveEvent() }

    fun getMyProfile() {
        userService.getMyProfile(object : PillowCallback<List<UserInfo>>() {
            override fun onResponse(response: PillowResponse<List<UserInfo>>) {
                // Each user is posted in turn, so observers end with the last one; an empty list
                // posts nothing.
                for (user in response.data) {
                    userInfo.postValue(user)
                }

            }

            override fun onFailure(e: PillowException) {
                showErrorDialog.postValue(ErrorWrapper(null, null))
            }
        })
    }

    fun getMyFrames() {
        val uid = AuthService.getMyUID()
        // With no UID, no request is made and nothing is posted, not even an error.
        uid?.let {
            userService.getUserFrames(it, object : PillowCallback<List<FrameUser>>() {
                override fun onResponse(response: PillowResponse<List<FrameUser>>) {
                    val savedFrameList: MutableList<BaseRecyclerViewItem> = ArrayList()
                    // The list is filled inside the map as a side effect; an empty response posts
                    // an empty framesList.
                    response.data.map { item ->
                        if (item.active == true) {
                            selectedFrame.postValue(item)
                        }
                        savedFrameList.add(SelectableFrameItem(item.active == true, item))
                    }.toMutableList()
                    framesList.postValue(savedFrameList)
                }

                // Failures show the error dialog, as in saveUserFrame.
                override fun onFailure(e: PillowException) {
                    showErrorDialog.postValue(ErrorWrapper(null, null))
                }
            })
        }
    }

    fun saveUserFrame(frame: FrameUser?) {
        // Shown as selected before the server answers. onFailure restores the previous
        // frame.
        val previousFrame = selectedFrame.value
        selectedFrame.postValue(frame)
        userService.setMyFrame(frame?.id, object : PillowCallback<Boolean>() {
            override fun onResponse(response: PillowResponse<Boolean>) {
                // For example, equipping a frame posts true and passing null posts false; either
                // way saveSuccess then posts true.
                if (frame != null) {
                    frameEquipStateChange.postValue(true)
                } else {
                    // EquipStateChange is set to false since user has unequip their frame.
                    frameEquipStateChange.postValue(false)
                }
                saveSuccess.postValue(true)
            }

            override fun onFailure(e: PillowException) {
                selectedFrame.postValue(previousFrame)
                // False is posted even when an equip was attempted, so observers treat a failed
                // save like an unequip.
                frameEquipStateChange.postValue(false)
                showErrorDialog.postValue(ErrorWrapper(null, null))
            }
        })
    }
}
