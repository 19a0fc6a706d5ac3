/*
 * Maps raw notification type strings to enum constants, using Unknown for anything unrecognised.
 */
package lorleno.api_service.model

enum class NotificationType(private val type: String) {
    Guardian("guardian"),
    Level("level"),
    Achievement("achievement"),
    MissionComplete("mission_completed"),
    WelcomeMission("welcome_mission"),
    Unknown("unknown");

    fun getType() = type

    companion object {

        /**
         * Compares the input exactly and case-sensitively with each constant's string. Null,
         * "unknown" or a near miss such as "mission_complete" all fall through to Unknown.
         */
        fun convertType(type: String?): NotificationType {
            return when (type) {
                Guardian.getType() -> Guardian
                Level.getType() -> Level
                Achievement.getType() -> Achievement
                MissionComplete.getType() -> MissionComplete
                WelcomeMission.getType() -> WelcomeMission
                else -> Unknown
            }
        }
    }
}
