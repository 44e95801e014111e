/*
 * Kotlin extensions shorten common UI chores: toasts on an activity, click listeners and
 * visibility switches on any view, and Gson serialization of any object to a JSON string.
 */
package vn.com.cyretro.smartroombooking.extensions

import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.google.gson.Gson

fun AppCompatActivity.showToastShort(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

fun AppCompatActivity.showToastLong(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_LONG).show()
}

fun View.onClick(consumer: (View) -> Unit) {
    setOnClickListener { consumer(it) }
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

/**
 * INVISIBLE keeps the view's layout space, unlike gone(), which also removes it from layout.
 */
fun View.hide() {
    visibility = View.INVISIBLE
}

fun Any.toJson(): String {
    return Gson().toJson(this)
}
