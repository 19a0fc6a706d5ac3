/*
 * Maps a category string to a gift category, accepting either the constant name or the lowercase
 * raw value.
 */
package lorleno.api_service.model

enum class GiftCategory(val raw: String) {
    GIFT("gift"),
    STICKER("sticker"),
    BUFF("buff"),
    UNKNOWN("unknown");

    companion object {
        /**
         * Null becomes empty and fails valueOf, so it yields UNKNOWN; "Gift" matches neither form
         * and also yields UNKNOWN.
         */
        fun convertType(type: String?) =  try { valueOf(type.orEmpty()) } catch (e: IllegalArgumentException) {
            when (type) {
                GIFT.raw -> GIFT
                STICKER.raw -> STICKER
                BUFF.raw -> BUFF
                else -> UNKNOWN
            }
        }
    }
}
