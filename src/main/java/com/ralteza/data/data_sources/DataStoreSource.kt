/*
 * Wraps an injected preferences DataStore with typed reads and writes of string, boolean, int and
 * long values under a caller-given name. Each setter is a suspending edit that stores one value
 * under a typed key built from the name. Each getter maps the store's data flow to the value under
 * that same typed key, so collectors see null while the key is absent and get a new emission when
 * a later setter call changes the store.
 */
package com.ralteza.data.data_sources

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

import com.ralteza.framework.tools.Logger

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * Single source for all get and set operations for data store
 */
class DataStoreSource @Inject constructor(private val dataStorePreferences: DataStore<Preferences>) {

    /**
     * Suspends until the edit is committed to the store, so a read issued after this returns sees
     * the new value.
     */
    suspend fun setString(key: String, value: String) {
        dataStorePreferences.edit { it[stringPreferencesKey(key)] = value }
    }

    fun getString(key: String): Flow<String?> {
        // The try only guards building the flow; failures raised while collecting go to the catch
        // operator, which logs, emits one null and then ends the flow, so no further updates
        // arrive.
        return try {
            dataStorePreferences.data.map { it[stringPreferencesKey(key)] }
                .catch { e ->
                    Logger.d("Exception reading data store string ${e.message}")
                    emit(null)
                }
        } catch (e: Exception) {
            Logger.d("Exception reading data store string ${e.message}")
            // Fallback flow emits a single null and completes.
            flow { emit(null) }
        }
    }

    suspend fun setBoolean(key: String, value: Boolean) {
        dataStorePreferences.edit { it[booleanPreferencesKey(key)] = value }
    }

    /**
     * Same pattern as getString, with a boolean-typed key.
     */
    fun getBoolean(key: String): Flow<Boolean?> {
        return try {
            dataStorePreferences.data.map { it[booleanPreferencesKey(key)] }
                .catch { e ->
                    Logger.d("Exception reading data store boolean ${e.message}")
                    emit(null)
                }
        } catch (e: Exception) {
            Logger.d("Exception reading data store boolean ${e.message}")
            flow { emit(null) }
        }
    }

    suspend fun setInt(key: String, value: Int) {
        dataStorePreferences.edit { it[intPreferencesKey(key)] = value }
    }

    /**
     * Same pattern as getString, with an int-typed key.
     */
    fun getInt(key: String): Flow<Int?> {
        return try {
            dataStorePreferences.data.map { it[intPreferencesKey(key)] }
                .catch { e ->
                    Logger.d("Exception reading data store int ${e.message}")
                    emit(null)
                }
        } catch (e: Exception) {
            Logger.d("Exception reading data store int ${e.message}")
            flow { emit(null) }
        }
    }

    suspend fun setLong(key: String, value: Long) {
        dataStorePreferences.edit { it[longPreferencesKey(key)] = value }
    }

    /**
     * Same pattern as getString, with a long-typed key.
     */
    fun getLong(key: String): Flow<Long?> {
        return try {
            dataStorePreferences.data.map { it[longPreferencesKey(key)] }
                .catch { e ->
                    Logger.d("Exception reading data store long ${e.message}")
                    emit(null)
                }
        } catch (e: Exception) {
            Logger.d("Exception reading data store long ${e.message}")
            flow { emit(null) }
        }
    }

}
