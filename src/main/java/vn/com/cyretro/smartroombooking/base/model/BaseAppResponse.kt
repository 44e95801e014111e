/*
 * Gson envelope carrying payload D under either the "Data" or the "response" key.
 */
package vn.com.cyretro.smartroombooking.base.model

import com.google.gson.annotations.SerializedName

class BaseAppResponse<D> : BaseResponse() {
    @SerializedName("Data")
    var data: D? = null

    @SerializedName("response")
    var response: D? = null

}
