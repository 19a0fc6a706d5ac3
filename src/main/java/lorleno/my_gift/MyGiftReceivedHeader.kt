/*
 * Item type for the received-gifts header row, carrying an OpenPage value.
 */
package lorleno.my_gift

data class MyGiftReceivedHeader(val openPage: OpenPage)
