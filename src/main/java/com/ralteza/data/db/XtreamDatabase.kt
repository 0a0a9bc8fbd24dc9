/*
 * Reads Xtream data through the application database's Xtream DAO, converts it into the box entity
 * types used by the ObjectBox stores, and forwards deletions to the same DAO. Movies and series
 * come back wrapped in Result. Categories and episodes are returned directly, so their errors
 * reach the caller as exceptions.
 */
package com.ralteza.data.db

import com.ralteza.data.data.SearchContentType
import com.ralteza.data.db.entity.XtreamMovieBoxEntity
import com.ralteza.data.db.entity.XtreamSeriesBoxEntity
import com.ralteza.data.db.entity.XtreamSeriesEpisodeBoxEntity
import com.ralteza.data.entity.db.xtream.XtreamCategoryEntity
import javax.inject.Inject

class XtreamDatabase @Inject constructor(applicationDatabase: ApplicationDatabase) {

    private val dao = applicationDatabase.xtreamDao()

    suspend fun getXtreamContentCategories(searchContentType: SearchContentType): List<XtreamCategoryEntity> {
        return dao.getContentCategories(searchContentType)
    }

    /**
     * Both the DAO read and the mapping are caught, and an empty list is turned into a failure
     * too, so the Result alone does not tell having no movies apart from an error.
     */
    suspend fun getXtreamMovies(): Result<List<XtreamMovieBoxEntity>> {
        return try {
            val movies = dao.getMovies()
            try {
                val xtreamMovies = movies.map { it.toBoxEntity() }
                if (xtreamMovies.isEmpty())
                    throw Exception()
                Result.success(xtreamMovies)
            } catch (e: Exception) {
                Result.failure(e)
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Same rules as getXtreamMovies: an empty series list is reported as a failure.
     */
    suspend fun getXtreamSeries(): Result<List<XtreamSeriesBoxEntity>> {
        return try {
            val series = dao.getSeries()
            try {
                val xtreamSeries = series.map { it.toBoxEntity() }
                if (xtreamSeries.isEmpty())
                    throw Exception()
                Result.success(xtreamSeries)
            } catch (e: Exception) {
                Result.failure(e)
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun getXtreamSeriesEpisodes(): List<XtreamSeriesEpisodeBoxEntity> {
        return dao.getSeriesEpisodes().map { it.toXtreamSeriesBoxEntity() }
    }

    suspend fun deleteChannels() {
        dao.deleteChannels()
    }

    suspend fun deleteMovies() {
        dao.deleteMovies()
    }

    suspend fun deleteSeries() {
        dao.deleteSeries()
    }

    suspend fun deleteCategories() {
        dao.deleteCategories()
    }

}
