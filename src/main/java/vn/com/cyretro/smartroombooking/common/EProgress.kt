/*
 * Two progress indicator styles, circle and horizontal, each tagged with an integer.
 */
package vn.com.cyretro.smartroombooking.common

enum class EProgress(val value : Int) {
    CIRCLE(1), HORIZONTAL(2)
}
