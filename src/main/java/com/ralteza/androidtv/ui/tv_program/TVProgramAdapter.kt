/*
 * Shows a list of EPG programme rows, colouring and focusing the one whose time window contains
 * the present moment. It reports a tapped row's start and stop, as epoch seconds, to the listener
 * given at construction. New lists are diffed by the item callback: rows match by programme name,
 * and a changed row gets the new item as a payload so the payload bind can redraw it in place.
 * Both bind paths call the view holder's onBind and then attach a click listener, so a change to
 * one path should be mirrored in the other.
 */
package com.ralteza.androidtv.ui.tv_program

import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralteza.androidtv.R
import com.ralteza.androidtv.databinding.ItemTvProgramBinding
import com.ralteza.data.entity.api.EpgDataEntity
import com.ralteza.framework.extensions.epgTimeToEpochSec
import com.ralteza.framework.extensions.getColor
import com.ralteza.framework.extensions.getTimeString
import com.ralteza.framework.extensions.toLocalDateTime
import com.ralteza.framework.tools.Logger
import java.time.LocalDateTime

/**
 * programItemClickListener receives the start time first and the stop time second, each converted
 * with epgTimeToEpochSec.
 */
class TVProgramAdapter(
    private val programItemClickListener: (Long, Long) -> Unit
) : ListAdapter<EpgDataEntity, TVProgramAdapter.TVProgramListViewHolder>(
    TVProgramDiffUtilItemCallback()
) {
    /**
     * The parent is passed so the row's layout params resolve against it, and attachToRoot is
     * false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TVProgramListViewHolder =
        TVProgramListViewHolder(
            ItemTvProgramBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )


    override fun onBindViewHolder(holder: TVProgramListViewHolder, position: Int) {
        val item = getItem(position)
        Logger.d("onBindViewHolderTVProgram item $item")
        holder.onBind(item)
        // The listener captures the item as it was at this full bind. The payload path below
        // replaces it with the newer item.
        holder.itemView.setOnClickListener {
            // The epoch conversion runs when the row is tapped, not when it is bound.
            programItemClickListener(
                item.startTime.epgTimeToEpochSec(),
                item.stopTime.epgTimeToEpochSec()
            )
        }
    }

    override fun onBindViewHolder(
        holder: TVProgramListViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        Logger.d("onBindViewHolderTVProgram payloads $payloads")
        // An empty list means a full bind, which super routes to the two-argument
        // onBindViewHolder. Otherwise the last payload is the newest item; the row's text and
        // colours are redrawn and the click listener is rebound to it.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            (payloads.last() as? EpgDataEntity)?.let { newItem ->
                holder.onBind(newItem)
                holder.itemView.setOnClickListener {
                    programItemClickListener(
                        newItem.startTime.epgTimeToEpochSec(),
                        newItem.stopTime.epgTimeToEpochSec()
                    )
                }
            }
        }
    }

    class TVProgramDiffUtilItemCallback : DiffUtil.ItemCallback<EpgDataEntity>() {
        /**
         * Identity is the programme name alone, so an entry whose times change but keeps its name
         * is treated as the same row and updated in place.
         */
        override fun areItemsTheSame(oldItem: EpgDataEntity, newItem: EpgDataEntity): Boolean =
            oldItem.programName == newItem.programName

        override fun areContentsTheSame(oldItem: EpgDataEntity, newItem: EpgDataEntity): Boolean =
            oldItem == newItem

        /**
         * The payload is the new entity itself, which the payload bind casts back and draws.
         */
        override fun getChangePayload(oldItem: EpgDataEntity, newItem: EpgDataEntity): Any? =
            if (oldItem == newItem) {
                null
            } else {
                newItem
            }
    }

    class TVProgramListViewHolder(
        val binding: ItemTvProgramBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(item: EpgDataEntity) {
            // Below API 26 the java.time types are unavailable, so onBind changes nothing on the
            // row.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                item.let { itemData ->
                    binding.run {
                        val now = LocalDateTime.now()
                        // Both flags are set so the requestFocus call below can take focus even
                        // while the device is in touch mode.
                        root.isFocusable = true
                        root.isFocusableInTouchMode = true

                        // toLocalDateTime can return null, and the null checks below treat that as
                        // an unparsable time.
                        val start = itemData.startTime.toLocalDateTime()
                        val stop = itemData.stopTime.toLocalDateTime()

                        // The row starts from a plain state, so a time that fails to parse leaves
                        // no trace of a previously bound program.
                        tvTime.text = ""
                        tvProgramName.text = itemData.programName
                        // Rows start in the plain colour, so a row with unusable times shows only
                        // its name, uncoloured.
                        R.color.onSecondary.getColor(binding.root.context).let {
                            binding.tvTime.setTextColor(it)
                            binding.tvProgramName.setTextColor(it)
                        }
                        if (start != null && stop != null) {
                            val startFormatted = start.getTimeString()
                            val stopFormatted = stop.getTimeString()

                            if (startFormatted != null && stopFormatted != null) {
                                tvTime.text = String.format("%s - %s", startFormatted, stopFormatted)
                                tvProgramName.text = itemData.programName
                                // Highlight and focus the program that is currently on air
                                if (now.isBefore(stop) && now.isAfter(start)) {
                                    // Both bounds are exclusive. With start 20:00, stop 21:00 and
                                    // now 20:30, the row turns secondary and requests focus. With
                                    // now exactly 20:00, isAfter is false and the row stays
                                    // onSecondary.
                                    R.color.secondary.getColor(binding.root.context).let {
                                        binding.tvTime.setTextColor(it)
                                        binding.tvProgramName.setTextColor(it)
                                        binding.root.requestFocus()
                                    }
                                } else {
                                    // A row outside its window, or one that was on air when last
                                    // bound, is shown in the plain colour again.
                                    R.color.onSecondary.getColor(binding.root.context).let {
                                        binding.tvTime.setTextColor(it)
                                        binding.tvProgramName.setTextColor(it)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

    }
}
