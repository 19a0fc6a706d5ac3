/*
 * Converts a room-type string to a constant, falling back to UNKNOWN.
 */
package lorleno.api_service.model

enum class LiveRoomType(val raw: String) {
    PK("pk"),
    MISSION("mission"),
    UNKNOWN("unknown");

    companion object {
        fun convertType(type: String?): LiveRoomType {
            return try {
                // For example, "PK" matches by name, while "pk" throws here and matches by raw
                // value. A null type becomes "", which matches nothing and yields UNKNOWN.
                valueOf(type.orEmpty())
            } catch (e: IllegalArgumentException) {
                // Not a constant name; match against the raw value instead
                when (type) {
                    PK.raw -> PK
                    MISSION.raw -> MISSION
                    else -> UNKNOWN
                }
            }
        }
    }
}
