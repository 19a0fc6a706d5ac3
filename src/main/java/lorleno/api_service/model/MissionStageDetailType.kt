/*
 * Turns a stage goal's type string into an enum, accepting the constant name or its lowercase raw
 * value.
 */
package lorleno.api_service.model

enum class MissionStageDetailType(val raw: String) {
    GIFT("gift"),
    LIKE("like"),
    UNKNOWN("unknown");

    companion object {
        fun convertType(type: String?): MissionStageDetailType {
            return try {
                // Exact names like "GIFT" match here; null becomes a name valueOf rejects.
                valueOf(type ?: "")
            } catch (e: IllegalArgumentException) {
                // "gift" or "like" match; anything else gives UNKNOWN.
                when (type) {
                    GIFT.raw -> GIFT
                    LIKE.raw -> LIKE
                    else -> UNKNOWN
                }
            }
        }
    }
}
