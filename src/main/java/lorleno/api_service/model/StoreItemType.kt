/*
 * Matches the constant name first (for example "TICKET"), then the raw value ("message" gives
 * BUFF). Anything else, including null, gives UNKNOWN.
 */
package lorleno.api_service.model

enum class StoreItemType(val raw: String) {
    TICKET("ticket"), FRAME("frame"), BUFF("message"), UNKNOWN("unknown");

    companion object {
        fun convertType(type: String?): StoreItemType {
            return try {
                valueOf(type ?: "")
            } catch (e:IllegalArgumentException) {
                when(type) {
                    TICKET.raw -> TICKET
                    FRAME.raw -> FRAME
                    BUFF.raw -> BUFF
                    else -> UNKNOWN
                }
            }
        }

    }
}
