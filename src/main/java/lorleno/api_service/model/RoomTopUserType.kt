/*
 * Maps the top-user type strings to enum constants, with UNKNOWN for anything unmatched.
 */
package lorleno.api_service.model

enum class RoomTopUserType(val raw: String) {
  GUARDIAN("guardian"),
  VIP("vip"),
  CANDY_GANG("candy_gang"),
  TOP_DAILY_1("top_daily_1"),
  TOP_DAILY_2("top_daily_2"),
  TOP_DAILY_3("top_daily_3"),
  UNKNOWN("unknown");

  companion object {
    fun convertType(type: String?): RoomTopUserType {
      return try {
        // Tries constant names such as "VIP" first; on failure the when compares raw values, so
        // "vip" also gives VIP, while null or unmatched text gives UNKNOWN.
        valueOf(type ?: "")
      } catch(e: java.lang.IllegalArgumentException) {
        when(type) {
          GUARDIAN.raw -> GUARDIAN
          VIP.raw -> VIP
          CANDY_GANG.raw -> CANDY_GANG
          TOP_DAILY_1.raw -> TOP_DAILY_1
          TOP_DAILY_2.raw -> TOP_DAILY_2
          TOP_DAILY_3.raw -> TOP_DAILY_3
          else -> UNKNOWN
        }
      }
    }
  }
}
