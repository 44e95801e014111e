/*
 * Holds one room record as read from JSON with Gson, with the room's area, location, manager,
 * booking-time and audit fields. Every property is nullable and defaults to null, so Kotlin also
 * generates a no-argument constructor and keys absent from the JSON stay null.
 */
package vn.com.cyretro.smartroombooking.model

import com.google.gson.annotations.SerializedName

data class RoomInfo(
    var Address: Any? = null,
    var AreaID: Int? = null,
    var AreaName: Any? = null,
    var AreaType: Int? = null,
    var CloseTime: String? = null,
    var Code: Any? = null,
    var CreatedBy: String? = null,
    var CreatedDate: String? = null,
    var EditVersion: Any? = null,
    var EditVersionConvert: Int? = null,
    var Events: Any? = null,
    @SerializedName("FirstBookingTime") var firstBookingTime: String? = null,
    var ID: Int? = null,
    var IsActive: Boolean? = null,
    @SerializedName("LastBookingTime") var lastBookingTime: String? = null,
    var LocationID: Int? = null,
    var LocationName: String? = null,
    var ManagerID: String? = null,
    var ManagerName: String? = null,
    var ModifiedBy: String? = null,
    var ModifiedDate: String? = null,
    @SerializedName("Name") var name: String? = null,
    var NumRow: Int? = null,
    var OldData: Any? = null,
    var PassWarningCode: Any? = null,
    var QuantityAllow: Int? = null,
    var State: Int? = null,
    var Status: Boolean? = null,
    var TenantID: String? = null,
    var Type: Int? = null
)
