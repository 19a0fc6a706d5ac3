/*
 * Loads one guardian record for the current uid through the API service and posts its parts into
 * LiveData fields for a screen to observe. Setting uid to a new value clears the loaded state.
 * loadGuardian then fetches once, and skips while a load is running or has finished unless
 * isRefreshing is true. The callback API is wrapped in a coroutine in viewModelScope. A failure
 * only clears loading, while a success marks the data loaded and posts name, images, expiry,
 * rewards and former guardians.
 */
package lorleno.guardian.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch
import lorleno.api_service.model.Guardian
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.api_service.service.guardian.GuardianApiService
import lorleno.api_service.service.guardian.IGuardianApiService
import lorleno.guardian.model.FormerGuardianViewItem
import lorleno.guardian.model.SignatureVerticalViewItem
import lorleno.ui_components.base.BaseRecyclerViewItem

class GuardianViewModel(private val guardianApiService: IGuardianApiService = GuardianApiService()): ViewModel() {

    var uid: String? = null
        set(value) {
            // Only a changed uid clears loaded, so assigning the same uid again keeps the earlier
            // result and loadGuardian stays a no-op.
            if (field != value) setLoaded(false)
            field = value
        }

    private var guardian: Guardian? = null
    private var loading: Boolean = false
    private var loaded: Boolean = false
    /**
     * Set from the current guardian's uid after each successful load; unlike the fields below it
     * is not observable.
     */
    var guardianUid: String? = null

    /**
     * Keeps the private flag that loadGuardian's guard reads in step with isLoading; postValue
     * allows calls from any thread.
     */
    private fun setLoading(value: Boolean) {
        loading = value
        isLoading.postValue(value)
    }

    private fun setLoaded(value: Boolean) {
        loaded = value
        isLoaded.postValue(value)
    }

    val isLoading: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val isLoaded: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val expiryDate: MutableLiveData<Long> by lazy { MutableLiveData<Long>() }
    val displayName: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val guardianImageUrl: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val guardianFrameImageUrl: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val guardianBadgeImageUrl: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val guardianName: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val signatureList: MutableLiveData<List<BaseRecyclerViewItem>> by lazy { MutableLiveData<List<BaseRecyclerViewItem>>() }
    val formerList: MutableLiveData<List<BaseRecyclerViewItem>> by lazy { MutableLiveData<List<BaseRecyclerViewItem>>() }

    fun loadGuardian(isRefreshing: Boolean = false) {
        val uid = this.uid ?: return
        // With loaded true and isRefreshing false this returns at once; with isRefreshing true it
        // fetches even while another load runs.
        if ((loading || loaded) && !isRefreshing) { return; }
        viewModelScope.launch {
            setLoading(true)
            try {
                guardian = suspendCoroutine { continuation ->
                    var isAlreadyResumed = AtomicBoolean(false)
                    guardianApiService.getGuardian(uid, object : PillowCallback<Guardian>() {
                        override fun onResponse(response: PillowResponse<Guardian>) {
                            // The AtomicBoolean lets only the first callback resume the
                            // continuation and drops any later one from either method, since a
                            // second resume throws IllegalStateException.
                            if (!isAlreadyResumed.compareAndSet(false, true)) return
                            continuation.resume(response.data)
                        }
                        override fun onFailure(e: PillowException) {
                            if (!isAlreadyResumed.compareAndSet(false, true)) return
                            continuation.resumeWithException(e)
                        }
                    })
                }
            } catch (e: Exception) {
                // On failure isLoaded is left unchanged and nothing is posted, so values from an
                // earlier load stay visible.
                setLoading(false)
                return@launch
            }
            try {
                // Marked loaded before the fields are posted, even when the response data is null.
                setLoaded(true)
                guardian?.let {
                    guardianUid = it.currentGuardian?.uid
                    this@GuardianViewModel.guardianName.postValue(it.currentGuardian?.displayName)
                    this@GuardianViewModel.guardianImageUrl.postValue(it.currentGuardian?.profileImageUrl)
                    this@GuardianViewModel.expiryDate.postValue(it.expiredAt?.time)
                    this@GuardianViewModel.signatureList.postValue(it.rewards?.map { reward -> SignatureVerticalViewItem(imageUrl = reward.imageUrl, name = reward.name) } ?: listOf())
                    // Reward index 1 supplies the frame and index 0 the badge, so one reward gives
                    // a null frame and none gives null for both.
                    this@GuardianViewModel.guardianFrameImageUrl.postValue(it.rewards?.takeIf { rewards -> rewards.size >= 2 }?.get(1)?.imageUrl)
                    this@GuardianViewModel.guardianBadgeImageUrl.postValue(it.rewards?.takeIf { rewards -> rewards.isNotEmpty() }?.get(0)?.imageUrl)
                    // Former guardians always get a null expiry date.
                    this@GuardianViewModel.formerList.postValue(it.formerGuardians?.map { former -> FormerGuardianViewItem(imageUrl = former.profileImageUrl, name = former.displayName, expiryDate = null) } ?: listOf())
                }
            } catch (e: Exception) {}
            // Runs both on success and after an exception in the mapping above, which is
            // swallowed.
            setLoading(false)
        }
    }

}
