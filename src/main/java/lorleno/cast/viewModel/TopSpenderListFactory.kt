/*
 * Supplies a new, empty MutableLiveData for UserInfo lists each time it is invoked.
 */
package lorleno.cast.viewModel

import androidx.lifecycle.MutableLiveData

import lorleno.api_service.model.UserInfo

internal object TopSpenderListFactory : () -> MutableLiveData<ArrayList<UserInfo>> {

    override fun invoke(): MutableLiveData<ArrayList<UserInfo>> = MutableLiveData()
}
