package vn.com.cyretro.smartroombooking.model

import java.util.ArrayList

/**
 * Every part may be null, so callers must check each first.
 */
data class DataDetailRoom(
    var CurrentEvent: CurrentEvent? = null,
    var RoomInfo: RoomInfo? = null,
    var UpCommingEvent: ArrayList<UpCommingEventItem>? = null
)
