/*
 * Shows a channel's program archive as day tabs over a day pager and returns a chosen episode's
 * time range to the calling activity. setupView reads the channel from the arguments, connects the
 * tab adapter's key and click callbacks to viewModelFragment, and only then hands the channel to
 * the view model. handleState switches between the loading indicator and the content, and pushes
 * the archive into both adapters when a channel update is requested. It reports each one-shot flag
 * back to the view model after acting on it.
 */
package com.ralteza.androidtv.ui.tv_program

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralteza.androidtv.databinding.FragmentTvProgramBinding
import com.ralteza.data.state.ContentInfoUi
import com.ralteza.framework.extensions.loadImage
import com.ralteza.framework.tools.MethodUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TVProgramFragment : Hilt_TVProgramFragment() {

    /**
     * Episode clicks from this adapter skip the view model and go straight to selectEpisode, which
     * finishes the activity.
     */
    private val adapter by lazy {
        TVProgramAdapter { beginTimeSec, endTimeSec ->
            //episodeClickListener
            selectEpisode(beginTimeSec, endTimeSec)

        }
    }

    private var dailyFragmentAdapter: TvDayProgramFragmentAdapter? = null
    private var dailyTabsAdpater: TVDayProgramTabAdapter? = null
    override fun getViewModel(): TVProgramViewModel {
        return viewModels<TVProgramViewModel>().value
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentTvProgramBinding {
        return FragmentTvProgramBinding.inflate(inflater, container, false)
    }

    override fun setupView() {
        // The typed getSerializable overload exists from API 33. Older versions cast with as?,
        // which gives null when the stored value has another type.
        val channel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable(CHANNEL, ContentInfoUi::class.java)
        } else {
            arguments?.getSerializable(CHANNEL) as? ContentInfoUi
        }

        // The channel argument is required: if it is missing or of another type, this throws.
        binding.channelName.text = channel!!.name
        binding.tvIcon.loadImage(requireContext(), with(MethodUtils) { requireContext().getCorrectImgUrl(channel.logoUrl) })

        dailyFragmentAdapter = TvDayProgramFragmentAdapter(parentFragmentManager, lifecycle)
        binding.programVp.adapter = dailyFragmentAdapter
        // Each tab callback returns true, so the key counts as consumed whatever the view model
        // does with it.
        val onDPadUp:()->Boolean = {viewModelFragment.onDpadUp()
            true
        }
        val onDPadDown:()->Boolean = {viewModelFragment.onDpadDown()
            true

        }

        val onItemClick:()->Boolean = {viewModelFragment.onDpadCenter()
            true

        }

        val onTabChanged:(position: Int, focused: Boolean)->Unit = {position, focued ->
            viewModelFragment.onTabFocus(position, focued)

        }
        val onTabClick = {pos: Int ->
            viewModelFragment.onTabClick(pos)
        }
        dailyTabsAdpater = TVDayProgramTabAdapter(onDPadUp, onDPadDown, onItemClick, onTabChanged, onTabClick)
        binding.daysTabsRv.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.daysTabsRv.adapter =dailyTabsAdpater
        // Only ACTION_DOWN for up and down is passed on, and the view model's Boolean decides
        // whether the key is consumed. Every other action or key returns false and takes normal
        // handling.
        binding.daysTabsRv.setOnKeyListener { _, keyCode, event ->
            when (event.action) {
                KeyEvent.ACTION_DOWN -> {
                    when (keyCode) {
                        KeyEvent.KEYCODE_DPAD_UP -> viewModelFragment.onDpadUp()
                        KeyEvent.KEYCODE_DPAD_DOWN -> viewModelFragment.onDpadDown()
                        else -> false
                    }
                }

                else -> false
            }
        }
        // This runs after both adapters are attached, so any state produced by setChannel has
        // views to fill.
        viewModelFragment.setChannel(channel)

    }

    override fun handleState(state: TVProgramViewState) {
        // Content shows only when both loading flags are false. If either is still true, the
        // loader stays up.
        if(!state.loading && !state.loadingProgramArchive){
            binding.loading.visibility = View.GONE
            binding.programVp.visibility = View.VISIBLE
            binding.daysTabsRv.visibility = View.VISIBLE


            if(state.requestUpdateChannel){
                dailyFragmentAdapter?.setProgram(state.programArchive)
                binding.programVp.setCurrentItem(state.currentDayIndex, false)
                dailyTabsAdpater?.setProgram(state.programArchive)
                // Child 0 is the pager's first child view, whose next layout pass is awaited
                // below.
                val view = binding.programVp.getChildAt(0)
                // With 7 days and currentDayIndex 3 the check passes. The one-time listener
                // removes itself on the first layout and sets the page again without animation.
                if((dailyFragmentAdapter?.itemCount ?: 0) >= state.currentDayIndex){
                    // Re-apply the current day once the pager has been laid out
                    view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener{
                        override fun onGlobalLayout() {
                            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            binding.programVp.setCurrentItem(state.currentDayIndex, false)
                        }
                    })
                }
                // Tells the view model the update has been applied.
                viewModelFragment.onChannelUpdated()
            }

            if(state.episodeSelected){
                selectEpisode(state.beginTimeSec, state.endTimeSec)
                // Confirms the selection back to the view model after the result has been set.
                viewModelFragment.onEpisodeSelected()

            }



        }else{
            binding.loading.visibility = View.VISIBLE
            binding.programVp.visibility = View.GONE
            binding.daysTabsRv.visibility = View.GONE
        }

    }

    /**
     * The result is set only while an activity is attached, but finish is always requested. Below
     * API 26 the result intent carries no extras.
     */
    private fun selectEpisode(beginTimeSec: Long, endTimeSec: Long){
        activity?.let {
            val data = Intent().apply {
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    putExtra(TV_PROGRAM_BEGIN_SEC_EXTRA, beginTimeSec)
                    putExtra(TV_PROGRAM_END_SEC_EXTRA, endTimeSec)
                }
            }
            it.setResult(Activity.RESULT_OK, data)
        }
        activity?.finish()
    }

    companion object{
        /**
         * Argument key for the channel, and result extra keys for the episode bounds in seconds.
         */
        const val CHANNEL = "channel"
        const val TV_PROGRAM_BEGIN_SEC_EXTRA = "begin_time"
        const val TV_PROGRAM_END_SEC_EXTRA = "end_time"

    }
}
