/*
 * Maps integer currency codes to named types, with Unknown as the fallback.
 */
package lorleno.api_service.model

enum class CurrencyType(private val type : Int) {
    Coin(1),
    Ticket(2),
    Ruby(3),
    Diamond(7),
    Unknown(-1);

    fun getType(): Int {
        return type
    }

    companion object {
        /**
         * Null or any code other than 1, 2, 3 or 7 yields Unknown, including -1 itself.
         */
        fun convertType(type: Int?) : CurrencyType {
            return when(type){
                Coin.getType() -> Coin
                Ticket.getType() -> Ticket
                Ruby.getType() -> Ruby
                Diamond.getType() -> Diamond
                else -> Unknown
            }
        }
    }

}
