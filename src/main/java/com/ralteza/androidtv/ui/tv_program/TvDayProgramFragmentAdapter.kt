/*
 * Feeds a ViewPager2 with one fragment per archive day, all read from the list stored by
 * setProgram.
 */
package com.ralteza.androidtv.ui.tv_program

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.ralteza.androidtv.ui.tv_program.models.ChannelArchiveDayUi

class TvDayProgramFragmentAdapter(
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle,
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    private var channelArchiveCached: List<ChannelArchiveDayUi> = listOf()

    fun setProgram(channelArchive: List<ChannelArchiveDayUi>) {
        channelArchiveCached = channelArchive
        // Notifies a full data change, so the pager counts its pages again and binds them from the
        // new list.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return channelArchiveCached.size
    }

    /**
     * The pager asks only for positions below getItemCount, so the index stays within the stored
     * list.
     */
    override fun createFragment(position: Int): Fragment {
        return TVDayProgramFragment(position, channelArchiveCached[position])
    }


}
