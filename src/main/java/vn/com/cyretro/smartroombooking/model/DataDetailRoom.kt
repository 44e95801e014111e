/*
 * Groups the current event, the room info and a list of upcoming events, each nullable.
 * SerializedName binds them to the capitalized JSON keys.
 */
package vn.com.cyretro.smartroombooking.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class DataDetailRoom(
    @SerializedName("CurrentEvent") var currentEvent: CurrentEvent? = null,
    @SerializedName("RoomInfo") var roomInfo: RoomInfo? = null,
    @SerializedName("UpCommingEvent") var upCommingEvent: ArrayList<UpCommingEventItem>? = null
)
