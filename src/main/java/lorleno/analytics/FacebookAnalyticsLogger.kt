/*
 * Sends events to Facebook App Events through one AppEventsLogger created at construction.
 * Registration, Spend and Transaction go to Facebook's completed-registration, spent-credits and
 * purchase calls. Any other event is sent under its EventName name. Every path copies all
 * parameters into a Bundle as strings via toString.
 */
package lorleno.analytics

import android.content.Context
import android.os.Bundle
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import java.math.BigDecimal
import java.util.Currency

class FacebookAnalyticsLogger(context: Context): AnalyticsLogger {

    private var appEventsLogger: AppEventsLogger

    init {
        this.appEventsLogger = AppEventsLogger.newLogger(context)

        // Turns off the SDK's automatic app-event logging, a global SDK setting, which is applied
        // each time this logger is built.
        FacebookSdk.setAutoLogAppEventsEnabled(false)
    }

    override fun logEvent(eventName: EventName, parameters: Map<String, Any>) {
        when(eventName) {
            EventName.FBCompletedRegistration -> {
                val eventParameters = Bundle()
                parameters.entries.forEach {
                    val key = it.key
                    val value = it.value

                    // Currency and method are written twice: under Facebook's standard parameter
                    // keys here, and again below under their raw keys.
                    if (key == ParameterName.CurrencyCode.raw) {
                        eventParameters.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, value.toString())
                    }
                    if (key == ParameterName.RegistrationMethod.raw) {
                        eventParameters.putString(AppEventsConstants.EVENT_PARAM_REGISTRATION_METHOD, value.toString())
                    }
                    eventParameters.putString(key, value.toString())
                }
                appEventsLogger.logEvent(AppEventsConstants.EVENT_NAME_COMPLETED_REGISTRATION, eventParameters)
            }
            EventName.Spend -> {
                // The price is parsed as a double to become the event's value; non-numeric text
                // throws NumberFormatException.
                val price = (parameters[ParameterName.Price.raw] as String).toDouble()
                val eventParameters = Bundle()
                parameters.entries.forEach {
                    eventParameters.putString(it.key, it.value.toString())
                }
                appEventsLogger.logEvent(
                    "fb_mobile_spent_credits",
                    price,
                    eventParameters
                )
            }
            EventName.Transaction -> {
                // BigDecimal keeps the price text exact, such as "4.99", and throws
                // NumberFormatException on text that is not a number.
                val price = BigDecimal(parameters[ParameterName.Price.raw] as String)
                val eventParameters = Bundle()
                parameters.entries.forEach {
                    eventParameters.putString(it.key, it.value.toString())
                }
                // Currency.getInstance needs an ISO 4217 code such as "USD" and throws
                // IllegalArgumentException otherwise.
                val currency = Currency.getInstance(parameters[ParameterName.CurrencyCode.raw] as String)
                appEventsLogger.logPurchase(
                        price,
                        currency,
                        eventParameters
                )
            }
            else -> {
                val eventParameters = Bundle()
                parameters.entries.forEach {
                    eventParameters.putString(it.key, it.value.toString())
                }
                // eventName.name is the enum constant's identifier, for example TapHomeBanner.
                appEventsLogger.logEvent(eventName.name, eventParameters)
            }
        }
    }

    override fun excludeEvents(): List<EventName> {
        return emptyList()
    }

    override fun onlyEvents(): List<EventName> {
        // Both lists are empty, so Analytics forwards every event to this logger.
        return emptyList()
    }
}
