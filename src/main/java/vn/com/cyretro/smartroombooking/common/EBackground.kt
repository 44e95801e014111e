/*
 * Lists four visual themes, each pairing a splash drawable, a main background drawable, start and
 * end colours for a circular progress gradient, and a drawable for the horizontal progress bar.
 */
package vn.com.cyretro.smartroombooking.common

import vn.com.cyretro.smartroombooking.R

enum class EBackground (val resource : Int, val main : Int, val startColorCircle : Int, val endColorCircle : Int, val colorHorizontal : Int){
    BACKGROUND_1(R.drawable.splash_1, R.drawable.background_1,R.color.start_color_1,R.color.end_color_1,R.drawable.gradient_progress_horizontal),
    BACKGROUND_2(R.drawable.splash_2, R.drawable.background_2,R.color.start_color_2,R.color.end_color_2,R.drawable.gradient_progress_horizontal_2),
    BACKGROUND_3(R.drawable.splash_3, R.drawable.background_3,R.color.start_color_3,R.color.end_color_3,R.drawable.gradient_progress_horizontal_3),
    BACKGROUND_4(R.drawable.splash_4, R.drawable.background_4,R.color.start_color_4,R.color.end_color_4,R.drawable.gradient_progress_horizontal_4);
}
