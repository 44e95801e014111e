/*
 * Tests the shared base pieces through a live TokenActivity: the spinner-to-done sequence and
 * reuse of CustomProgressDialog, how BaseFragment hands context and disposables to its presenter
 * while its view is destroyed and rebuilt, and ViewPagerAdapter paging. PageFragment is the
 * smallest concrete BaseFragment. It reuses the splash layout and builds a presenter on the
 * fragment's compositeDisposable, so requests added through the presenter end with the fragment's
 * view.
 */
package vn.com.cyretro.smartroombooking

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import io.reactivex.disposables.Disposables
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import vn.com.cyretro.smartroombooking.base.BaseEmptyPresenter
import vn.com.cyretro.smartroombooking.base.CustomProgressDialog
import vn.com.cyretro.smartroombooking.base.ViewPagerAdapter
import vn.com.cyretro.smartroombooking.base.ui.BaseFragment
import vn.com.cyretro.smartroombooking.ui.token.TokenActivity

class PageFragment : BaseFragment<BaseEmptyPresenter>() {
    override fun getLayoutId() = R.layout.activity_splash
    override fun getPresenter() = BaseEmptyPresenter(this, compositeDisposable)
}

@RunWith(RobolectricTestRunner::class)
class BaseScreensTest {
    private val activity = Robolectric.buildActivity(TokenActivity::class.java).setup().get()

    private fun idleFor(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Test
    fun progressDialogShowsTheSpinnerThenDoneAndClosesAfterOneSecond() {
        activity.showDialog()
        val dialog = ShadowDialog.getLatestDialog() as CustomProgressDialog
        assertTrue(dialog.isShowing)
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.rlProgress).visibility)
        var done = 0
        dialog.doneListener = object : CustomProgressDialog.DoneListener {
            override fun onDone() {
                done++
            }
        }
        activity.showDialogDone()
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.ivDone).visibility)
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.rlProgress).visibility)
        assertEquals("Thành công", dialog.findViewById<TextView>(R.id.message).text.toString())
        // The done state closes itself after 1000 ms: it is still showing at 900 ms, gone at 1000
        // ms, and the listener has fired exactly once.
        idleFor(900)
        assertTrue(dialog.isShowing)
        idleFor(100)
        assertFalse(dialog.isShowing)
        assertEquals(1, done)

        activity.showDialog()
        // A second showDialog reuses the same dialog instance instead of building another one.
        assertSame(dialog, ShadowDialog.getLatestDialog())
        activity.hideDialog()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun baseFragmentHandsItsContextToThePresenterAndCancelsRequestsWithItsView() {
        val fragment = PageFragment()
        val fragments = activity.supportFragmentManager
        fragments.beginTransaction().add(android.R.id.content, fragment).commitNow()
        assertSame(activity, fragment.mPresenter.mContext)
        val request = Disposables.empty()
        fragment.mPresenter.compositeDisposable.add(request)
        // Replacing with addToBackStack destroys only the fragment's view. The fragment and its
        // presenter stay, while the request added before the replace is disposed.
        fragments.beginTransaction().replace(android.R.id.content, PageFragment()).addToBackStack(null).commit()
        fragments.executePendingTransactions()
        assertTrue(request.isDisposed)
        // Back from the back stack the view is made again and its requests run.
        fragments.popBackStackImmediate()
        assertTrue(fragment.view != null)
        val again = Disposables.empty()
        fragment.mPresenter.compositeDisposable.add(again)
        assertFalse(again.isDisposed)
    }

    @Test
    fun viewPagerAdapterPagesItsFragmentsAndAnEmptyOnePastTheEnd() {
        val pages = arrayListOf<BaseFragment<*>>(PageFragment(), PageFragment())
        val adapter = ViewPagerAdapter(activity.supportFragmentManager, pages)
        // The pager needs an id because its fragment pages are committed into it by container id.
        val pager = ViewPager(activity).apply { id = View.generateViewId() }
        activity.setContentView(pager)
        pager.adapter = adapter
        // Measuring, laying out and idling lets the pager create and commit its current page; page
        // 1 is added only after the pager moves to it.
        pager.measure(0, 0)
        pager.layout(0, 0, 800, 600)
        idleFor(0)
        assertTrue(pages[0].isAdded)
        pager.currentItem = 1
        idleFor(0)
        assertTrue(pages[1].isAdded)
        assertEquals(2, adapter.count)
        // Position 2 is past the two pages, yet getItem still returns a fragment, just not a
        // BaseFragment.
        val past: Fragment = adapter.getItem(2)
        assertFalse(past is BaseFragment<*>)
        // POSITION_NONE for a live page tells ViewPager to drop and recreate it whenever the
        // adapter reports a data change.
        assertEquals(PagerAdapter.POSITION_NONE, adapter.getItemPosition(pages[0]))
    }
}
