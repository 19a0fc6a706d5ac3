/*
 * Each call of this lambda builds a new event that carries a Boolean.
 */
package lorleno.home.viewModel

import lorleno.utils.SingleLiveEvent

internal val PopupDailyRewardEvent = { SingleLiveEvent<Boolean>() }
