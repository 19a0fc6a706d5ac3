/*
 * Holds the typed body of a REST reply handed to RestAPICallback methods.
 */
package lorleno.auth.model.response

class RestResponse<T>(val body: T)
