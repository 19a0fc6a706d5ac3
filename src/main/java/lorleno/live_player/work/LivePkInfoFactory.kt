/*
 * Each call returns a new MutableLiveData for PkInfo that has no initial value, so no two callers
 * share an instance.
 */
package lorleno.live_player.work

import androidx.lifecycle.MutableLiveData
import lorleno.api_service.model.PkInfo

internal object LivePkInfoFactory : () -> MutableLiveData<PkInfo> {
    override fun invoke(): MutableLiveData<PkInfo> {
        return MutableLiveData()
    }
}
