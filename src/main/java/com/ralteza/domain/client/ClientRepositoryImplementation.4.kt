package com.ralteza.domain.client

import com.ralteza.data.Globals
import com.ralteza.data.api.ClientApiService
import com.ralteza.data.data.AllPlaylistItem
import com.ralteza.data.data.AuthReturn
import com.ralteza.data.data.ChannelCategory
import com.ralteza.data.data.MinifiedPlaylistData
import com.ralteza.data.data.TokenValue
import com.ralteza.data.db.ChannelsBox
import com.ralteza.data.db.ChannelsCategoriesBox
import com.ralteza.data.entity.api.auth.AuthReturnEntity
import com.ralteza.data.entity.db.CategoryEntity
import com.ralteza.data.repository.AuthRepository
import com.ralteza.data.repository.ClientRepository
import com.ralteza.data.repository.UserPreferencesRepository
import com.ralteza.domain.util.toAuthReturn
import com.ralteza.domain.util.toMinifiedChannels
import com.ralteza.framework.extensions.convertToUtc
import com.ralteza.framework.tools.Logger
import com.ralteza.framework.tools.PreferenceHelper
import kotlinx.coroutines.flow.first

class ClientRepositoryImplementation(
    private val apiService: ClientApiService,
    private val preferenceHelper: PreferenceHelper,
    private val userPreferencesRepository: UserPreferencesRepository,
    private val authRepository: AuthRepository,
    private val channelsCategoriesBox: ChannelsCategoriesBox,
    private val channelsBox: ChannelsBox,
) : ClientRepository {

    override suspend fun getAuthWithDemo(): AuthReturn {
        val loginData = kotlin.runCatching {
            val demoObject = HashMap<String, String>()
            demoObject["id"] = Globals.demoDeviceId
            val response = apiService.authenticateUser(demoObject)
            // A null body makes this cast throw, which runCatching catches and logs.
            val body = response.body() as AuthReturnEntity
            val loginData =
                if (body.token.isNotEmpty()) {

                    authRepository.setTokenValue(
                        TokenValue(
                            token = response.body()?.token.toString(),
                            isAuth = true
                        )
                    )
                    // Once the token is stored, the result of addNewDeviceID replaces the login
                    // body; if that fails, an empty AuthReturnEntity is returned.
                    addNewDeviceID().getOrNull() ?: AuthReturnEntity()
                } else body
            Logger.d("loginData $loginData")
            loginData
        }.onFailure {
            Logger.e(it, "RunCatching")
        }

        return loginData.toAuthReturn()
    }

    override suspend fun getAllPlaylist(): Result<ArrayList<AllPlaylistItem>> {
        return try {
            val token = authRepository.getTokenValue().token
            val listResult = apiService.getAllPlaylist(token)

            if (listResult.isSuccessful && listResult.body() != null) {
                Result.success(listResult.body()!!)
            } else {
                // A failed response and a null body are both reported as NullPointerException.
                Result.failure(NullPointerException())
            }
        } catch (e: Exception) {
            Result.failure(e)
        }

    }

    override suspend fun getAllChannelsMinified(
        token: String,
        forceUpdate: Boolean,
        demoMode: Boolean,
        isTV: Boolean
    ): MinifiedPlaylistData {
        val responseData = apiService.getAllChannelsMinified(token)
        val currentHash = userPreferencesRepository.getString("playlist_hash").first()
        if (responseData.isSuccessful && responseData.body() != null) {
            responseData.body()?.let { data ->
                if (!data.updated.isNullOrEmpty()) {
                    // A playlist last updated before the install date is not applied
                    val installDate = userPreferencesRepository.getLong("install_date").first() ?: 0L
                    val updatedUtc = convertToUtc(data.updated)
                    // The range 1 until installDate skips an updated time of 0 and one equal to
                    // the install date, and is empty when no install date is stored (0), so
                    // nothing is skipped then. Demo mode and Xtream playlists are always applied.
                    if (updatedUtc in 1L until installDate && !demoMode && data.xtreamCodes == null) {
                        return MinifiedPlaylistData()
                    }
                }

                preferenceHelper.setActivePlaylist(data.name ?: "")
                Globals.setDefaultActivePlaylist(data?.name ?: "")

                // Only an empty fullUrl stores channels; a null fullUrl skips every DB write,
                // because null == true is false.
                if (data.fullUrl?.isEmpty() == true) {
                    if ( data.xtreamCodes == null) {
                        // Existing rows are cleared when forced, or on TV when the server hash
                        // differs from the stored "playlist_hash" (a missing stored hash counts as
                        // different).
                        clearAndSavePlaylistMinifiedToDB(data, forceUpdate || ( isTV && data.hash != currentHash ))
                    } else {
                        if (forceUpdate)
                            clearDBDataByPlaylist()
                    }
                }
            }
        }

        return responseData.toMinifiedChannels()
    }

    override suspend fun getAllCategories(): List<ChannelCategory> {
        return channelsCategoriesBox.getAllCategories(getActivePlaylist()).map { it.toCategory() }
    }

    override suspend fun getAllCategoriesStoredByPinned(): List<ChannelCategory> {
        val result = mutableListOf<ChannelCategory>()

        val list =
            channelsCategoriesBox.getAllCategories(getActivePlaylist()).map { it.toCategory() }

        val favoriteChannels = channelsBox.getFavoriteChannels()

        // Id -1 marks the synthetic favorites entry, which is always first; pinned and unpinned
        // categories follow in their stored order.
        val pinList = CategoryEntity(
            -1,
            "All favorite channels",
            getActivePlaylist(),
            favoriteChannels.size,
            isAllChannel = false,
            orderId = 0
        ).toCategory()

        result.add(0, pinList)

        val listPinned = list.filter { it.isPinned }
        val listNoPinned = list.filter { !it.isPinned }

        result.addAll(listPinned)
        result.addAll(listNoPinned)

        return result
    }

    override suspend fun changePin(channelCategory: ChannelCategory): ChannelCategory? {
        // The toggle's result is discarded and the category is read again, so the returned pin
        // state matches storage; null if the id no longer exists.
        return channelsCategoriesBox.toggleCategoryPinned(channelCategory.id).run {
            channelsCategoriesBox.getCategoryById(channelCategory.id)?.toCategory()
        }
    }
}
