/*
 * Shows one room's booking status on a kiosk-style screen: the current event with a progress bar
 * and time left, the upcoming events, the clock, and a looping video when the room is free.
 * onCreate loads the saved language, background and progress style and starts a timer that calls
 * getData every minute. Each presenter response arrives in onSuccessDetailRoom, which stores it in
 * detailRoom, redraws the views and re-arms the screen-off and screen-on alarms. The settings
 * popup changes language, background or logout; each change is saved to AppPreferences and applied
 * right away.
 */
package vn.com.cyretro.smartroombooking.ui.detail

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlarmManager
import android.app.PendingIntent
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.PopupWindow
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import com.drakeet.multitype.MultiTypeAdapter
import com.google.gson.Gson
import java.util.Calendar
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.activity_detail_room.*
import kotlinx.android.synthetic.main.dialog_setting.view.*
import org.joda.time.DateTime
import vn.com.cyretro.smartroombooking.R
import vn.com.cyretro.smartroombooking.base.ui.BaseActivity
import vn.com.cyretro.smartroombooking.common.AppPreferences
import vn.com.cyretro.smartroombooking.common.Common
import vn.com.cyretro.smartroombooking.common.Constant
import vn.com.cyretro.smartroombooking.common.DateTimeUtil
import vn.com.cyretro.smartroombooking.common.EBackground
import vn.com.cyretro.smartroombooking.common.EProgress
import vn.com.cyretro.smartroombooking.extensions.onClick
import vn.com.cyretro.smartroombooking.extensions.toJson
import vn.com.cyretro.smartroombooking.extensions.visible
import vn.com.cyretro.smartroombooking.extensions.gone
import vn.com.cyretro.smartroombooking.model.BackgroundModel
import vn.com.cyretro.smartroombooking.model.DataDetailRoom
import vn.com.cyretro.smartroombooking.model.UpCommingEventItem
import vn.com.cyretro.smartroombooking.receiver.AdminReceiver
import vn.com.cyretro.smartroombooking.receiver.AlarmOffScreen
import vn.com.cyretro.smartroombooking.receiver.AlarmOnScreen
import vn.com.cyretro.smartroombooking.ui.choosebackground.ChooseBackgroundFragment
import vn.com.cyretro.smartroombooking.ui.detail.delegate.UpComingDelegate
import vn.com.cyretro.smartroombooking.ui.dialog.DialogConfirm
import vn.com.cyretro.smartroombooking.ui.dialog.DialogLanguage
import vn.com.cyretro.smartroombooking.ui.token.TokenActivity

class DetailRoomActivity : BaseActivity<DetailRoomPresenter>(), IDetailRoomContact.IDetailRoomView {
    /**
     * Holds "vi" or another code; any value other than "vi" makes every label use the English
     * string resources.
     */
    var language: String? = null
    /**
     * Latest presenter response, replaced on each refresh and read by the binding, popup and alarm
     * code.
     */
    var detailRoom: DataDetailRoom? = null
    var animationRoom: Animation? = null
    var eProgress: EProgress? = null
    /**
     * Both fields are saved to AppPreferences as JSON under "BACKGROUND" and "PROGRESS" and
     * restored in onCreate.
     */
    var backgroundModel: BackgroundModel? = null
    override fun getPresenter(): DetailRoomPresenter {
        return DetailRoomPresenter(this, compositeDisposable)
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_detail_room
    }

    var alarmOffManager: AlarmManager? = null
    var alarmOnManager: AlarmManager? = null
    var onScreenApp: Calendar? = null
    var offScreenApp: Calendar? = null
    /**
     * One timer per activity; it drives the minute refresh and is cancelled in onDestroy.
     */
    private val timer = Timer()

    // Turns the screen off at the room's last booking time and back on at its first booking time
    private fun setAlarmWakeUpDevice() {
        alarmOffManager = getSystemService(ALARM_SERVICE) as AlarmManager
        alarmOnManager = getSystemService(ALARM_SERVICE) as AlarmManager
        onScreenApp = Calendar.getInstance()
        offScreenApp = Calendar.getInstance()
        // The screen-off time comes from lastBookingTime, split as "HH:mm". Only hour and minute
        // are set, so seconds and milliseconds keep their current values; a time already past today
        // is set for tomorrow.
        val offTime = detailRoom?.roomInfo?.lastBookingTime?.split(":")
        // For lastBookingTime "18:30" read at 19:00, hour 18 and minute 30 are earlier than now,
        // so the alarm moves to 18:30 tomorrow.
        offScreenApp?.set(
            Calendar.HOUR_OF_DAY,
            offTime?.firstOrNull()?.toInt() ?: 0
        )
        offScreenApp?.set(Calendar.MINUTE, offTime?.get(1)?.toInt() ?: 0)
        if (offScreenApp?.before(Calendar.getInstance()) == true) offScreenApp?.add(Calendar.DATE, 1)
        // This runs on every refresh. AlarmManager.set replaces an alarm that has a matching
        // PendingIntent, so repeated calls keep one pending off alarm rather than adding more.
        alarmOffManager?.set(
            AlarmManager.RTC_WAKEUP,
            offScreenApp?.timeInMillis ?: 0,
            PendingIntent.getBroadcast(
                this,
                0,
                Intent(this, AlarmOffScreen::class.java),
                PendingIntent.FLAG_MUTABLE
            )
        )
        // The screen-on time comes from firstBookingTime, the same way.
        val onTime = detailRoom?.roomInfo?.firstBookingTime?.split(":")
        onScreenApp?.set(Calendar.HOUR_OF_DAY, onTime?.firstOrNull()?.toInt() ?: 0)
        onScreenApp?.set(Calendar.MINUTE, onTime?.get(1)?.toInt() ?: 0)
        if (onScreenApp?.before(Calendar.getInstance()) == true) onScreenApp?.add(Calendar.DATE, 1)
        // This uses the same request code 0 as the off alarm, but its Intent targets a different
        // receiver class, so the two PendingIntents stay separate and neither alarm replaces the
        // other.
        alarmOnManager?.set(
            AlarmManager.RTC_WAKEUP,
            onScreenApp?.timeInMillis ?: 0,
            PendingIntent.getBroadcast(
                this,
                0,
                Intent(this, AlarmOnScreen::class.java),
                PendingIntent.FLAG_MUTABLE
            )
        )
    }


    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        language = AppPreferences.getString("LANGUAGE", "vi")
        animationRoom = AnimationUtils.loadAnimation(this, R.anim.zoom_text_out)
        val componentName = ComponentName(this, AdminReceiver::class.java)

        val devicePolicyManager =
            getSystemService(DEVICE_POLICY_SERVICE) as DevicePolicyManager
        // Without active device admin for AdminReceiver, the system dialog asks the user to grant
        // it, using request code 11 and the permission_on_off_screen text.
        if (!devicePolicyManager.isAdminActive(componentName)) {
            val intent = Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN)
            intent.putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, componentName)
            intent.putExtra(
                DevicePolicyManager.EXTRA_ADD_EXPLANATION,
                getString(R.string.permission_on_off_screen)
            )
            startActivityForResult(intent, 11)
        }
        // Fetches right away and then every 60 s on the timer thread, so this and the getData
        // below both fetch at startup. The clock views are updated on the UI thread and can lag by
        // up to a minute. The timer is cancelled in onDestroy.
        timer.schedule(object : TimerTask() {
            override fun run() {
                getData()
                runOnUiThread {
                    bindDateCurrent()
                }

            }
        }, 0, TimeUnit.SECONDS.toMillis(60))
        val background = AppPreferences.getString("BACKGROUND")
        val progress = AppPreferences.getString("PROGRESS")
        // On first run, a missing or empty value is replaced by the BACKGROUND_1 default, which is
        // also saved so later launches read it back from JSON.
        if (background.isNullOrEmpty()) {
            backgroundModel = BackgroundModel(EBackground.BACKGROUND_1, true)
            AppPreferences.setString("BACKGROUND", backgroundModel?.toJson())
        } else {
            backgroundModel = Gson().fromJson(background, BackgroundModel::class.java)
        }
        if (progress.isNullOrEmpty()) {
            eProgress = EProgress.CIRCLE
            AppPreferences.setString("PROGRESS", eProgress?.toJson())
        } else {
            eProgress = Gson().fromJson(progress, EProgress::class.java)
        }
        // These views must exist before changeBackground and changeProgress run. The stored
        // preferences are applied after the first fetch has been started.
        bindDateCurrent()
        initVideo()
        getData()
        initListener()
        changeBackground()
        changeProgress()
        changeLanguage()
    }

    fun changeBackground() {
        // Each resource id comes from the background enum; a null model falls back to id 0.
        swipeRefresh.setBackgroundResource(backgroundModel?.enumBackground?.main ?: 0)
        progressBar.setPointStartColor(
            ContextCompat.getColor(
                this,
                backgroundModel?.enumBackground?.startColorCircle ?: 0
            )
        )
        progressBar.setPointEndColor(
            ContextCompat.getColor(
                this,
                backgroundModel?.enumBackground?.endColorCircle ?: 0
            )
        )
        progress_horizontal.progressDrawable = AppCompatResources.getDrawable(
            this,
            backgroundModel?.enumBackground?.colorHorizontal ?: 0
        )
    }

    fun changeProgress() {
        // CIRCLE shows the circular bar and the duration text, and HORIZONTAL shows only the
        // linear bar. A null eProgress hides all three.
        progressBar.isVisible = eProgress == EProgress.CIRCLE
        progress_horizontal.isVisible = eProgress == EProgress.HORIZONTAL
        tvTimeDuration.isVisible = eProgress == EProgress.CIRCLE
    }

    private fun initListener() {
        ivSetting.onClick {
            showMenuPopup()
        }
        ivSetting2.onClick {
            // The second settings icon forwards to the first, so both open the same popup.
            ivSetting.performClick()
        }
    }

    private fun showMenuPopup() {
        val inflater = getSystemService(Activity.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.dialog_setting, null, false)
        // The last argument makes the popup focusable, so a tap outside or the back key closes it.
        val window = PopupWindow(view, WRAP_CONTENT, WRAP_CONTENT, true)
        view.tvLanguage.text =
            if (language == "vi") view.context.getString(R.string.choose_language) else view.context.getString(
                R.string.choose_language_en
            )
        view.tvChooseBackground.text = if (language == "vi") view.context.getString(R.string.choose_background) else view.context.getString(
            R.string.choose_background_en
        )
        view.tvLogout.text = if (language == "vi") view.context.getString(R.string.logout) else view.context.getString(
            R.string.logout_en
        )

        // Picking a language saves it, relabels the upcoming header and fetches again so the
        // fetched content is redrawn.
        view.tvLanguage.onClick {
            DialogLanguage.newInstance(language) {
                this.language = it
                AppPreferences.setString("LANGUAGE", this.language)
                changeLanguage()
                getData()
            }.show(supportFragmentManager)
            window.dismiss()
        }
        view.tvChooseBackground.onClick {
            // The fragment gets the current choices, and its callback saves both, restyles the
            // screen and fetches again.
            addFragment(
                ChooseBackgroundFragment.newInstance(
                    language,
                    backgroundModel,
                    eProgress
                ) { backgroundModel, eProgress ->
                    this.backgroundModel = backgroundModel
                    this.eProgress = eProgress
                    AppPreferences.setString("BACKGROUND", backgroundModel?.toJson())
                    AppPreferences.setString("PROGRESS", eProgress?.toJson())
                    changeBackground()
                    changeProgress()
                    changeLanguage()
                    getData()
                }
            )
            window.dismiss()
        }
        view.tvLogout.onClick {
            DialogConfirm(
                if (language == "vi")
                    getString(R.string.description_logout, detailRoom?.roomInfo?.name)
                else
                    getString(R.string.description_logout_en, detailRoom?.roomInfo?.name),
                language ?: "vi"
            ) {
                // Logging out removes only the TOKEN key. NEW_TASK with CLEAR_TASK starts
                // TokenActivity in a cleared task, so Back cannot return to this screen.
                AppPreferences.clearByKey("TOKEN")
                startActivity(Intent(this, TokenActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
                finish()
            }.show(supportFragmentManager)
            window.dismiss()
        }
        // When a current event exists the popup anchors to ivSetting2, otherwise to ivSetting,
        // shifted 300 px left.
        window.showAsDropDown(
            if (!detailRoom?.currentEvent?.startDate.isNullOrEmpty()) ivSetting2 else ivSetting,
            -300,
            0,
            Gravity.BOTTOM
        )
        Common.dimBehind(window)


    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initVideo() {
        // Plays the bundled raw video through an android.resource URI built from the package name.
        video.setVideoURI(Uri.parse("android.resource://$packageName/${R.raw.roombooking}"))
        if (!video.isPlaying) {
            video.start()
            video.setOnPreparedListener { mp -> initVideoOnPrepared(mp) }
            video.setOnCompletionListener { mp -> initVideoOnCompletion(mp) }
        }
        tvNameRoomEmpty.startAnimation(animationRoom)

    }

    // Scales the video so it fills the view without distortion
    private fun initVideoOnPrepared(mp: MediaPlayer) {
        // For a 16:9 video (1.78) in a 4:3 view (1.33), scale is 1.33, so scaleX grows. A taller
        // video gives a scale below 1 and stretches Y by its inverse instead.
        val videoRatio = mp.videoWidth / mp.videoHeight.toFloat()
        val screenRatio = video.width / video.height.toFloat()
        val scale = videoRatio / screenRatio
        if (scale >= 1f) {
            video.scaleX = scale
        } else {
            video.scaleY = 1f / scale
        }
    }

    private fun initVideoOnCompletion(mp: MediaPlayer) {
        // Completion restarts both the name animation and playback, so the video loops.
        tvNameRoomEmpty.startAnimation(animationRoom)
        mp.start()
    }


    private fun setViewUpComing() {
        rvUpComing.layoutManager = LinearLayoutManager(this)
        // A new adapter is built on each response, with UpCommingEventItem bound to
        // UpComingDelegate. A null list shows as empty.
        val adapter = MultiTypeAdapter()
        adapter.register(
            UpCommingEventItem::class.java,
            UpComingDelegate()
        )
        adapter.items = detailRoom?.upCommingEvent ?: arrayListOf()
        rvUpComing.adapter = adapter
    }

    /**
     * A null date falls back to the current time, so getTimeInt(null) returns the minutes for now.
     */
    private fun getTimeInt(date: Date?): Int {
        val calendar = Calendar.getInstance()
        if (date != null) {
            calendar.time = date
        }
        return getTimeInt(calendar)
    }

    // Minutes since midnight
    private fun getTimeInt(calendar: Calendar): Int {
        // 14:35 gives 14 * 60 + 35 = 875; the date part is ignored.
        return (calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(
            Calendar.MINUTE
        ))
    }

    private fun bindDateCurrent() {
        // Both labels format the same instant, so time and date change together on each minute
        // tick.
        tvCurrentTime.text = DateTimeUtil.convertDateToString(DateTime.now().toDate(), "HH:mm")
        tvCurrentDate.text = DateTimeUtil.convertDateToString(DateTime.now().toDate(), "EEEE, dd MMMM")
    }

    private fun bindCurrentEvent() {
        val currentEvent = detailRoom?.currentEvent

        // The event panel is shown only when startDate is present; otherwise the views keep their
        // previous content.
        if (currentEvent != null && !currentEvent.startDate.isNullOrEmpty()) {
            rlContent.visible()
            lnContent.visible()
            lnNoCurrentEvent.gone()
            tvRoomName.text = currentEvent.roomName ?: ""
            tvEventName.text = currentEvent.text
            tvCreatedBy.text = currentEvent.fullName
            val startDate = DateTimeUtil.convertStringToDate(currentEvent.startDate)
            val endDate = DateTimeUtil.convertStringToDate(currentEvent.endDate)
            tvDuringTime.text = currentEvent.startDate?.let {
                DateTimeUtil.convertDateTime(it, "HH:mm")
            }
            tvDuringTimeEnd.text = currentEvent.endDate?.let {
                DateTimeUtil.convertDateTime(it, "HH:mm")
            }
            val now = DateTime.now().toDate()
            // Remaining time is end minus now in milliseconds, divided by
            // Constant.MILLIS_PER_MINUTE with integer truncation. It goes negative once the end
            // has passed, and a missing endDate counts as 0.
            val remain = endDate?.time?.minus(now.time)
            tvTimeRemain.text =if(language == "vi") getString(
                R.string.finish_after,
                ((remain ?: 0) / Constant.MILLIS_PER_MINUTE).toString()
            ) else getString(R.string.finish_after_en, ((remain ?: 0) / Constant.MILLIS_PER_MINUTE).toString())
            // The circular and linear bounds set in this block are replaced by the calls after
            // totalTimeMinutes, so the values from those later calls are the ones shown.
            if (progressBar.value < progressBar.startValue) {
                progressBar.setStartValue(270)
            }
            if (!currentEvent.startDate.isNullOrEmpty()) {
                progressBar.setEndValue(
                    DateTimeUtil.convertStringToDate(
                        currentEvent.startDate
                    )?.let { getTimeInt(it) } ?: 0
                )
                progressBar.setStartValue(
                    DateTimeUtil.convertStringToDate(
                        currentEvent.startDate

                    )?.let { getTimeInt(it) } ?: 0
                )
            }
            if (!currentEvent.endDate.isNullOrEmpty()) {
                progress_horizontal.max = DateTimeUtil.convertStringToDate(
                    currentEvent.endDate
                )?.let { getTimeInt(it) } ?: 0
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) progress_horizontal.min =
                    DateTimeUtil.convertStringToDate(
                        currentEvent.endDate

                    )?.let { getTimeInt(it) } ?: 0

            }
            // Both bars work in minutes since midnight: start 09:00 (540), end 10:30 (630), now
            // 10:00 (600) puts the bar two-thirds full.
            totalTimeMinutes(startDate, endDate)
            initCircleProgress(startDate, endDate)
            progressBar.setEndValue(getTimeInt(endDate))
            progressBar.setStartValue(getTimeInt(startDate))
            progressBar.value = getTimeInt(Calendar.getInstance().time)
            progress_horizontal.max = getTimeInt(endDate)
            // ProgressBar.min exists only from API 26. On older devices min stays 0, so the linear
            // bar runs from midnight to the end time.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                progress_horizontal.min = getTimeInt(startDate)
            }
            progress_horizontal.progress = getTimeInt(Calendar.getInstance().time)
            // Moving the progress to 0 and back makes the final assignment a change of value even
            // when the minute is unchanged.
            progress_horizontal.progress = 0
            progress_horizontal.progress = getTimeInt(Calendar.getInstance().time)
            progress_horizontal.progressDrawable.setBounds(
                progress_horizontal.progressDrawable.bounds
            )
        }
    }

     fun changeLanguage(){
        // Only the upcoming header is relabelled here; the other texts pick their language when
        // they are bound or shown.
        tvUpComing.text = if(language == "vi") getString(
            R.string.comming_soon
        ) else getString(R.string.comming_soon_en)
    }

    private fun initCircleProgress(startDate: Date?, endDate: Date?) {
        progressBar.setEndValue(getTimeInt(endDate))
        progressBar.setStartValue(getTimeInt(startDate))
        progressBar.value = getTimeInt(Calendar.getInstance().time)
    }

    // Shows the event length as hh:mm
    private fun totalTimeMinutes(startDate: Date?, endDate: Date?) {
        val duration = StringBuilder()
        val timeTemp = Calendar.getInstance()
        // Calendar.HOUR is the 12-hour field. Only HOUR and MINUTE are read back, so a 90-minute
        // event gives HOUR 1 and MINUTE 30, shown as "01:30".
        timeTemp.set(Calendar.HOUR, 0)
        timeTemp.set(Calendar.MINUTE, 0)
        timeTemp.set(Calendar.SECOND, 0)
        val startTemp = timeTemp.timeInMillis
        // A missing endDate gives a distance of 0 (shown as 00:00), and a missing startDate
        // subtracts 0.
        val distance = endDate?.time?.minus(startDate?.time ?: 0) ?: 0
        timeTemp.timeInMillis = startTemp + distance
        if (timeTemp.get(Calendar.HOUR) < 10) {
            duration.append("0" + (timeTemp.get(Calendar.HOUR)))
        } else {
            duration.append(timeTemp.get(Calendar.HOUR).toString())
        }
        duration.append(":")

        if (timeTemp.get(Calendar.MINUTE) < 10) {
            duration.append("0" + (timeTemp.get(Calendar.MINUTE)))
        } else {
            duration.append(timeTemp.get(Calendar.MINUTE).toString())
        }
        tvTimeDuration.text = duration
    }


    @SuppressLint("SetTextI18n")
    fun getData() {
        // The timer thread calls this too, so the presenter's request can start off the main
        // thread.
        mPresenter.getDetailRoom()
    }

    override fun onFail() {

    }

    override fun onSuccessDetailRoom(response: DataDetailRoom?) {
        // The response is stored before binding, because every bind method and the alarm setup
        // read detailRoom.
        detailRoom = response
        bindCurrentEvent()
        setViewUpComing()
        bindDateCurrent()
        // The background video shows when there is no current event, as bindCurrentEvent skips a
        // null or empty startDate.
        lnVideo.isVisible = response?.currentEvent?.startDate.isNullOrEmpty()
        tvNameRoomEmpty.text = response?.roomInfo?.name
        // The alarms are re-armed from the latest response, so changed booking hours take effect
        // on the next refresh.
        setAlarmWakeUpDevice()
    }

    override fun onStop() {
        super.onStop()
        // stopPlayback releases the player, so the video cannot simply resume. onRestart has to
        // set it up again.
        video.stopPlayback()
    }

    // Playback was released in onStop, so it starts again when the screen comes back.
    override fun onRestart() {
        super.onRestart()
        initVideo()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the minute refresh so no more fetches or UI posts happen after the activity is
        // destroyed.
        timer.cancel()
    }

    private fun addFragment(f: Fragment) {
        val trans: FragmentTransaction = supportFragmentManager.beginTransaction()
        trans.setCustomAnimations(
            R.anim.slide_right_in,
            R.anim.slide_left_out,
            R.anim.slide_left_in,
            R.anim.slide_right_out
        )
        // commitAllowingStateLoss lets the transaction go through even after state is saved. The
        // back stack entry, named after the fragment class, lets Back remove it with the reverse
        // slide.
        trans.add(R.id.frmContainer, f).addToBackStack(f.javaClass.simpleName)
            .commitAllowingStateLoss()
    }

}
