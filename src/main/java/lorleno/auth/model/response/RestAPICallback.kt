/*
 * Three outcomes of a REST call: error response, thrown failure, or success.
 */
package lorleno.auth.model.response

interface RestAPICallback<T> {
	fun onError(response: RestResponse<T>)
	fun onFailure(t: Throwable)
	fun onSuccessful(response: RestResponse<T>)
}
