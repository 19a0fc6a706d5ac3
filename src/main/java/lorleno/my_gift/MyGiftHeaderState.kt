/*
 * Header row item; cashOutItem is optional and defaults to null.
 */
package lorleno.my_gift

import lorleno.api_service.model.CashOutStatusItem

data class MyGiftHeaderState(val cashOutItem: CashOutStatusItem? = null)
