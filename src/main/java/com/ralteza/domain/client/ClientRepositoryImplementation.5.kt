package com.ralteza.domain.client

import android.os.Build
import com.ralteza.data.api.ClientApiService
import com.ralteza.data.data.Channel
import com.ralteza.data.data.ChannelCategory
import com.ralteza.data.data.EpgInfo
import com.ralteza.data.db.ChannelsBox
import com.ralteza.data.db.ChannelsCategoriesBox
import com.ralteza.data.db.entity.ChannelBoxEntity
import com.ralteza.data.repository.AuthRepository
import com.ralteza.data.repository.ClientRepository
import kotlinx.coroutines.delay

class ClientRepositoryImplementation(
    private val apiService: ClientApiService,
    authRepository: AuthRepository,
    private val channelsCategoriesBox: ChannelsCategoriesBox,
    private val channelsBox: ChannelsBox,
) : ClientRepository {

    private val authRepository = authRepository
    override suspend fun getCategoryById(categoryId: Int): ChannelCategory? =
        channelsCategoriesBox.getCategoryById(categoryId = categoryId)?.toCategory()

    override suspend fun getCategoryByName(categoryName: String): ChannelCategory? =
        channelsCategoriesBox.getCategoryByName(categoryName = categoryName)?.toCategory()

    override suspend fun updatePinNumber(pinNumber: String, categoryName: String) =
        channelsCategoriesBox.updatePinNumber(pinNumber, categoryName)

    /**
     * Both the channel counter and its category's counter are bumped for every view.
     */
    override suspend fun incrementMostViewed(channelId: Int, categoryName: String) {
        channelsBox.incrementMostViewedChannel(channelId = channelId)
        channelsCategoriesBox.incrementMostViewed(categoryName = categoryName)
    }

    override suspend fun getUnlockedCategoriesNames(): List<String> =
        channelsCategoriesBox.getUnlockedCategoriesNames().map { it.categoryName }

    override suspend fun getMostViewedCategoriesNames(): List<String> =
        channelsCategoriesBox.getMostViewedCategoriesNames().map { it.categoryName }

    override suspend fun getChannelById(channelId: Int): Channel? =
        channelsBox.getChannelById(channelId = channelId)?.toChannel()

    override suspend fun getMostViewedChannels(categoryName: String): List<Channel> =
        channelsBox.getMostViewedChannels(categoryName = categoryName).map { it.toChannel() }

    override suspend fun searchChannels(searchStr: String): List<Channel> {
        val list = channelsBox.searchChannels(searchStr = searchStr)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            loadEpgs(channels = list)
        }
        return list.map { it.toChannel() }
    }

    override suspend fun searchChannelsInCategory(searchStr: String, categoryName: String): List<Channel> {
        // The % wrappers turn the term into a contains-style match pattern.
        val list = channelsBox.searchChannelsInCategory("%$searchStr%", categoryName)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            loadEpgs(channels = list)
        }
        return list.map { it.toChannel() }
    }

    /**
     * Results are limited to categories of the active playlist.
     */
    override suspend fun searchCategories(searchStr: String): List<ChannelCategory> =
        channelsCategoriesBox.searchCategories("%$searchStr%", getActivePlaylist()).map { it.toCategory() }

    /**
     * The category's channels are removed by name before the category row itself is removed by id.
     */
    override suspend fun deleteCategory(channelCategory: ChannelCategory) {
        channelsBox.deleteChannelsByCategory(channelCategory.categoryName)
        channelsCategoriesBox.deleteCategory(channelCategory.id)
    }

    override suspend fun getEpgSingle(epgUrl: String, minutesBefore: Int, minutesAfter: Int): EpgInfo {
        // Wait until a token is available
        while (authRepository.getTokenValue().token.isEmpty()) {
            delay(100)
        }
        return try {
            val response = apiService.getEPG(
                authRepository.getTokenValue().token,
                epgUrl,
                minutesBefore,
                minutesAfter
            )
            // A non-success response or a missing body yields EpgInfo(true); a thrown exception
            // yields EpgInfo(false) with its message, or "" when the exception has none.
            if (response.isSuccessful && response.body() != null) {
                response.body()!!.toEpgInfo()
            } else {
                EpgInfo(true)
            }
        } catch (e: Exception) {
            EpgInfo(false, e.message ?: "")
        }
    }


    override suspend fun getAllChannelsByCategory(categoryName: String): List<Channel> {
        val list = channelsBox.getChannelsByCategory(categoryName = categoryName)
        // Favorites come first, each group keeping the box's order, e.g. [A, B*, C, D*] becomes
        // [B*, D*, A, C].
        val favs = ArrayList<ChannelBoxEntity>().apply {
            addAll(list.filter { it.isFavorite })
            addAll(list.filter { !it.isFavorite })
        }
        // loadEpgs runs only on API 26 (Android O) and above; older devices get the channels
        // without it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            loadEpgs(channels = list)
        }
        return favs.map { it.toChannel() }
    }

    override suspend fun getFavoriteChannelsMap(): Result<Map<String, List<Channel>>> {
        val categories2channels = mutableMapOf<String, List<Channel>>()
        val favs = channelsBox.getFavoriteChannels()
        // A name seen more than once just rewrites the same entry, so each category appears once,
        // holding only its favorite channels; this always returns success.
        favs.map { it.categoryName }.forEach { cName ->
            val chs = favs.map { it.toChannel() }.filter { it.categoryName == cName }
            if (chs.isNotEmpty()) categories2channels[cName] = chs
        }
        return Result.success(categories2channels)
    }

    override suspend fun getFavoriteChannels(): List<Channel> {
        val favs = channelsBox.getFavoriteChannels()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            loadEpgs(channels = favs)
        }
        return favs.map { it.toChannel() }
    }

    override suspend fun getLocalFavoriteChannels(): List<Channel> {
        val favs = channelsBox.getLocalFavoriteChannels()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            loadEpgs(channels = favs)
        }
        return favs.map { it.toChannel() }
    }

    override suspend fun getChannelIsFavorite(channelId: Int): Boolean =
        channelsBox.getChannelIsFavorite(channelId = channelId)



}
