/*
 * Declares the Retrofit endpoint that fetches room details, putting the token and timezone into
 * the URL path and emitting the result through RxJava.
 */
package vn.com.cyretro.smartroombooking.service

import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import vn.com.cyretro.smartroombooking.base.model.BaseAppResponse
import vn.com.cyretro.smartroombooking.model.DataDetailRoom

interface IApiService {
    @GET("APIS/RoomBookingAPI/api/RoomDetail/GetRoomDetail/{token}/{timezone}" )
    fun getDetailRoom(@Path("token") code: String,@Path("timezone") timezone:Int): Observable<BaseAppResponse<DataDetailRoom>>
}
