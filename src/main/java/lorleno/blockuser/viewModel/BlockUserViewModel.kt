/*
 * Sends block and unblock requests through IBlockUserService. After a success, it mirrors the
 * change into the local database as a pair of the signed-in uid and the target uid. One isLoading
 * flag covers both operations, so while a request is pending any further call is dropped without
 * its callback being run.
 */
package lorleno.blockuser.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.api_service.service.user.BlockUserApiService
import lorleno.api_service.service.user.IBlockUserService
import lorleno.auth.AuthService
import lorleno.roomdb.block.BlockUserDatabase
import lorleno.roomdb.block.BlockUserEntity

class BlockUserViewModel(
    private  val blockUserService: IBlockUserService = BlockUserApiService(),
    private val authService: AuthService
) : ViewModel() {

    /**
     * Set from outside; while it is null, a success changes only the server and not the local
     * table.
     */
    var blockUserDb: BlockUserDatabase? = null

    /**
     * Ignores new block or unblock requests while one is still pending
     */
    internal var isLoading = false

    /**
     * Read once, on first use; if the uid is null, local writes are skipped.
     */
    internal val myUid by lazy { authService.getMyUID() }

    constructor(): this(
        BlockUserApiService(),
        AuthService
    )

    /**
     * The callback receives the server's result, or false on failure.
     */
    fun blockUser(targetUid: String, callback: ((isSuccess: Boolean) -> Unit)? = null) {
        if (isLoading) return
        isLoading = true
        blockUserService.blockUser(targetUid, object : PillowCallback<Boolean>() {
            override fun onResponse(response: PillowResponse<Boolean>) {
                callback?.invoke(response.data)
                if (response.data) {
                    // The insert runs on the IO dispatcher and is cancelled if the ViewModel is
                    // cleared first.
                    viewModelScope.launch(Dispatchers.IO) {
                        val db = blockUserDb ?: return@launch
                        val uid = myUid ?: return@launch
                        db.blockUserDao().insertAll(BlockUserEntity(uid, targetUid))
                    }
                }
                // Cleared after the callback and the launch, so the flag does not wait for the
                // local write.
                isLoading = false
            }

            override fun onFailure(e: PillowException) {
                callback?.invoke(false)
                isLoading = false
            }


        })
    }

    fun unblockUser(targetUid: String, callback: ((isSuccess: Boolean) -> Unit)? = null) {
        if (isLoading) return
        isLoading = true
        blockUserService.unblockUser(targetUid, object : PillowCallback<Boolean>() {
            override fun onResponse(response: PillowResponse<Boolean>) {
                callback?.invoke(response.data)
                if (response.data) {
                    viewModelScope.launch(Dispatchers.IO) {
                        val db = blockUserDb ?: return@launch
                        val uid = myUid ?: return@launch
                        // Deletes the same pair that blockUser inserts.
                        db.blockUserDao().delete(BlockUserEntity(uid, targetUid))
                    }
                }
                isLoading = false
            }

            override fun onFailure(e: PillowException) {
                callback?.invoke(false)
                isLoading = false
            }


        })
    }
}
