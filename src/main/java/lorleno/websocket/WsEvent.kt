/*
 * Holds the strings placed in the event field of a WsMessage. WsMessageBuilder uses some of them
 * for outgoing messages. Gson writes each value verbatim, so editing a string changes what goes
 * over the wire.
 */
package lorleno.websocket

object WsEvent {

    /**
     * These three are sent with the live id in the room field, e.g. JOIN_ROOM for id 42 gives
     * {"event":"join_room","room":42}.
     */
    const val JOIN_ROOM = "join_room"
    const val LEAVE_ROOM = "leave_room"
    const val CLOSE_ROOM = "close_room"

    const val NEW_FOLLOW = "new_follow"
    const val NEW_MESSAGE = "new_message"
    const val NEW_GIFT = "new_gift"
    const val NEW_LIKE = "new_like"
    const val NEW_BANNER = "new_banner"
    /**
     * The constant is named NEW_LIVE_TILE but its wire value is new_title, which
     * getNewLiveTitleMessage sends with the title in content.
     */
    const val NEW_LIVE_TILE = "new_title"
    const val NEW_DESCRIPTION = "new_description"
    const val NEW_MEMBER = "new_member"

    const val ERROR_MESSAGE = "error_message"
    const val HAS_MUTED_MIC_BY = "has_muted_mic_by"
    const val LIVE_ENDED = "live_ended"
    const val LIVE_SUMMARY = "live_summary"


    const val GET_MEMBER = "get_member"
    const val GET_MESSAGE = "get_message"
    const val ROOM_MESSAGE = "room_message"
    const val ROOM_MEMBER = "room_member"
    /**
     * The name says count, yet the value room_members differs from ROOM_MEMBER's room_member only
     * by the trailing s.
     */
    const val ROOM_MEMBERS_COUNT = "room_members"
    const val ROOM_KICK_OUT = "room_kickout"

    const val GET_REQUEST_CALL = "get_request_call"
    const val REQUEST_CALL = "request_call"
    const val REQUEST_CALL_CHANGED = "request_call_changed"


    /**
     * getSpeakerMessage sends GET_CALL_MEMBER, so speaker in the builder maps to this value.
     */
    const val GET_CALL_MEMBER = "get_call_member"
    const val ACCEPT_CALL = "accept_call"
    const val CALL_ACCEPTED = "call_accepted"
    const val CALL_REJECTED = "call_rejected"

    const val CANCEL_REQUEST_CALL = "cancel_request_call"

    /**
     * KICK_CALL_MEMBER targets one uid, while KICK_ALL_CALL_MEMBER carries a live id and no uid.
     */
    const val KICK_CALL_MEMBER = "kick_call_member"
    const val KICK_ALL_CALL_MEMBER = "kick_all_call_member"
    const val CALL_KICKOUT = "call_kickout"

    const val LEAVE_CALL = "leave_call"
    const val ROOM_MEMBER_CHANGED = "member_changed"

    const val FOLLOW_USER = "follow_user"

    const val MUTE_MIC = "mute_mic"
    const val UNMUTE_MIC = "unmute_mic"

    const val CALL_MEMBER_CHANGED = "call_member_changed"
    const val SPEAKER_MEMBER_CHANGED = "speaker_member_changed"

    const val KICK_ROOM_MEMBER = "kick_room_member"

    const val JOIN_REJECTED = "join_rejected"

    const val MISSION_CREATED = "mission_created"
    const val MISSION_STARTED = "mission_started"
    const val MISSION_COMPLETED = "mission_completed"
    const val PROGRESS_CHANGED = "progress_changed"
    const val STAGE_COMPLETED = "stage_completed"
    const val MISSION_TIMEOUT = "mission_timeout"
    const val MISSION_ENDED = "mission_ended"
    const val MISSION_SUMMARY = "mission_summary"
    const val STAGE_CHANGED = "stage_changed"

    const val GET_CURRENT_ROOM = "get_current_room"
    const val CURRENT_ROOM = "current_room"
    const val USER_INFO = "user_info"
    const val ROOM_TOP_USERS = "room_top_users"

}
