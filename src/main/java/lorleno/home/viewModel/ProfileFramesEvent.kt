/*
 * Each call of this lambda builds a new event for lists of profile frames.
 */
package lorleno.home.viewModel

import lorleno.api_service.model.ProfileFrame
import lorleno.utils.SingleLiveEvent

internal val ProfileFramesEvent = { SingleLiveEvent<List<ProfileFrame>>() }
