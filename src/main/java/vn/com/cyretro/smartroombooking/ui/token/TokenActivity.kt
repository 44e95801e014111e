/*
 * Logs the user in with a token typed across nine input boxes, then opens the room detail screen.
 * The nine boxes share one TextWatcher and one focus listener. The watcher moves focus forward as
 * boxes fill, and any edit in the ninth box checks all nine, joins them and passes the string to
 * the presenter. onSuccessLogin stores the same joined string and starts DetailRoomActivity.
 * onFailLogin shows an error toast. onCreate reads the saved language and background before any
 * text or background is applied, and the language and base-URL dialogs update this state while the
 * screen stays open.
 */
package vn.com.cyretro.smartroombooking.ui.token

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatTextView

import com.google.gson.Gson

import kotlinx.android.synthetic.main.activity_token.*

import vn.com.cyretro.smartroombooking.R
import vn.com.cyretro.smartroombooking.base.ui.BaseActivity
import vn.com.cyretro.smartroombooking.common.AppPreferences
import vn.com.cyretro.smartroombooking.common.Common
import vn.com.cyretro.smartroombooking.common.EBackground
import vn.com.cyretro.smartroombooking.extensions.onClick
import vn.com.cyretro.smartroombooking.extensions.showToastLong
import vn.com.cyretro.smartroombooking.extensions.toJson
import vn.com.cyretro.smartroombooking.model.BackgroundModel
import vn.com.cyretro.smartroombooking.service.PathService
import vn.com.cyretro.smartroombooking.service.ServiceRetrofit
import vn.com.cyretro.smartroombooking.ui.detail.DetailRoomActivity
import vn.com.cyretro.smartroombooking.ui.dialog.DialogChangeLink
import vn.com.cyretro.smartroombooking.ui.dialog.DialogLanguage

class TokenActivity : BaseActivity<TokenPresenter>(), ITokenContact.ITokenView {

    /**
     * Language code read from AppPreferences under "LANGUAGE" (default "vi") and replaced by the
     * language dialog's callback; initText picks its string set by comparing it with "vi".
     */
    var language: String? = null
    override fun getPresenter(): TokenPresenter = TokenPresenter( this, compositeDisposable)

    override fun getLayoutID(): Int = R.layout.activity_token

    /**
     * Background in use, parsed by Gson from the JSON stored under "BACKGROUND", or created as a
     * default when nothing is stored.
     */
    var backgroundModel: BackgroundModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be set before initText runs, because isVietnamese reads it.
        language = AppPreferences.getString("LANGUAGE", "vi")
        initText()
        initListener()
        changeBackground()
    }

    private val isVietnamese
        get() = language == "vi"

    private fun changeBackground() {
        val json = AppPreferences.getString("BACKGROUND")
        // When nothing is stored yet, BACKGROUND_1 is saved as JSON, so later launches take the
        // else branch and parse it back.
        if (json.isNullOrEmpty()) {
            backgroundModel = BackgroundModel(EBackground.BACKGROUND_1, true)
            AppPreferences.setString("BACKGROUND", backgroundModel?.toJson())
        } else {
            backgroundModel = Gson().fromJson(json, BackgroundModel::class.java)
        }
        // If the model or its enum is null, splash_1 is used as the fallback drawable.
        this.findViewById<RelativeLayout>(R.id.scrollView)
            .setBackgroundResource(backgroundModel?.enumBackground?.resource ?: R.drawable.splash_1)
    }

    private fun initListener() {
        // One watcher instance serves all nine boxes, so afterTextChanged cannot tell which box
        // fired from its argument alone.
        edt1.addTextChangedListener(textWC);edt2.addTextChangedListener(textWC);edt3.addTextChangedListener(textWC)
        edt4.addTextChangedListener(textWC);edt5.addTextChangedListener(textWC);edt6.addTextChangedListener(textWC)
        edt7.addTextChangedListener(textWC);edt8.addTextChangedListener(textWC);edt9.addTextChangedListener(textWC)
        edt1.onFocusChangeListener = textFocus;edt2.onFocusChangeListener = textFocus
        edt3.onFocusChangeListener = textFocus;edt4.onFocusChangeListener = textFocus;edt5.onFocusChangeListener = textFocus
        edt6.onFocusChangeListener = textFocus;edt7.onFocusChangeListener = textFocus;edt8.onFocusChangeListener = textFocus
        edt9.onFocusChangeListener = textFocus
        tvLinkToken.onClick {
            startActivity(Intent(Intent.ACTION_VIEW).setData(Uri.parse(PathService.BASE_URL)))
        }
        findViewById<TextView>(R.id.tvChangeLink).onClick {
            val dialogChangeLink = DialogChangeLink.newInstance {
                // The chosen URL updates PathService for this process and is saved under
                // "BASE_URL" for later launches; ServiceRetrofit.apiService is cleared at the same
                // moment.
                ServiceRetrofit.apiService = null
                PathService.BASE_URL = it
                AppPreferences.setString("BASE_URL", it)
            }
            dialogChangeLink.show(supportFragmentManager)
        }
        findViewById<AppCompatTextView>(R.id.tvLanguage).onClick {
            val dialogLanguage = DialogLanguage.newInstance(language) {
                language = it
                // Re-renders every label in the new language without recreating the activity.
                initText()
            }
            dialogLanguage.show(supportFragmentManager)
        }
        findViewById<ImageView>(R.id.ivFlag).onClick {
            // The flag reuses the language label's click handler, so both open the same dialog.
            tvLanguage.performClick()
        }
    }

    /**
     * Returns false and shows a long toast if any of the nine boxes is empty; returns true only
     * when every box holds text.
     */
    private fun validateToken(): Boolean {
        if (edt1.text.isNullOrEmpty() || edt2.text.isNullOrEmpty() || edt3.text.isNullOrEmpty()
            || edt4.text.isNullOrEmpty() || edt5.text.isNullOrEmpty() || edt6.text.isNullOrEmpty()
            || edt7.text.isNullOrEmpty() || edt8.text.isNullOrEmpty() || edt9.text.isNullOrEmpty()
        ) {
            Toast.makeText(this, getString(R.string.please_enter_token), Toast.LENGTH_LONG).show()
            return false
        }
        edt9.setOnFocusChangeListener { v, hasFocus -> }
        return true
    }

    /**
     * Joins the boxes in order, so boxes holding "A" through "I" give "ABCDEFGHI". onSuccessLogin
     * calls this again, so it stores whatever the boxes hold when that callback runs.
     */
    private fun token(): String =
        edt1.text.toString() + edt2.text.toString() + edt3.text.toString() + edt4.text.toString() +
            edt5.text.toString() + edt6.text.toString() + edt7.text.toString() + edt8.text.toString() + edt9.text.toString()

    // Moves focus to the next box once a box is filled; input in the last box triggers login
    private val textWC = object : TextWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        // Uses the focused box as the source of the change. A non-empty box passes focus to the
        // next one, while an emptied box keeps focus. The argument s is not read.
        override fun afterTextChanged(s: Editable?) {

            if (edt1.isFocused) {
                if (edt1.text.isNotEmpty())
                    edt2.requestFocus()
            } else if (edt2.isFocused) {
                if (edt2.text.isNotEmpty())
                    edt3.requestFocus()
            } else if (edt3.isFocused) {
                if (edt3.text.isNotEmpty())
                    edt4.requestFocus()
            } else if (edt4.isFocused) {
                if (edt4.text.isNotEmpty())
                    edt5.requestFocus()
            } else if (edt5.isFocused) {
                if (edt5.text.isNotEmpty())
                    edt6.requestFocus()
            } else if (edt6.isFocused) {
                if (edt6.text.isNotEmpty())
                    edt7.requestFocus()
            } else if (edt7.isFocused) {
                if (edt7.text.isNotEmpty())
                    edt8.requestFocus()
            } else if (edt8.isFocused) {
                if (edt8.text.isNotEmpty())
                    edt9.requestFocus()
            } else if (edt9.isFocused) {
                // Any edit in the ninth box, including a deletion, leads here. If an earlier box
                // is empty, only the toast appears and no login starts, but the keyboard is still
                // hidden.
                if (validateToken())
                    mPresenter.login(token())
                Common.hideSoftKeyboard(this@TokenActivity)
            }
        }
    }

    private val textFocus = View.OnFocusChangeListener { v, hasFocus ->
        if (hasFocus) {
            // Focused boxes get the input border, and unfocused ones go back to the output border.
            v.setBackgroundResource(R.drawable.border_token_input)
        } else {
            v.setBackgroundResource(R.drawable.border_token_output)
        }
    }

    override fun onSuccessLogin() {
        // The token is saved under "TOKEN" only after the presenter reports success.
        AppPreferences.setString("TOKEN", token())
        finishAndRemoveTask()
        startActivity(Intent(this, DetailRoomActivity::class.java))
    }

    override fun onFailLogin() {
        showToastLong(getString(R.string.error))
    }

    /**
     * A touch while any view has focus hides the soft keyboard first. The event is then dispatched
     * as usual, so the boxes and buttons still receive it.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        currentFocus?.apply {
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
        }
        return super.dispatchTouchEvent(ev)
    }

    fun initText() {
        // Both branches fill the same four views, using either the plain or the _en string
        // resources. link_token is formatted with the current BASE_URL, and Html.fromHtml with
        // FROM_HTML_MODE_LEGACY renders the markup in those strings.
        if (isVietnamese) {
            findViewById<TextView>(R.id.tvChangeLink).text = Html.fromHtml(getString(R.string.change_link), Html.FROM_HTML_MODE_LEGACY)
            tvLinkToken.text = Html.fromHtml(getString(R.string.link_token, PathService.BASE_URL), Html.FROM_HTML_MODE_LEGACY)
            findViewById<AppCompatTextView>(R.id.tvLanguage).text = getString(if (language == "vi") R.string.vietnamese else R.string.english)
            tvRoomDescription.text = getString(R.string.application_booking_room)
        } else {
            findViewById<TextView>(R.id.tvChangeLink).text = Html.fromHtml(getString(R.string.change_link_en), Html.FROM_HTML_MODE_LEGACY)
            tvLinkToken.text = Html.fromHtml(getString(R.string.link_token_en, PathService.BASE_URL), Html.FROM_HTML_MODE_LEGACY)
            findViewById<AppCompatTextView>(R.id.tvLanguage).text = getString(if (language == "vi") R.string.vietnamese_en else R.string.english_en)
            tvRoomDescription.text = getString(R.string.application_booking_room_en)
        }
    }


}
