/*
 * Invoking this lambda builds a fresh event for lists of popup messages.
 */
package lorleno.home.viewModel

import lorleno.api_service.model.PopupMessageItem
import lorleno.utils.SingleLiveEvent

internal val PopupMessagesEvent = { SingleLiveEvent<List<PopupMessageItem>>() }
