/*
 * Holds one upcoming-event record as read from JSON by Gson, with each property bound to its JSON
 * key by @SerializedName. Every property is nullable and defaults to null, so a key absent from
 * the JSON leaves its property null.
 */
package vn.com.cyretro.smartroombooking.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UpCommingEventItem(@SerializedName("Description") var Description: Any? = null,
                              @SerializedName("Email") var Email: String? = null,
                              @SerializedName("endDate") var endDate: String? = null,
                              @SerializedName("EndTime") var EndTime: String? = null,
                              @SerializedName("EventID") var EventID: Int? = null,
                              @SerializedName("FullName") var fullName: String? = null,
                              @SerializedName("id") var id: Int? = null,
                              @SerializedName("IsMyEvent") var IsMyEvent: Int? = null,
                              @SerializedName("IsRepeat") var IsRepeat: Int? = null,
                              @SerializedName("IsSendMail") var IsSendMail: Int? = null,
                              @SerializedName("IsServiceRequired") var IsServiceRequired: Int? = null,
                              @SerializedName("ParticipantIDs") var ParticipantIDs: String? = null,
                              @SerializedName("ParticipantNames") var ParticipantNames: String? = null,
                              @SerializedName("roomID") var roomID: Int? = null,
                              @SerializedName("RoomName") var RoomName: String? = null,
                              @SerializedName("ServiceRequired") var ServiceRequired: Any? = null,
                              @SerializedName("startDate") var startDate: String? = null,
                              @SerializedName("StartTime") var StartTime: String? = null,
                              @SerializedName("Status") var Status: Int? = null,
                              @SerializedName("text") var text: String? = null,
                              @SerializedName("TimezoneName") var TimezoneName: Any? = null,
                              @SerializedName("UserName") var UserName: Any? = null) {

}
