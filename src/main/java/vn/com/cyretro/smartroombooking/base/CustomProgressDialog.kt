/*
 * Shows a transparent, centred progress dialog as soon as it is constructed, with either a spinner
 * or a text message. showDoneStatus swaps in an animated done icon with a fixed message, then
 * after one second cancels the dialog and notifies doneListener. Exceptions during setup or
 * completion are logged under the class tag and otherwise swallowed, so a dialog that fails to set
 * up does not crash its caller.
 */
package vn.com.cyretro.smartroombooking.base

import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import vn.com.cyretro.smartroombooking.R

class CustomProgressDialog(context: Context, message : CharSequence?, indeterminate: Boolean,
                           cancelable: Boolean, cancelListener: DialogInterface.OnCancelListener?) : ProgressDialog(context) {
    var doneListener: DoneListener? = null
    private lateinit var mContext: Context

    interface DoneListener {
        fun onDone()
    }

    init {
        try {
            mContext = context
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCancelable(cancelable)
            setOnCancelListener(cancelListener)
            window!!.attributes.gravity = Gravity.CENTER
            val lp = window!!.attributes
            lp.dimAmount = 0.2f
            window!!.attributes = lp
            setCanceledOnTouchOutside(cancelable)
            setCancelable(cancelable)
            // show triggers the dialog's creation, where ProgressDialog installs its own layout;
            // setting the custom layout after that keeps it from being replaced, and the view
            // lookups below depend on it.
            show()
            setContentView(R.layout.progress_dialog)

            // A null or empty message shows only the spinner; any other message hides the spinner
            // and shows only the text.
            if (message == null || message.isEmpty()) {
                findViewById<View>(R.id.rlProgress).visibility = View.VISIBLE
                findViewById<View>(R.id.message).visibility = View.GONE
            } else {
                findViewById<View>(R.id.rlProgress).visibility = View.GONE
                findViewById<View>(R.id.message).visibility = View.VISIBLE
                val txtView = findViewById<TextView>(R.id.message)
                txtView.text = message
            }
        } catch (e: Exception) {
            if (e.message != null) {
                Log.e("CustomProgressDialog", e.message!!)
            }
        }
    }

    /**
     * A null or empty message is ignored; otherwise the spinner is hidden, the done icon is shown
     * and animated with anim_done, and the text is replaced.
     */
    override fun setMessage(message: CharSequence?) {
        if (message != null && message.isNotEmpty()) {
            val animation = AnimationUtils.loadAnimation(mContext, R.anim.anim_done)
            findViewById<ImageView>(R.id.ivDone).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.rlProgress).visibility = View.GONE
            findViewById<ImageView>(R.id.ivDone).startAnimation(animation)
            val txtView = findViewById<TextView>(R.id.message)
            txtView.text = message
            txtView.invalidate()
        }
    }

    fun showDoneStatus() {
        try {
            setMessage("Thành công")
            // Handler() binds to the calling thread's looper, so this must be called on a looper
            // thread such as the main thread; the isShowing check skips cancel and the listener if
            // the dialog was closed within the 1000 ms.
            Handler().postDelayed({
                try {
                    if (isShowing) {
                        cancel()
                        doneListener?.onDone()
                    }
                } catch (e: Exception) {
                    if (e.message != null) {
                        Log.e("CustomProgressDialog", e.message!!)
                    }
                }
            }, 1000)
        } catch (e: Exception) {
            if (e.message != null) {
                Log.e("CustomProgressDialog", e.message!!)
            }
        }
    }
}
