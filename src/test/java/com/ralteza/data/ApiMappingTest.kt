/*
 * Checks that Xtream API answers, fetched through the app's own Retrofit setup and
 * XtreamApiService, come out of the app's mappers as series seasons and episodes and as a short
 * EPG guide with readable titles.
 */
package com.ralteza.data

import android.app.Application
import com.ralteza.androidtv.StartChain
import com.ralteza.data.api.RetrofitManager
import com.ralteza.data.api.XtreamApiService
import com.ralteza.data.mappers.toSeriesEntity
import com.ralteza.framework.tools.PreferenceHelper
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Xtream answers of the provider stand-in, read by the app's own Retrofit and Gson setup and mappers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApiMappingTest {

    private val host = StartChain.standInHost()
    /**
     * Retrofit only accepts a base URL that ends in a slash, so the trailing slash is what lets
     * the relative endpoints resolve under the host.
     */
    private val api = RetrofitManager.getRetrofit(OkHttpClient(), PreferenceHelper(RuntimeEnvironment.getApplication()), "$host/")
        .create(XtreamApiService::class.java)
    /**
     * The full player_api URL with the account's username and password, passed to each API call
     * below as its first argument.
     */
    private val account = "$host/player_api.php?username=viewer&password=secret"

    @Test
    fun seriesInfoMapsToSeasonsAndEpisodes() = runBlocking {
        val series = api.getSeriesInfo(account, 3001).body().toSeriesEntity()!!
        assertEquals(listOf(1, 2), series.seasons.map { it.seasonNumber })
        // Season "1" must hold two episodes and season "2" one; episodes is keyed by the season
        // number as a string, and a missing key fails on the !!.
        assertEquals(listOf(2, 1), listOf("1", "2").map { series.episodes[it]!!.size })
    }

    @Test
    fun shortEpgTitlesAreDecoded() = runBlocking {
        val guide = api.getShortEpg(account, "1001").body()!!.toEpgEntity()!!.toEpgInfo().guide
        // The guide is the assertion message, so a failure prints the titles as they were decoded.
        assertTrue(guide.toString(), guide.isNotEmpty() && guide.all { it.episodeName.startsWith("City ") })
    }
}
