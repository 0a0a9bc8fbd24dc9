/*
 * Checks PlaybackRepository's previous and next channels against the app's singleton ChannelsBox.
 * Channels are inserted across two playlists, each home channel is made current in turn, and its
 * neighbours are read from the repository state.
 */
package com.ralteza.domain

import com.ralteza.androidtv.AppRunner
import com.ralteza.androidtv.StartChain
import com.ralteza.data.db.ChannelsBox
import com.ralteza.data.db.entity.ChannelBoxEntity
import com.ralteza.data.mappers.toContentInfoUiChannel
import com.ralteza.data.repository.PlaybackRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** The player's channel up/down neighbours, from the app's own singletons (ApplicationTV's Hilt component). */
@RunWith(AppRunner::class)
class ChannelOrderTest {

    @Test
    fun nextAndPreviousFollowThePlaylistsStoredOrderAndWrapAround() = runBlocking {
        val channels = StartChain.singleton<ChannelsBox>("provideChannelsBoxProvider")
        // The stored order within home is 7, 3, 9, which is not id order; channel 5 belongs to the
        // playlist other and must never appear as a neighbour.
        channels.insertChannels(listOf(7 to "home", 3 to "home", 5 to "other", 9 to "home").map { (id, playlist) ->
            ChannelBoxEntity(channelsID = id, playListName = playlist, categoryName = if (id == 3) "Sport" else "News")
        })
        val playback = StartChain.singleton<PlaybackRepository>("providePlaybackRepositoryProvider")
        // previous and next of each "home" channel, as the player's buttons would play them
        val neighbours = listOf(7, 3, 9).map { id ->
            playback.setCurrentChannel(channels.getChannelById(id)!!.toChannel().toContentInfoUiChannel())
            playback.state.value.run { previousChannel.id to nextChannel.id }
        }
        // Worked through the order 7, 3, 9: channel 7's previous wraps round to 9, and channel 9's
        // next wraps round to 7.
        assertEquals(listOf(9 to 3, 7 to 9, 3 to 7), neighbours)
    }
}
