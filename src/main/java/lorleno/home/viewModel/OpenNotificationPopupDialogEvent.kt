/*
 * Invoking this lambda builds a fresh event for lists of notification banners.
 */
package lorleno.home.viewModel

import lorleno.api_service.model.NotificationBanner
import lorleno.utils.SingleLiveEvent

internal val OpenNotificationPopupDialogEvent = { SingleLiveEvent<List<NotificationBanner>>() }
