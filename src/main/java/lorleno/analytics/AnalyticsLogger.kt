/*
 * Describes one analytics backend. Analytics checks onlyEvents first, then excludeEvents, before
 * calling logEvent.
 */
package lorleno.analytics

interface AnalyticsLogger {

    fun logEvent(eventName: EventName, parameters: Map<String, Any>)

    fun excludeEvents(): List<EventName>

    fun onlyEvents(): List<EventName>
}
