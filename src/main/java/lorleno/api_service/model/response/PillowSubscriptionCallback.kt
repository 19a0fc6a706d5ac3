/*
 * Declares the hooks a subscriber implements for connecting, each response, failure, completion
 * and termination.
 */
package lorleno.api_service.model.response

abstract class PillowSubscriptionCallback<T> {
    abstract fun onCompleted()

    abstract fun onTerminated()

    abstract fun onConnected()

    abstract fun onResponse(response: T)

    abstract fun onFailure(e: PillowException)
}
