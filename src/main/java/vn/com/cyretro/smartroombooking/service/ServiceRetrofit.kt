/*
 * Builds and caches one Retrofit implementation of the room API, backed by an OkHttp client with
 * 60-second read and connect timeouts, full body logging and a request-rebuilding interceptor.
 * newInstance first refreshes the shared base URL from preferences, then builds the client only
 * while apiService is null, so later calls return the cached service. JSON is parsed by Gson with
 * a fixed 12-hour date pattern.
 */
package vn.com.cyretro.smartroombooking.service

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import vn.com.cyretro.smartroombooking.common.AppPreferences

object ServiceRetrofit {
    var apiService: IApiService? = null
    /**
     * Assigned only inside newInstance's build branch, so reading it before the first build
     * throws.
     */
    lateinit var httpClientObject: OkHttpClient

    /**
     * Rebuilds each request from its own method and body and passes it down the chain.
     */
    private var interceptor = Interceptor { chain ->
        val original = chain.request()
        return@Interceptor chain.proceed(original.newBuilder().method(original.method, original.body).build())
    }

    fun newInstance(): IApiService {
        // The link stored under "BASE_URL" wins; none stored falls back to the default host.
        PathService.BASE_URL = AppPreferences.getString("BASE_URL", "https://app.example/")
            ?: "https://app.example/"
        // Retrofit is built once; a new link takes effect after apiService is set back to null.
        if (apiService == null) {
            val loggingInterceptor = HttpLoggingInterceptor()
            // set your desired log level
            loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
            val httpClient = OkHttpClient.Builder().readTimeout(60, TimeUnit.SECONDS).connectTimeout(60, TimeUnit.SECONDS)
            httpClient.addInterceptor(loggingInterceptor)
            httpClient.addInterceptor(interceptor)
            httpClientObject = httpClient.build()
            val retrofit = Retrofit.Builder()
                .baseUrl(PathService.BASE_URL)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(createGsonDate()))
                .client(httpClientObject)
                .build()
            apiService = retrofit.create(IApiService::class.java)
        }
        // Not null here, since the branch above fills it whenever it was empty.
        return apiService!!
    }

    /**
     * config gson
     */
    fun createGsonDate(): Gson {
        // Month first, 12-hour clock with an AM/PM marker.
        return createGsonFormatDate("MM/dd/yyyy hh:mm:ss a")
    }

    private fun createGsonFormatDate(formatDate: String): Gson {
        val builder = GsonBuilder()
        builder.setDateFormat(formatDate)
        return builder.create()
    }
}
