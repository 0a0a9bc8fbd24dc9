/*
 * Shows a row of day tabs for a channel's archive, one per ChannelArchiveDayUi, and turns
 * remote-control input on each tab into callbacks owned by the screen. setProgram passes a new
 * list to ListAdapter, whose diff callback matches days by dayOffset. Each bind sets the label,
 * requests focus for the flagged day and installs fresh key, focus and click listeners that report
 * the bound position.
 */
package com.ralteza.androidtv.ui.tv_program

import android.annotation.SuppressLint
import android.content.Context
import android.text.format.DateUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralteza.androidtv.R
import com.ralteza.androidtv.databinding.ItemDayTabBinding
import com.ralteza.androidtv.ui.tv_program.models.ChannelArchiveDayUi
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Every view holder gets the same five callbacks. The Boolean results decide whether the key
 * listener consumes up, down and center presses.
 */
class TVDayProgramTabAdapter(
    val onDpadUp: () -> Boolean,
    val onDpadDown: () -> Boolean,
    val onDpadCenter: () -> Boolean,
    val onFocusTab: (Int, Boolean) -> Unit,
    val onClick: (Int) -> Unit
) : ListAdapter<ChannelArchiveDayUi, TVDayProgramTabAdapter.TVProgramDayTabViewHolder>(
    TVDayProgramTabAdapter.TVProgramDiffUtilItemCallback()
) {

    private var channelArchiveCached = listOf<ChannelArchiveDayUi>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TVProgramDayTabViewHolder {
        val binding = ItemDayTabBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TVProgramDayTabViewHolder(
            binding, onDpadUp, onDpadDown, onDpadCenter, onFocusTab, onClick
        )
    }

    override fun onBindViewHolder(holder: TVProgramDayTabViewHolder, position: Int) {
        holder.onBind(getItem(position), position)
    }

    /**
     * submitList diffs the new list against the current one on a background thread before any rows
     * change.
     */
    fun setProgram(channelArchive: List<ChannelArchiveDayUi>) {
        channelArchiveCached = channelArchive
        submitList(channelArchive)
    }

    class TVProgramDayTabViewHolder(
        val binding: ItemDayTabBinding,
        val onDpadUp: () -> Boolean,
        val onDpadDown: () -> Boolean,
        val onDpadCenter: () -> Boolean,
        val onFocusTab: (Int, Boolean) -> Unit,
        val onClick: (Int) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SimpleDateFormat")
        fun onBind(item: ChannelArchiveDayUi, position: Int) {
            // Rebinding a day flagged as focused pulls focus to its tab, so a refreshed list can
            // move focus.
            if (item.dayFocused) {
                binding.dayTabFrame.requestFocus()
            }
            binding.tvTitle.text =
                convertDayOffsetToLabel(item.dayOffset, binding.root.context)
            // Only ACTION_DOWN events reach the callbacks, auto-repeat downs from a held key
            // included. Every other action returns false and is left to the framework.
            binding.dayTabFrame.setOnKeyListener { v, keyCode, event ->
                when (event.action) {
                    KeyEvent.ACTION_DOWN -> when (keyCode) {
                        KeyEvent.KEYCODE_DPAD_CENTER -> {
                            onDpadCenter()
                        }
                        // Space acts the same as D-pad center.
                        KeyEvent.KEYCODE_SPACE -> {
                            onDpadCenter()
                        }
                        KeyEvent.KEYCODE_DPAD_UP -> {
                            onDpadUp()
                        }
                        KeyEvent.KEYCODE_DPAD_DOWN -> {
                            onDpadDown()
                        }
                        else -> {
                            // Unconsumed keys such as left and right fall through to the default
                            // focus navigation.
                            false
                        }
                    }
                    else -> false
                }
            }
            // The position is captured when the listener is set, so a moved item reports its new
            // index only after it is rebound.
            binding.dayTabFrame.setOnFocusChangeListener { _, hasFocus ->
                onFocusTab(position, hasFocus)
            }
            binding.dayTabFrame.setOnClickListener {
                onClick(position)
            }
        }

        /**
         * Offset 0 uses the today string. Any other offset shifts the current time by whole days,
         * for example -2 moves it back 2 × 86,400,000 = 172,800,000 ms. The result is formatted in
         * the device zone and locale as a short weekday, a newline, then day and month.
         */
        @SuppressLint("SimpleDateFormat", "SimpleDateFormat")
        private fun convertDayOffsetToLabel(dayOffset: Long, context: Context): String {
            return if (dayOffset == 0L) {
                context.resources.getString(R.string.today_label)
            } else {
                val calendar = Date()
                calendar.time += DateUtils.DAY_IN_MILLIS * dayOffset
                val sdf = SimpleDateFormat("E\ndd MMM", Locale.getDefault())
                sdf.timeZone = TimeZone.getDefault()
                sdf.applyLocalizedPattern("E\ndd MMM")
                sdf.format(calendar)
            }
        }
    }

    class TVProgramDiffUtilItemCallback : DiffUtil.ItemCallback<ChannelArchiveDayUi>() {

        /**
         * dayOffset is the identity of a tab, so an edited day keeps its row and is rebound rather
         * than removed and reinserted.
         */
        override fun areItemsTheSame(
            oldItem: ChannelArchiveDayUi, newItem: ChannelArchiveDayUi
        ): Boolean {
            return oldItem.dayOffset == newItem.dayOffset
        }

        override fun areContentsTheSame(
            oldItem: ChannelArchiveDayUi, newItem: ChannelArchiveDayUi
        ): Boolean {
            return oldItem == newItem
        }

        /**
         * A payload is produced only when the contents differ. This adapter has no payload-aware
         * bind, so the row is fully rebound either way.
         */
        override fun getChangePayload(oldItem: ChannelArchiveDayUi, newItem: ChannelArchiveDayUi): Any? {
            return if (oldItem == newItem) null else newItem
        }
    }
}
