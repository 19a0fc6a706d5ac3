/*
 * Turns a RoomTopUser's raw type string into a RoomTopUserType, using UNKNOWN when nothing
 * matches.
 */
@file:JvmName("RoomTopUserKt")

package lorleno.api_service.model

val RoomTopUser.topType: RoomTopUserType
  inline get() {
    return RoomTopUserType.convertType(type)
  }
