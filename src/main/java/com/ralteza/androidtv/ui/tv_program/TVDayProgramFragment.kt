/*
 * Shows one archived day's episodes in a list and hands the picked episode's time range back to
 * the calling activity. setupView gives the day to the view model, sends adapter clicks to onClick
 * and uses a layout manager that reports each finished layout pass. handleState fills the list
 * when the state asks for it and then acknowledges that. When an episode is selected, it sets the
 * activity result and finishes the activity.
 */
package com.ralteza.androidtv.ui.tv_program

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralteza.androidtv.databinding.FragmentDayProgramBinding
import com.ralteza.androidtv.ui.tv_program.models.ChannelArchiveDayUi
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TVDayProgramFragment (
    private val dayPosition: Int,
    private val channelArchiveDay: ChannelArchiveDayUi
) : Hilt_TVDayProgramFragment() {

    private var episodesAdapter: TvEpisodeProgramFragmentAdapter? = null
    /**
     * The delegate resolves through the fragment's ViewModelStore, so every call returns the same
     * instance even though the property is local.
     */
    override fun getViewModel(): TVDayProgramViewModel {
        val viewModel: TVDayProgramViewModel by viewModels()
        return viewModel
    }

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup?): FragmentDayProgramBinding {
        return FragmentDayProgramBinding.inflate(inflater, parent, false)
    }

    override fun setupView() {

        // Runs before the adapter and layout manager are attached, so the view model already holds
        // the day when their callbacks fire.
        viewModelFragment.setup(dayPosition, channelArchiveDay)

        episodesAdapter = TvEpisodeProgramFragmentAdapter {
            viewModelFragment.onClick(it)
        }
        // layoutReady fires after every completed layout pass, not only the first.
        binding.rvDayEpisodes.layoutManager = DayEpisodesLayoutManager(requireContext()) {
            viewModelFragment.layoutReady()
        }
        binding.rvDayEpisodes.adapter = episodesAdapter

        lifecycleScope.launch {
            viewModelFragment.state
        }
    }


    override fun handleState(state: TVDayProgramState) {
        // Fills the list, scrolls to the focused row, then acknowledges so the view model can
        // clear the request; for example, focusedEpisodeIndex 3 brings the fourth row into view.
        if (state.requestUpdateEpisodesAdapter) {
            episodesAdapter?.setArchiveRecords(state.channelArchiveDay.episodesList)
            binding.rvDayEpisodes.scrollToPosition(state.channelArchiveDay.focusedEpisodeIndex)
            viewModelFragment.onEpisodesAdapterUpdated()
        }

        if (state.episodeSelected) {
            activity?.let {
                val data = Intent()
                // Below API O the intent carries no extras but is still returned with RESULT_OK.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    data.putExtra("begin_time", state.beginTimeSec)
                    data.putExtra("end_time", state.endTimeSec)
                }

                // Times go back in seconds under the keys begin_time and end_time.
                it.setResult(Activity.RESULT_OK, data)
            }
            viewModelFragment.onFinish()
            activity?.finish()
        }
    }

    class DayEpisodesLayoutManager(
        context: Context,
        val onLayoutCompleted: () -> Unit
    ) : LinearLayoutManager(context) {
        /**
         * Runs super first so layout is settled before the callback.
         */
        override fun onLayoutCompleted(state: RecyclerView.State?) {
            super.onLayoutCompleted(state)

            onLayoutCompleted.invoke()
        }
    }
}
