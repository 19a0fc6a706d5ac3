/*
 * Loads the current user's blocked users page by page from the block-user service and publishes
 * them as recycler items through blockedUsers. Each successful page is also written to the local
 * block database on the IO dispatcher when blockUserDb and the user's UID are available. nextPage,
 * hasNextPage and isLoading hold the paging state between calls, and updateLocalBlockedUsers edits
 * the published list without a new request.
 */
package lorleno.blockuser.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import lorleno.api_service.model.BlockedUser
import lorleno.api_service.model.UserInfo
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.api_service.service.user.BlockUserApiService
import lorleno.api_service.service.user.IBlockUserService
import lorleno.auth.AuthService
import lorleno.auth.IAuthService
import lorleno.blockuser.model.BlockedUserViewItem
import lorleno.roomdb.block.BlockUserDatabase
import lorleno.roomdb.block.BlockUserEntity
import lorleno.ui_components.base.BaseRecyclerViewItem
import lorleno.ui_components.model.EmptyViewItem

class BlockedUsersViewModel(
    var blockUserService: IBlockUserService = BlockUserApiService(),
    var authService: IAuthService = AuthService
) : ViewModel() {
    /**
     * Stays null until assigned from outside; while null, pages are still shown but nothing is
     * stored locally.
     */
    var blockUserDb: BlockUserDatabase? = null

    val blockedUsers: MutableLiveData<List<BaseRecyclerViewItem>> by lazy { MutableLiveData<List<BaseRecyclerViewItem>>() }

    internal val myUid by lazy { authService.getMyUID() }
    private val itemsPerPage = 20
    private var nextPage = 0
    private var hasNextPage = true
    private var isLoading = false

    /**
     * isLoading drops calls made while a request is pending; isRefresh restarts paging from page
     * 0.
     */
    fun getBlockedUsers(isRefresh: Boolean = false) {
        if (isLoading) {
            return
        }
        if (isRefresh) {
            nextPage = 0
            hasNextPage = true
        }
        if (!hasNextPage) {
            return
        }
        isLoading = true
        // The offset is itemsPerPage times nextPage, so the third page (nextPage 2) asks for 20
        // items starting at 40.
        blockUserService.getBlockedUsers(
            itemsPerPage * nextPage,
            itemsPerPage,
            myUid,
            object : PillowCallback<List<BlockedUser>>() {
                override fun onResponse(response: PillowResponse<List<BlockedUser>>) {
                    val viewItems = response.data.map {
                        BlockedUserViewItem(
                            userInfo = it.blockedUser ?: UserInfo(),
                            createdAt = it.createdAt
                        )
                    }
                    // Rows are stored on the IO dispatcher and are skipped when no database or UID
                    // is available.
                    viewModelScope.launch(Dispatchers.IO) {
                        val db = blockUserDb ?: return@launch
                        val uid = myUid ?: return@launch
                        db.blockUserDao().insertAll(
                            *response.data.map {
                                val blockedUid = it.blockedUser?.uid ?: ""
                                BlockUserEntity(uid, blockedUid)
                            }.toTypedArray()
                        )
                    }
                    // The first page replaces the list, or shows an EmptyViewItem when it has no
                    // rows; later pages are appended to the current value.
                    if (nextPage == 0 && viewItems.isEmpty()) {
                        blockedUsers.postValue(listOf(EmptyViewItem()))
                    } else if (nextPage == 0) {
                        blockedUsers.postValue(viewItems)
                    } else {
                        val data = mutableListOf<BaseRecyclerViewItem>()
                        blockedUsers.value?.let { list ->
                            data.addAll(list)
                        }
                        data.addAll(viewItems)
                        blockedUsers.postValue(data)
                    }
                    // A page shorter than 20 items ends paging, and only a full page advances
                    // nextPage.
                    if (viewItems.size < itemsPerPage) {
                        hasNextPage = false
                    } else {
                        nextPage++
                    }
                    isLoading = false
                }

                // Only the loading flag is cleared, so the next call requests the same page again.
                override fun onFailure(e: PillowException) {
                    isLoading = false
                }

            }
        )
    }

    /**
     * Items that are not BlockedUserViewItem, such as an EmptyViewItem, are kept by the filter; an
     * empty or unset list becomes a single EmptyViewItem.
     */
    fun updateLocalBlockedUsers(targetUid: String) {
        val data = mutableListOf<BaseRecyclerViewItem>()
        blockedUsers.value?.filter {
            (it as? BlockedUserViewItem)?.userInfo?.uid != targetUid
        }?.let {
            data.addAll(it)
        }
        if (data.isEmpty()) {
            blockedUsers.postValue(listOf(EmptyViewItem()))
        } else {
            blockedUsers.postValue(data)
        }
    }
}
