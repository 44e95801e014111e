/*
 * Pairs an optional EBackground with a selection flag, both defaulted.
 */
package vn.com.cyretro.smartroombooking.model

import vn.com.cyretro.smartroombooking.common.EBackground

data class BackgroundModel(
    var enumBackground: EBackground? = null,
    var select: Boolean = false
)
