/*
 * Builds the text sent over the socket, one method per action. Each method fills a WsMessage with
 * a WsEvent value plus the one or two fields that event needs. A fresh Gson then serializes it,
 * leaving unset fields out. No state is kept, so the methods can be called in any order.
 * getHeartBeatMessage returns plain digits instead.
 */
package lorleno.websocket

import com.google.gson.Gson
import java.math.BigInteger

object WsMessageBuilder {

    /**
     * Example: liveId 1001 gives {"event":"join_room","room":1001}; Gson writes the BigInteger as
     * a bare number without quotes.
     */
    fun getJoinRoomMessage(liveId: BigInteger): String {
        return Gson()
                .toJson(WsMessage(event = WsEvent.JOIN_ROOM, liveId = liveId))
                .toString()
    }

    fun getLeaveRoomMessage(liveId: BigInteger): String {
        return Gson()
                .toJson(WsMessage(event = WsEvent.LEAVE_ROOM, liveId = liveId))
                .toString()
    }

    fun getCloseRoomMessage(liveId: BigInteger): String {
        return Gson()
                .toJson(WsMessage(event = WsEvent.CLOSE_ROOM, liveId = liveId))
                .toString()
    }

    /**
     * Sends get_member, not room_member, for the given room.
     */
    fun getRoomMembersMessage(liveId: BigInteger): String {
        return Gson()
                .toJson(WsMessage(event = WsEvent.GET_MEMBER, liveId = liveId))
                .toString()
    }

    /**
     * combo is always written, false when omitted, because Kotlin fills the default before Gson
     * sees it; e.g. gift 3, amount 5, uid "u1" gives
     * {"event":"new_gift","uid":"u1","id":3,"amount":5,"combo":false}.
     */
    fun getSendGiftMessage(giftId: Int, amount: Int, receiverUID: String, isCombo: Boolean = false): String {
        return Gson()
                .toJson(WsMessage(
                        event = WsEvent.NEW_GIFT,
                        uid = receiverUID,
                        giftId = giftId,
                        giftAmount = amount,
                        combo = isCombo
                ))
                .toString()
    }

    /**
     * This overload puts the message in content and leaves combo null, so no combo key appears; a
     * four-argument call picks it when the fourth argument is a String, and a three-argument call
     * resolves to the Boolean overload.
     */
    fun getSendGiftMessage(giftId: Int, amount: Int, receiverUID: String, message: String): String {
        return Gson()
                .toJson(WsMessage(
                        event = WsEvent.NEW_GIFT,
                        uid = receiverUID,
                        content = message,
                        giftId = giftId,
                        giftAmount = amount
                ))
                .toString()
    }

    /**
     * The builders from here through getLeaveJoinCallMessage differ only in event, and each sends
     * just event and uid.
     */
    fun getRequestJoinCallMessage(uid: String): String {
        return Gson()
                .toJson(WsMessage(event = WsEvent.REQUEST_CALL, uid = uid))
                .toString()
    }

    fun getCancelRequestJoinCallMessage(uid: String): String {
        return Gson()
                .toJson(WsMessage(event = WsEvent.CANCEL_REQUEST_CALL, uid = uid))
                .toString()
    }

    fun getAcceptJoinCallMessage(uid: String): String {
        return Gson()
                .toJson(WsMessage(event = WsEvent.ACCEPT_CALL, uid = uid))
                .toString()
    }

    fun getKickJoinCallMemberMessage(uid: String): String {
        return Gson()
                .toJson(WsMessage(event = WsEvent.KICK_CALL_MEMBER, uid = uid))
                .toString()
    }

    fun getLeaveJoinCallMessage(uid: String): String {
        return Gson()
                .toJson(WsMessage(event = WsEvent.LEAVE_CALL, uid = uid))
                .toString()
    }

    fun getRequestCallMessage(): String {
        return Gson()
                .toJson(WsMessage(event = WsEvent.GET_REQUEST_CALL))
                .toString()
    }

    fun getSpeakerMessage(): String {
        return Gson()
                .toJson(WsMessage(event = WsEvent.GET_CALL_MEMBER))
                .toString()
    }

    fun getCurrentRoomMessage(): String {
        return Gson()
                .toJson(WsMessage(event = WsEvent.GET_CURRENT_ROOM))
                .toString()
    }

    /**
     * Without an offset, the offset key is absent; the overload below adds it, e.g. offset 50
     * gives {"event":"get_message","offset":50}.
     */
    fun getCommentsMessage(): String {
        return Gson()
                .toJson(WsMessage(event = WsEvent.GET_MESSAGE))
                .toString()
    }

    fun getCommentsMessage(offset: BigInteger): String {
        return Gson()
                .toJson(WsMessage(event = WsEvent.GET_MESSAGE, offset = offset))
                .toString()
    }

    fun getFollowUserMessage(uid: String): String {
        return Gson()
                .toJson(WsMessage(event = WsEvent.FOLLOW_USER, uid = uid))
                .toString()
    }

    fun getNewCommentMessage(message: String): String {
        return Gson()
                .toJson(WsMessage(event = WsEvent.NEW_MESSAGE, content = message))
                .toString()
    }

    fun getLikeMessage(): String {
        return Gson()
                .toJson(WsMessage(event = WsEvent.NEW_LIKE))
    }

    fun getNewRoomDescriptionMessage(content: String): String {
        return Gson()
                .toJson(WsMessage(event = WsEvent.NEW_DESCRIPTION, content = content))
    }

    fun getMuteMicMessage(uid: String): String {
        return Gson()
                .toJson(WsMessage(event = WsEvent.MUTE_MIC, uid = uid))
    }

    fun getUnMuteMicMessage(uid: String): String {
        return Gson()
                .toJson(WsMessage(event = WsEvent.UNMUTE_MIC, uid = uid))
    }

    /**
     * Returns only the current epoch milliseconds as digits, not JSON with an event, e.g. 12345
     * becomes the text "12345"; each call reads the clock anew.
     */
    fun getHeartBeatMessage(): String {
        return System
                .currentTimeMillis()
                .toString()
    }

    fun getKickJoinRoomMemberMessage(uid: String): String {
        return Gson()
                .toJson(WsMessage(event = WsEvent.KICK_ROOM_MEMBER, uid = uid))
                .toString()
    }

    /**
     * Uses NEW_LIVE_TILE, whose value is new_title, with the title in content.
     */
    fun getNewLiveTitleMessage(title: String): String {
        return Gson()
                .toJson(WsMessage(event = WsEvent.NEW_LIVE_TILE, content = title))
                .toString()
    }

    /**
     * Unlike KICK_CALL_MEMBER, this sends the live id in room and no uid.
     */
    fun getKickAllCallMemberMessage(liveId: BigInteger): String {
        return Gson()
                .toJson(WsMessage(event = WsEvent.KICK_ALL_CALL_MEMBER, liveId = liveId))
                .toString()
    }

}
