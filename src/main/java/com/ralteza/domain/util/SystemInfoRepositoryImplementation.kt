/*
 * Supplies device and locale facts to the data layer through SystemInfoRepository, using the
 * injected application Context. The country list is built from a bundled CSV raw resource inside a
 * cold Flow, so the file is parsed again on each collection. The device id and clock setting are
 * read from the system on each call.
 */
package com.ralteza.domain.util

import android.content.Context
import android.provider.Settings
import android.text.format.DateFormat
import com.ralteza.data.R
import com.ralteza.data.entity.Country
import com.ralteza.data.repository.SystemInfoRepository
import com.ralteza.data.utils.CsvFile
import com.ralteza.framework.tools.Logger
import com.ralteza.framework.tools.MethodUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SystemInfoRepositoryImplementation @Inject constructor(@ApplicationContext val context: Context) :SystemInfoRepository {
    override fun discoverCountriesList(): Flow<List<Country>> = flow {
        val inputStream = context.resources.openRawResource(R.raw.countries)
        val csvFile = CsvFile(inputStream)
        val csvRead = csvFile.read()
        // Every CSV row needs at least three columns; a shorter row throws
        // IndexOutOfBoundsException inside the flow.
        val countries = csvRead.map { Country(it[0], it[1], it[2]) }
        // Drop the placeholder row used as the picker's prompt
        emit(countries.filter { it.display != "Select Country" })
    }

    override fun discoverTvId(): String {
        val deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        val tvId = MethodUtils.getAndroidUniqueId(deviceId)
        Logger.d("TVID: $tvId")
        return tvId
    }

    override fun discoverTimeFormat24(): Boolean {
        // Follows the user's system 24-hour setting, or the locale default if unset.
        return DateFormat.is24HourFormat(context);
    }
}
