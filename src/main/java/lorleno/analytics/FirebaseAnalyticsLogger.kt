/*
 * Turns each event into a Bundle and logs it under the enum's name to the FirebaseAnalytics
 * instance fetched once at construction.
 */
package lorleno.analytics

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Sends every event to Firebase Analytics under its enum name, each parameter as a string.
 */
class FirebaseAnalyticsLogger(context: Context): AnalyticsLogger {

    private val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    override fun logEvent(eventName: EventName, parameters: Map<String, Any>) {
        val eventParameters = Bundle()
        parameters.entries.forEach {
            // Values become strings through toString, so an Int 3 is sent as "3".
            eventParameters.putString(it.key, it.value.toString())
        }
        firebaseAnalytics.logEvent(eventName.name, eventParameters)
    }

    override fun excludeEvents(): List<EventName> {
        return emptyList()
    }

    override fun onlyEvents(): List<EventName> {
        return emptyList()
    }
}
