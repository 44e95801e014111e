/*
 * Serves a fixed list of fragments as pager pages; a position past the end of the list yields a
 * new empty Fragment instead of throwing.
 */
package vn.com.cyretro.smartroombooking.base

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import vn.com.cyretro.smartroombooking.base.ui.BaseFragment

class ViewPagerAdapter(fragmentManager: FragmentManager,listFragment : ArrayList<BaseFragment<*>>)
    : FragmentStatePagerAdapter(fragmentManager) {

    /**
     * The caller's list is kept by reference, not copied; edits to it reach the adapter after
     * notifyDataSetChanged.
     */
    private var fragments : List<BaseFragment<*>> = listFragment

    override fun getCount() = fragments.size

    override fun getItem(position: Int): Fragment {
        Log.d(ViewPagerAdapter::class.java.name,"debug...")
        return if (position < fragments.size) fragments[position] else Fragment()
    }

    // Always recreate pages when the data set changes
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }
}
