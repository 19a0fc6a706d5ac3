/*
 * Marker object used as the list item type for the empty state of received gifts.
 */
package lorleno.my_gift

object MyGiftReceivedEmpty
