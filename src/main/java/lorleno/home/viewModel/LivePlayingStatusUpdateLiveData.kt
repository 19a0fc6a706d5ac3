/*
 * Factory lambda creating a fresh, unset Boolean MutableLiveData per call.
 */
package lorleno.home.viewModel

import androidx.lifecycle.MutableLiveData

internal val livePlayingStatusUpdateLiveData: () -> MutableLiveData<Boolean> = {
    MutableLiveData<Boolean>()
}
