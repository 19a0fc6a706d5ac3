package lorleno.api_service.model

/**
 * Groups achievement string constants under nested objects; Type defines only MONTHLY.
 */
object AchievementProperties {

    object Type {
        const val MONTHLY = "monthly"
    }
}
