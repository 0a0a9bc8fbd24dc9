/*
 * Shows the episodes of one day as a RecyclerView list that is updated by diffing.
 * setArchiveRecords submits a new list, and the diff callback decides which rows stay, move or
 * change. onBindViewHolder passes each row to its holder, along with drawables and colors that are
 * loaded once when the first holder is created. The holder colors, highlights and labels the row,
 * and it reports clicks through the listener given to the constructor.
 */
package com.ralteza.androidtv.ui.tv_program

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.ralteza.androidtv.R
import com.ralteza.androidtv.databinding.ItemEpisodeBinding
import com.ralteza.androidtv.ui.tv_program.models.EpisodeInfoUi
import com.ralteza.framework.extensions.getColor
import com.ralteza.framework.extensions.getDrawable

class TvEpisodeProgramFragmentAdapter(
        private val onClickListener: (position: Int) -> Unit
) : ListAdapter<EpisodeInfoUi, TvEpisodeProgramFragmentAdapter.TvEpisodeProgramViewHolder>(TVEpisodeProgramDiffUtilItemCallback()) {


    private var archiveRecordsCache: List<EpisodeInfoUi> = listOf()

    class TVEpisodeProgramDiffUtilItemCallback : DiffUtil.ItemCallback<EpisodeInfoUi>() {
        override fun areItemsTheSame(oldItem: EpisodeInfoUi, newItem: EpisodeInfoUi): Boolean {
            // Identity covers the time range plus the nowPlaying and disabled flags, so a row
            // whose flag flips is treated as one removed item and one inserted item rather than a
            // changed row.
            return oldItem.beginTimeSec == newItem.beginTimeSec &&
                    oldItem.endTimeSec == newItem.endTimeSec &&
                    oldItem.nowPlaying == newItem.nowPlaying &&
                    oldItem.disabled == newItem.disabled

        }

        override fun areContentsTheSame(oldItem: EpisodeInfoUi, newItem: EpisodeInfoUi): Boolean =
                oldItem == newItem

        // A non-null payload marks a changed row for an in-place rebind; as only the two-argument
        // onBindViewHolder is overridden, the payload is not read and the row is bound in full.
        override fun getChangePayload(oldItem: EpisodeInfoUi, newItem: EpisodeInfoUi): Any? {

            if (oldItem == newItem)
                return null
            return newItem

        }

    }


    private var backgroundFocusedDrawable: Drawable? = null
    private var backgroundNormalDrawable: Drawable? = null

    private var disabledColor = 0
    private var enabledColor = 0


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TvEpisodeProgramViewHolder {
        // Loaded from the parent's context once, when the first holder is made; every later holder
        // and bind reuses these values.
        if (backgroundFocusedDrawable == null) {
            val context = parent.context
            backgroundFocusedDrawable =
                    R.drawable.bg_item_episode_focused.getDrawable(context)
            backgroundNormalDrawable =
                    R.drawable.bg_item_episode.getDrawable(context)
            disabledColor = R.color.tv__item_color.getColor(context)
            enabledColor = com.ralteza.framework.R.color.white.getColor(context)

        }

        // attachToParent is false because the RecyclerView adds the item view itself.
        val binding = ItemEpisodeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
        )

        return TvEpisodeProgramViewHolder(binding, onClickListener)
    }


    override fun onBindViewHolder(holder: TvEpisodeProgramViewHolder, position: Int) {
        // Rows are read from the list the adapter currently shows, so the index always matches its
        // count while a submitted list is still being diffed.
        holder.onBind(getItem(position),
                position,
                backgroundFocusedDrawable,
                backgroundNormalDrawable,
                disabledColor,
                enabledColor)
    }

    fun setArchiveRecords(archiveRecords: List<EpisodeInfoUi>) {
        archiveRecordsCache = archiveRecords
        // submitList compares the new list with the shown one on a background thread and applies
        // the result later; a first or null list is applied at once.
        submitList(archiveRecords)
    }


    class TvEpisodeProgramViewHolder(
            val binding: ItemEpisodeBinding,
            val onClickListener: (position: Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {


        fun onBind(
                item: EpisodeInfoUi,
                index: Int,
                backgroundFocusedDrawable: Drawable?,
                backgroundNormalDrawable: Drawable?,
                disabledColor: Int,
                enabledColor: Int
        ) {
            if (item.disabled)
                binding.tvEpisodeName.setTextColor(disabledColor)
            else
                binding.tvEpisodeName.setTextColor(enabledColor)

            // The item's focused flag, not the view's own focus state, picks the background.
            binding.episodeFl.background = if (!item.focused)
                backgroundNormalDrawable
            else
                backgroundFocusedDrawable

            if (item.nowPlaying) {
                binding.nowPlayingLabel.visibility = View.VISIBLE
            } else
                binding.nowPlayingLabel.visibility = View.GONE

            // The time text is the begin and end labels joined by one space.
            binding.tvTime.text = item.beginTimeLabel + " " + item.endTimeLabel
            binding.tvEpisodeName.text = item.episodeName
            // The click reports the holder's current position, which stays right when rows are
            // inserted, removed or moved without a rebind.
            binding.episodeFl.setOnClickListener {
                onClickListener(bindingAdapterPosition)
            }

        }

    }

}
