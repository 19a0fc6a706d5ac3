/*
 * Each call of this lambda creates separate user info live data with no value set.
 */
package lorleno.home.viewModel

import androidx.lifecycle.MutableLiveData
import lorleno.api_service.model.UserInfo

internal val UserInfoLiveData = { MutableLiveData<UserInfo>() }
