/*
 * Invoking this lambda builds a fresh event for lists of achievements.
 */
package lorleno.home.viewModel

import lorleno.api_service.model.Achievement
import lorleno.utils.SingleLiveEvent

internal val PopupAchievementsEvent = { SingleLiveEvent<List<Achievement>>() }
