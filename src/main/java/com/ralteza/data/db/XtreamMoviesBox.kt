/*
 * Wraps an ObjectBox box of movie entities, taken from an injected BoxStore, with bulk insert,
 * lookups by movie id, category or favorite flag, a title search and a wipe. The update methods
 * each find the first entity whose movieId matches, change fields on that loaded object and put it
 * back, so an unknown id changes nothing. Every query built here is closed by use once its result
 * is read.
 */
package com.ralteza.data.db

import com.ralteza.data.db.entity.XtreamMovieBoxEntity
import com.ralteza.data.db.entity.XtreamMovieBoxEntity_
import io.objectbox.Box
import io.objectbox.BoxStore
import java.util.Locale
import javax.inject.Inject

class XtreamMoviesBox @Inject constructor(store: BoxStore) {

    private val moviesBox: Box<XtreamMovieBoxEntity> = store.boxFor(XtreamMovieBoxEntity::class.java)

    fun insertMovies(movies: List<XtreamMovieBoxEntity>?) {
        // ObjectBox put inserts entities whose id is 0 and overwrites stored entities that have
        // the same id.
        moviesBox.put(movies)
    }

    fun getAllMovies(): List<XtreamMovieBoxEntity> {
        return moviesBox.all ?: emptyList()
    }

    fun getFavorites(): List<XtreamMovieBoxEntity> {
        return moviesBox.query(XtreamMovieBoxEntity_.isFavorite.equal(true))
            .build()
            .use { it.find() }
    }

    fun getMovieById(id: Int): XtreamMovieBoxEntity? {
        return moviesBox.query(XtreamMovieBoxEntity_.movieId.equal(id))
            ?.build()
            ?.use { query ->
                val result = query.find() ?: emptyList()
                // If several rows share a movieId, only the first one found is returned, and no
                // match gives null.
                result.firstOrNull()
            }
    }

    fun getMoviesByCategoryId(id: Int): List<XtreamMovieBoxEntity> {
        return moviesBox.query(XtreamMovieBoxEntity_.categoryId.equal(id))
            ?.build()
            ?.use { query ->
                query.find() ?: emptyList()
            } ?: emptyList()
    }

    fun getMovieWatchProgress(movieId: Int): Float? {
        return moviesBox.query(XtreamMovieBoxEntity_.movieId.equal(movieId))
            .build()
            .use { it.findFirst() }
            ?.watchProgress
    }

    /**
     * Changes only localFavorite, whereas getFavorites filters on isFavorite, which only
     * setXtreamMovieFavorite sets.
     */
    fun setXtreamMovieLocalFavorite(id: Int, favorite: Boolean) {
        moviesBox.query(XtreamMovieBoxEntity_.movieId.equal(id))
            ?.build()
            ?.use { query ->
                query.findFirst()?.let { movie ->
                    movie.localFavorite = favorite
                    moviesBox.put(movie)
                }
            }
    }

    fun setXtreamMovieFavorite(id: Int, favorite: Boolean) {
        moviesBox.query(XtreamMovieBoxEntity_.movieId.equal(id))
            ?.build()
            ?.use { query ->
                query.findFirst()?.let { movie ->
                    movie.isFavorite = favorite
                    moviesBox.put(movie)
                }
            }
    }

    /**
     * Position and progress are written in one put, and nothing is created for an unknown id, so
     * getMovieWatchProgress still returns null for it.
     */
    fun setMovieWatchProgress(id: Int, position: Long, progress: Float) {
        moviesBox.query(XtreamMovieBoxEntity_.movieId.equal(id))
            .build()
            ?.use { query ->
                query.findFirst()?.let { movie ->
                    movie.savedPosition = position
                    movie.watchProgress = progress
                    moviesBox.put(movie)
                }
            }
    }

    fun search(query: String, limit: Int): List<XtreamMovieBoxEntity> {
        // Both sides are lowercased in the default locale, making this a case-insensitive
        // substring test: the query "Ring" becomes "ring" and matches the title "The Rings".
        val lowercaseQuery = query.lowercase(Locale.getDefault())
        // Every movie is loaded and filtered in memory, not by the query.
        val allMovies = moviesBox.query().build().use { it.find() }
        val filtered = allMovies
            .filter { movie ->
                val title = movie.title.lowercase(Locale.getDefault())
                title.contains(lowercaseQuery)
            }
            .take(limit)
        return filtered
    }

    fun deleteAll() {
        moviesBox.removeAll()
    }
}
