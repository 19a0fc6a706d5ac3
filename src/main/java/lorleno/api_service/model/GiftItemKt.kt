/*
 * Exposes giftCategory, which converts a GiftItem's category string through convertType.
 */
@file:JvmName("GiftItemKt")

package lorleno.api_service.model

fun GiftItem.giftCategory() = GiftCategory.convertType(category)
