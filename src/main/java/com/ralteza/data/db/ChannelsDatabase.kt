/*
 * A thin suspend wrapper that forwards listing all channels and deleting all channels to the
 * channels DAO, which is taken once from ApplicationDatabase.
 */
package com.ralteza.data.db

import com.ralteza.data.entity.db.ChannelEntity
import javax.inject.Inject

class ChannelsDatabase @Inject constructor(applicationDatabase: ApplicationDatabase) {
    private val dao = applicationDatabase.channelsDao()

    suspend fun getAllChannels(): List<ChannelEntity> {
        return dao.getAllChannels()
    }

    suspend fun deleteAll(){
        dao.deleteAll()
    }
}
