package lorleno.api_service.model

/**
 * An entry of a check-in result; no field of it is read.
 */
class ResultsItem
