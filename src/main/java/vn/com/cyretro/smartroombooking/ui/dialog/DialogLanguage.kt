/*
 * Lets the user pick Vietnamese or English. The language passed to newInstance decides the labels
 * and which check mark shows. Tapping a row stores the chosen code under "LANGUAGE" in
 * AppPreferences, passes it to consumer and dismisses. Labels are set once in initView and never
 * refreshed, since each choice closes the dialog.
 */
package vn.com.cyretro.smartroombooking.ui.dialog

import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import vn.com.cyretro.smartroombooking.R
import vn.com.cyretro.smartroombooking.base.ui.BaseDialogFragment
import vn.com.cyretro.smartroombooking.common.AppPreferences
import vn.com.cyretro.smartroombooking.common.Common
import vn.com.cyretro.smartroombooking.extensions.onClick

class DialogLanguage: BaseDialogFragment() {
    /**
     * Null or any value other than "vi" gives English labels.
     */
    var language: String? = null
    var consumer: ((String)->Unit)? = null

    companion object{
        fun newInstance(language: String?, consumer: ((String)->Unit)?) = DialogLanguage().apply {
            this.language = language
            this.consumer = consumer
        }
    }

    override fun initView(view: View) {
        requireView().findViewById<LinearLayout>(R.id.lnEnglish).onClick {
            language = "en"
            AppPreferences.setString("LANGUAGE",language)
            // language was assigned two lines above, so the !! cannot throw.
            consumer?.invoke(language!!)
            dismissAllowingStateLoss()
        }
        requireView().findViewById<LinearLayout>(R.id.lnVietnamese).onClick {
            language = "vi"
            AppPreferences.setString("LANGUAGE",language)
            consumer?.invoke(language!!)
            dismissAllowingStateLoss()
        }

        requireView().findViewById<AppCompatTextView>(R.id.tvVietnamese).text = if (language == "vi") getString(R.string.vietnamese) else getString(R.string.vietnamese_en)
        requireView().findViewById<AppCompatTextView>(R.id.tvEnglish).text = if (language == "vi") getString(
                R.string.english) else getString(R.string.english_en)
        requireView().findViewById<AppCompatTextView>(R.id.tvChooseLanguage).text = if (language == "vi") getString(
                R.string.choose_language) else getString(R.string.choose_language_en)

        // A check mark shows only for "vi" or "en"; for null or any other code, neither shows.
        requireView().findViewById<AppCompatImageView>(R.id.ivCheckVN).visibility = if (language == "vi") View.VISIBLE else View.GONE
        requireView().findViewById<AppCompatImageView>(R.id.ivCheckEN).visibility = if (language == "en") View.VISIBLE else View.GONE
    }

    /**
     * Roughly half the screen, rounded up by the integer division: a 1080-pixel screen gives 540.
     */
    override fun getLayoutWidth()= Common.getScreenWidth(requireContext()) - Common.getScreenWidth(requireContext())/2

    override fun getLayoutId() = R.layout.dialog_language
}
