/*
 * Factory lambda creating a fresh, unset Boolean MutableLiveData per call.
 */
package lorleno.home.viewModel

import androidx.lifecycle.MutableLiveData

internal val hasNewNotiLiveData: () -> MutableLiveData<Boolean> = {
    MutableLiveData<Boolean>()
}
