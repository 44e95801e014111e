/*
 * Holds the mutable base URL that the Retrofit client is built with.
 */
package vn.com.cyretro.smartroombooking.service

object PathService {
    var BASE_URL = "https://app.example/"
}
