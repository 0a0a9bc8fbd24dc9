/*
 * Loads a program guide for a channel and publishes it to the player-state repository as schedule
 * UI state plus player-state fields. invoke gets the guide either by stream id or from a map keyed
 * by the channel's epg name, empties the schedule for raw video, and otherwise passes the real
 * guide or a made-up hourly one to onEpgInfoLoaded. That method stores the guide, builds the day
 * list and the schedule, and picks the selected day. It writes schedule state before player state,
 * and when resetPos is set it calls updateEpgInfo, which reads that player state back.
 */
package com.ralteza.domain.archives.usecase

import com.ralteza.data.data.EpgInfo
import com.ralteza.data.data.EpgInfoRecord
import com.ralteza.data.data.ScheduleItemDayUi
import com.ralteza.data.data.ScheduleItemUi
import com.ralteza.data.repository.PlayerStateRepository
import com.ralteza.data.repository.TvProgramRepository
import com.ralteza.data.state.ContentInfoUi
import com.ralteza.data.state.ScheduleUiState
import com.ralteza.domain.user_preferences.usecase.GetUserTimeFormat24UseCase
import com.ralteza.framework.extensions.epoch2Label12
import com.ralteza.framework.extensions.epoch2Label24
import com.ralteza.framework.extensions.nowSeconds
import com.ralteza.framework.tools.isRawVideo
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import javax.inject.Inject

class UpdateEpgInfoUseCase @Inject constructor(
    private val playerStateRepository: PlayerStateRepository,
    private val tvProgramRepository: TvProgramRepository,
    private val getUserTimeFormat24UseCase: GetUserTimeFormat24UseCase,
) {
    suspend operator fun invoke(channelInfo: ContentInfoUi, resetPos: Boolean) {
        val epgInfo = if (!channelInfo.isXtreamChannel()) {
            val epgInfoMap =
                tvProgramRepository.getEpgInfoMap(listOf(channelInfo.epgName))
            epgInfoMap[channelInfo.epgName]

        } else {
            tvProgramRepository.getXtreamEpgInfo(channelInfo.streamId.toString())
        }

        // A raw video URL ends with an empty schedule whatever the lookup returned.
        if (channelInfo.playingUrl.isRawVideo()) {
            setEmptyEpg()
            return
        }

        // A missing guide, or one whose success flag is false, falls back to the made-up schedule,
        // so a non-raw channel always gets hourly slots.
        if (epgInfo != null && epgInfo.success) {
            onEpgInfoLoaded(epgInfo, resetPos)
        } else {
            onEpgInfoLoaded(createFakeSchedule(), resetPos)
        }
    }

    /**
     * With the defaults, hours = (5760 + 2160) / 60 = 132 one-hour records named "Unknown", each
     * ending where the next begins. They run from about 96 hours before now to about 36 hours
     * after it.
     */
    private fun createFakeSchedule(minutesBefore: Int = 4 * 24 * 60, minutesAfter: Int = 36 * 60): EpgInfo {
        val timeNow = nowSeconds()
        // Start is aligned to the beginning of the current hour
        val timeStart = timeNow - minutesBefore * 60 - timeNow % 3600
        // Integer division drops any minutes that do not make a whole hour.
        val hours = (minutesBefore + minutesAfter).toLong() / 60
        val records = mutableListOf<EpgInfoRecord>()
        repeat(hours.toInt()) { counter ->
            records.add(
                EpgInfoRecord(
                    episodeName = "Unknown",
                    beginTimeSec = timeStart + counter * 3600,
                    endTimeSec = timeStart + (counter + 1) * 3600,
                )
            )
        }
        return EpgInfo(
            success = true,
            guide = records,
        )
    }

    /**
     * The schedule lists are emptied, but the previous selected day is kept (0 if none), and
     * isEpgInfoLoaded is cleared. runBlocking makes the caller wait until both writes finish.
     */
    private fun setEmptyEpg() {
        runBlocking {
            val schState = playerStateRepository.getSchedule().firstOrNull()
            playerStateRepository.setScheduleState(
                    ScheduleUiState(
                        daysInfo = listOf(),
                        days = listOf(),
                        selectedDay = schState?.selectedDay ?: 0
                    )
                )
            playerStateRepository.setPlayerState(
                playerStateRepository.getPlayerState().first()
                    .copy(
                        isEpgInfoLoaded = false
                    )
            )
        }
    }

    private suspend fun onEpgInfoLoaded(epgInfo: EpgInfo, resetPos: Boolean = true) {
        playerStateRepository.setEpgInfo(epgInfo)
        val daysInfo = epgInfo.toDaysInfo()
        val prevState = playerStateRepository.getSchedule().firstOrNull()
        // Without resetPos, the day chosen earlier stays selected, or 0 on first load.
        var selectedDay = prevState?.selectedDay ?: 0
        if (resetPos) {
            // The key of the day with offset 0 replaces the selection. If several match, the last
            // one wins. If none match, the earlier value stays.
            daysInfo.forEach { dayInfoUi ->
                if (dayInfoUi.dayOffset == 0L) {
                    selectedDay = dayInfoUi.key
                }
            }
        }
        // A null preference is treated as 12-hour format.
        val isFormat24 = getUserTimeFormat24UseCase().first() ?: false
        val sch = epgInfo.toSchedule(timeFormat24 = isFormat24) { sec ->
            if (isFormat24) sec.epoch2Label24() else sec.epoch2Label12()
        }

        // selectedDay is used here and in getCurrentEpisode as an index into sch.
        val onAirEpisodeProgress = getOnAirEpisodeProgress(
            schedule = sch,
            dayOffset = selectedDay,
        )
        val firstEpisode = getFirstEpisode(sch)

        run {
            playerStateRepository.setScheduleState(
                ScheduleUiState(
                    days = sch,
                    daysInfo = daysInfo,
                    selectedDay = selectedDay
                )
            )
            playerStateRepository.setPlayerState(
                playerStateRepository.getPlayerState()
                    .first().copy(
                        onAirEpisodeProgress = onAirEpisodeProgress,
                        firstEpisode = firstEpisode,

                        isEpgInfoLoaded = true
                    )
            )
            if (resetPos) {
                val currentEpisode =
                    getCurrentEpisode(nowSeconds(), sch, selectedDay)
                // This must follow the player-state write above. updateEpgInfo reads the state
                // back, and hideTimeline is taken from the firstEpisode stored there.
                updateEpgInfo(currentEpisode)
            }
        }
    }

   /**
    * With no current episode, the times are 0 and the labels are empty. Begin 3600 and end 7200
    * give timeInterval 3600, and playback time starts at the episode's begin. The timeline is
    * hidden when the stored first episode begins at 0.
    */
   private suspend fun updateEpgInfo(currentEpisode : ScheduleItemUi?) {
        val playerState = playerStateRepository.getPlayerState().first()
        playerStateRepository.setPlayerState(
            playerState.copy(
                beginTimeSec = currentEpisode?.beginTimeSec ?: 0,
                beginTimeLabel = currentEpisode?.beginTimeLabel ?: "",
                endTimeLabel = currentEpisode?.endTimeLabel ?: "",
                endTimeSec = currentEpisode?.endTimeSec ?: 0,
                timeInterval = (currentEpisode?.endTimeSec ?: 0) - (currentEpisode?.beginTimeSec ?: 0),
                playingTime = currentEpisode?.beginTimeSec ?: 0,
                hideTimeline = playerState.firstEpisode.beginTimeSec == 0L,
            )
        )
    }

    /**
     * Walks the selected day in list order and stops at the first episode that starts after
     * nowSec. With begins 100, 200 and 300 and now 250, the episode at 200 is returned. The result
     * is null when nothing has started yet or the index is outside the list.
     */
    private fun getCurrentEpisode(
        nowSec: Long,
        schedule: List<ScheduleItemDayUi>,
        selectedDay: Int,
    ): ScheduleItemUi? {
        if (schedule.isEmpty()) return null
        var currentEpisode: ScheduleItemUi? = null
        for (episode in schedule.getOrNull(selectedDay)?.schedule ?: emptyList()) {
            if (episode.beginTimeSec > nowSec) break
            currentEpisode = episode
        }
        return currentEpisode
    }


    /**
     * Returns a default ScheduleItemUi when there is no day or the first day is empty.
     */
    private fun getFirstEpisode(schedule: List<ScheduleItemDayUi>): ScheduleItemUi {
        if (schedule.isEmpty()) return ScheduleItemUi()
        if (schedule[0].schedule.isEmpty()) return ScheduleItemUi()
        return schedule[0].schedule[0]
    }

    /**
     * Progress is (now − start of the current episode) / (start of the next − start of the
     * current). With begins 1000, 2000 and 3000 and now 2500, this gives 500 / 1000 = 0.5.
     */
    private fun getOnAirEpisodeProgress(
        schedule: List<ScheduleItemDayUi>,
        dayOffset: Int
    ): Float {
        if (schedule.isEmpty()) return 0f
        val now = nowSeconds()
        var prevTime = 0L
        var beforePrevTime = 0L
        var nextTime = 0L
        var foundNext = false
        for (episode in schedule.getOrNull(dayOffset)?.schedule ?: emptyList()) {
            if (episode.beginTimeSec > now) {
                nextTime = episode.beginTimeSec
                foundNext = true
                break
            }
            beforePrevTime = prevTime
            prevTime = episode.beginTimeSec
        }
        // Without a later episode, the last two start times are used instead
        if (!foundNext) {
            // With begins 1000 and 2000 and now 2500, the span becomes 1000 to 2000, so the result
            // is 1500 / 1000 = 1.5.
            nextTime = prevTime
            prevTime = beforePrevTime
        }
        val diffNow = now - prevTime
        // A start time at or after now yields 0.
        return if (diffNow > 0) diffNow / (nextTime - prevTime).toFloat()
        else 0f
    }

    companion object {
        const val HOUR_IN_MINUTES = 60L
        const val HOUR_IN_SECONDS = 3600L
    }
}
