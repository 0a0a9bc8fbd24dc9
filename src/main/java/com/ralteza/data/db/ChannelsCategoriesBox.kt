/*
 * Wraps an ObjectBox box of channel category entities with bulk and single inserts, lookups by
 * categoryId, name or playlist, substring searches, and in-place edits of pin state, PIN number,
 * view count and name. Each edit reads the first matching entity, changes one field and puts it
 * back, so an unknown id or name changes nothing. Queries are closed after use, either through use
 * or an explicit close after find. The box reference is nullable, so every member reaches it
 * through safe calls, and a missing box makes writes no-ops and reads return null or an empty
 * list.
 */
package com.ralteza.data.db

import com.ralteza.data.db.entity.ChannelCategoryBoxEntity
import com.ralteza.data.db.entity.ChannelCategoryBoxEntity_
import io.objectbox.Box
import io.objectbox.BoxStore
import io.objectbox.query.QueryBuilder
import javax.inject.Inject

class ChannelsCategoriesBox @Inject constructor(
    store: BoxStore
) {

    /**
     * Assigned once in init and never reassigned afterwards.
     */
    private var channelsCategoriesBox: Box<ChannelCategoryBoxEntity>? = null

    init {
        channelsCategoriesBox = store.boxFor(ChannelCategoryBoxEntity::class.java)
    }

    fun insertChannelCategory(category: ChannelCategoryBoxEntity) {
        // ObjectBox put inserts an entity whose id is 0 and overwrites the stored row when the id
        // is already set.
        channelsCategoriesBox?.put(category)
    }

    fun clearChannelCategories() {
        channelsCategoriesBox?.removeAll()
    }

    /**
     * The name must match exactly. findFirst returns null when nothing matches, and only the first
     * match is returned when several categories share the name. use closes the query afterwards.
     */
    fun getChannelCategoryByName(name: String): ChannelCategoryBoxEntity? {
        return channelsCategoriesBox
            ?.query(ChannelCategoryBoxEntity_.categoryName.equal(name))
            ?.build()
            ?.use { it.findFirst() }
    }

    fun getAllChannelCategories(): MutableList<ChannelCategoryBoxEntity>? {
        return channelsCategoriesBox?.all
    }

    /**
     * The lookup uses the categoryId property, not the box's own entity id. The Int is widened to
     * Long to match the property's query type.
     */
    fun getChannelCategoryById(categoryId: Int): ChannelCategoryBoxEntity? {
        return channelsCategoriesBox
            ?.query(ChannelCategoryBoxEntity_.categoryId.equal(categoryId.toLong()))
            ?.build()
            ?.use { it.findFirst() }
    }

    fun insertChannelCategories(categories: List<ChannelCategoryBoxEntity>) {
        channelsCategoriesBox?.put(categories)
    }

    /**
     * Flips isPinned on the first entity with this categoryId and writes it back. For example,
     * false becomes true. toggleCategoryPinned performs the same steps.
     */
    fun toggleChannelCategoryPinned(categoryId: Int) {
        val category = getChannelCategoryById(categoryId)
        if (category != null) {
            category.isPinned = !category.isPinned
            channelsCategoriesBox?.put(category)
        }
    }

    fun searchChannelsCategories(query: String): List<ChannelCategoryBoxEntity> {
        val searchQuery = "%$query%"
        // The match ignores case, so "news" finds "World News".
        val q = channelsCategoriesBox
            ?.query(
                ChannelCategoryBoxEntity_.categoryName.contains(
                    query,
                    QueryBuilder.StringOrder.CASE_INSENSITIVE
                )
            )
            ?.build()
        // Here find is not wrapped in use, so the query is closed by hand. A null query gives an
        // empty list.
        val result = q?.find() ?: emptyList()
        q?.close()
        return result
    }

    fun toggleCategoryPinned(categoryId: Int) {
        val category = getChannelCategoryById(categoryId)
        if (category != null) {
            category.isPinned = !category.isPinned
            channelsCategoriesBox?.put(category)
        }
    }

    fun getCategoryById(categoryId: Int): ChannelCategoryBoxEntity? {
        return channelsCategoriesBox
            ?.query(ChannelCategoryBoxEntity_.categoryId.equal(categoryId.toLong()))
            ?.build()
            ?.use { it.findFirst() }
    }

    fun getCategoryByName(categoryName: String): ChannelCategoryBoxEntity? {
        return channelsCategoriesBox
            ?.query(ChannelCategoryBoxEntity_.categoryName.equal(categoryName))
            ?.build()
            ?.use { it.findFirst() }
    }

    /**
     * An empty pinNumber puts the category back among the results of getUnlockedCategoriesNames.
     */
    fun updatePinNumber(pinNumber: String, categoryName: String) {
        val category = getCategoryByName(categoryName)
        if (category != null) {
            category.pinNumber = pinNumber
            channelsCategoriesBox?.put(category)
        }
    }

    /**
     * Raising count from 0 to 1 makes the category appear in getMostViewedCategoriesNames, which
     * keeps only entities whose count is greater than 0.
     */
    fun incrementMostViewed(categoryName: String) {
        val category = getCategoryByName(categoryName)
        if (category != null) {
            category.count += 1
            channelsCategoriesBox?.put(category)
        }
    }

    /**
     * Returns whole entities, not just names, whose pinNumber is the empty string. orEmpty turns a
     * null result into an empty list.
     */
    fun getUnlockedCategoriesNames(): List<ChannelCategoryBoxEntity> {
        return channelsCategoriesBox
            ?.query(ChannelCategoryBoxEntity_.pinNumber.equal(""))
            ?.build()
            ?.use { it.find() }
            .orEmpty()
    }

    fun getMostViewedCategoriesNames(): List<ChannelCategoryBoxEntity> {
        return channelsCategoriesBox
            ?.query(ChannelCategoryBoxEntity_.count.greater(0))
            ?.build()
            ?.use { it.find() }
            .orEmpty()
    }

    /**
     * The entity is found by categoryId and removed as an object. An unknown id removes nothing.
     */
    fun deleteCategory(categoryId: Int) {
        val category = getChannelCategoryById(categoryId)
        if (category != null) {
            channelsCategoriesBox?.remove(category)
        }
    }

    /**
     * Unlike searchChannelsCategories, this search passes no case option and also requires an
     * exact playlistName match.
     */
    fun searchCategories(query: String, playlistName: String): List<ChannelCategoryBoxEntity> {
        // ObjectBox "contains" matches a plain substring, without SQL wildcards
        val q = channelsCategoriesBox
            ?.query(
                ChannelCategoryBoxEntity_.categoryName.contains(query)
                    .and(ChannelCategoryBoxEntity_.playlistName.equal(playlistName))
            )
            ?.build()
        val result = q?.find() ?: emptyList()
        q?.close()
        return result
    }

    /**
     * Only categoryName changes, so renaming does not alter what getCategoriesWithNewName returns,
     * since that method filters on the separate newName property.
     */
    fun renameCategory(categoryId: Int, newName: String) {
        val category = getChannelCategoryById(categoryId)
        if (category != null) {
            category.categoryName = newName
            channelsCategoriesBox?.put(category)
        }
    }

    /**
     * Keeps only entities whose newName is not the empty string.
     */
    fun getCategoriesWithNewName(): List<ChannelCategoryBoxEntity> {
        return channelsCategoriesBox
            ?.query(ChannelCategoryBoxEntity_.newName.notEqual(""))
            ?.build()
            ?.use { it.find() }
            .orEmpty()
    }

    /**
     * Both conditions must hold: the entity is pinned and it belongs to the given playlist.
     */
    fun getAllPinnedItems(playlistName: String): List<ChannelCategoryBoxEntity> {
        return channelsCategoriesBox
            ?.query(
                ChannelCategoryBoxEntity_.isPinned.equal(true)
                    .and(ChannelCategoryBoxEntity_.playlistName.equal(playlistName))
            )
            ?.build()
            ?.use { it.find() }
            .orEmpty()
    }

    fun getAllCategories(playlistName: String): List<ChannelCategoryBoxEntity> {
        return channelsCategoriesBox
            ?.query(ChannelCategoryBoxEntity_.playlistName.equal(playlistName))
            ?.build()
            ?.use { it.find() }
            .orEmpty()
    }

    /**
     * Removes categories of every playlist, just as clearChannelCategories does.
     */
    fun deleteAll() {
        channelsCategoriesBox?.removeAll()
    }

}
