/*
 * Lets the user edit a base URL. The field starts with PathService.BASE_URL, and accept is enabled
 * only while the text is non-empty. Accepting normalises the text, passes it to consumer and
 * dismisses the dialog.
 */
package vn.com.cyretro.smartroombooking.ui.dialog

import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView

import vn.com.cyretro.smartroombooking.R
import vn.com.cyretro.smartroombooking.base.ui.BaseDialogFragment
import vn.com.cyretro.smartroombooking.common.Common
import vn.com.cyretro.smartroombooking.extensions.onClick
import vn.com.cyretro.smartroombooking.service.PathService

class DialogChangeLink: BaseDialogFragment() {
    /**
     * Set through newInstance; when it is null, accept just dismisses the dialog.
     */
    var consumer: ((String)->Unit)? = null

    companion object{
        fun newInstance(consumer: ((String)->Unit)?) = DialogChangeLink().apply {
            this.consumer = consumer
        }
    }
    override fun initView(view: View) {
        requireView().findViewById<AppCompatEditText>(R.id.edtLink).setText(PathService.BASE_URL)
        requireView().findViewById<AppCompatTextView>(R.id.tvAccept).onClick {
            var value = requireView().findViewById<AppCompatEditText>(R.id.edtLink).text.toString()
            if(!value.contains("http")){
                value = "https://$value/"
            }
            consumer?.invoke(value)
            dismissAllowingStateLoss()
        }

        // The watcher is added after the prefill, so it does not run for the initial text. The
        // accept button's first state comes from the layout until the first edit.
        requireView().findViewById<AppCompatEditText>(R.id.edtLink).addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                if(s != null && s.isNotEmpty()){
                    requireView().findViewById<AppCompatTextView>(R.id.tvAccept).alpha = 1f
                    requireView().findViewById<AppCompatTextView>(R.id.tvAccept).isEnabled = true
                }else{
                    requireView().findViewById<AppCompatTextView>(R.id.tvAccept).alpha = .5f
                    requireView().findViewById<AppCompatTextView>(R.id.tvAccept).isEnabled = false
                }
            }

        })
    }

    /**
     * Integer division makes this about half the screen, rounded up: a 1081-pixel screen gives
     * 1081 - 540 = 541.
     */
    override fun getLayoutWidth()= Common.getScreenWidth(requireContext())- Common.getScreenWidth(requireContext())/2

    override fun getLayoutId() = R.layout.dialog_change_link

}
