/*
 * Holds one event as Gson maps it from JSON, with every field nullable and defaulting to null.
 * Most properties match their JSON keys by name. Only fullName and roomName use SerializedName to
 * bind the capitalized keys. Flag-like fields such as IsRepeat are held as Int.
 */
package vn.com.cyretro.smartroombooking.model

import com.google.gson.annotations.SerializedName

data class CurrentEvent(
    var Description: Any? = null,
    var Email: String? = null,
    var endDate: String? = null,
    var EndTime: String? = null,
    var EventID: Int? = null,
    @SerializedName("FullName") var fullName: String? = null,
    var id: Int? = null,
    var IsMyEvent: Int? = null,
    var IsRepeat: Int? = null,
    var IsSendMail: Int? = null,
    var IsServiceRequired: Int? = null,
    var ParticipantIDs: String? = null,
    var ParticipantNames: String? = null,
    var roomID: Int? = null,
    @SerializedName("RoomName") var roomName: String? = null,
    var ServiceRequired: Any? = null,
    var startDate: String? = null,
    var StartTime: String? = null,
    var Status: Int? = null,
    var text: String? = null,
    var TimezoneName: Any? = null,
    var UserName: Any? = null
)
