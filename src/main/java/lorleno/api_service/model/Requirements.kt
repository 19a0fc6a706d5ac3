package lorleno.api_service.model

/**
 * The requirements part of a reward's data; no field of it is read.
 */
class Requirements
