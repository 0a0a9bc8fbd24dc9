/*
 * Stores Xtream categories in an ObjectBox box and answers lookups by id, content type, pin and
 * view count. Content types go through SearchContentTypeConverter to their stored value before any
 * query compares them. View counts and pins are changed by fetching the entity, changing it in
 * memory and putting it back, so a missing match changes nothing.
 */
package com.ralteza.data.db

import com.ralteza.data.data.SearchContentType
import com.ralteza.data.db.entity.XtreamCategoryBoxEntity
import com.ralteza.data.db.entity.XtreamCategoryBoxEntity_
import com.ralteza.data.utils.SearchContentTypeConverter
import io.objectbox.Box
import io.objectbox.BoxStore
import io.objectbox.kotlin.boxFor
import javax.inject.Inject

class XtreamCategoriesBox @Inject constructor(store: BoxStore) {

    /**
     * Box obtained once from the injected store; every method reads and writes through it.
     */
    private val categoriesBox: Box<XtreamCategoryBoxEntity> = store.boxFor()

    // Only categories whose id and content type are not stored yet get inserted.
    fun insertCategories(categories: List<XtreamCategoryBoxEntity?>) {
        val filteredItems = categories.filterNotNull()
        // Only categories already stored are checked, so one repeated within one call is inserted
        // once per occurrence.
        val categoryIds = categoriesBox.all.map { it.categoryId to it.contentType }.toHashSet()
        categoriesBox.put(filteredItems.filter { (it.categoryId to it.contentType) !in categoryIds })
    }

    /**
     * Matches on categoryId alone, so when the same id is stored under several content types only
     * the first match comes back.
     */
    fun getCategoryById(id: Int): XtreamCategoryBoxEntity? {
        return categoriesBox.query(XtreamCategoryBoxEntity_.categoryId.equal(id.toLong()))
            .build()
            .use { it.findFirst() }
    }

    fun getAllCategories(): List<XtreamCategoryBoxEntity> {
        return categoriesBox.all
    }

    /**
     * Compares categoryId against the given string rather than a number; returns null when nothing
     * matches.
     */
    fun getXtreamContentCategory(id: String): XtreamCategoryBoxEntity? {
        val q =
            categoriesBox
                .query(
                    XtreamCategoryBoxEntity_.categoryId.equal(
                        id
                    )
                )
                .build()
        val result = q.findFirst()
        return result
    }

    fun getXtreamContentCategory(
        searchContentType: SearchContentType,
        categoryId: Int
    ): XtreamCategoryBoxEntity? {
        // The enum is turned into its stored value so the query can compare it against the
        // contentType column.
        val value = SearchContentTypeConverter().convertToDatabaseValue(
            searchContentType
        )
        val q = categoriesBox.query(
            XtreamCategoryBoxEntity_.contentType
                .equal(value)
                .and(XtreamCategoryBoxEntity_.categoryId.equal(categoryId.toLong()))
        ).build()

        val result = q.findFirst()
        return result
    }

    fun getContentCategories(searchContentType: SearchContentType): List<XtreamCategoryBoxEntity> {
        val value = SearchContentTypeConverter().convertToDatabaseValue(
            searchContentType
        )
        val q = categoriesBox.query(
            XtreamCategoryBoxEntity_.contentType
                .equal(value)
        ).build()

        val result = q.find()

        q.close()
        return result
    }

    /**
     * Returns whole entities, not ids, whose pinNumber matches an empty pin; use closes the query
     * once find returns.
     */
    fun getUnlockedCategoriesIds(): List<XtreamCategoryBoxEntity> {
        return categoriesBox.query(XtreamCategoryBoxEntity_.pinNumber.equal(""))
            .build()
            .use { it.find() } ?: emptyList()
    }

    /**
     * Any category viewed at least once qualifies; the list is unordered, unlike
     * getMostViewedChannels.
     */
    fun getMostViewedCategoriesIds(): List<XtreamCategoryBoxEntity> {
        return categoriesBox.query(XtreamCategoryBoxEntity_.mostViewed.greater(0))
            .build()
            .use { it.find() } ?: emptyList()
    }

    /**
     * Goes through getCategoryById, so it bumps whichever category with that id is found first;
     * for example a stored count of 3 becomes 4.
     */
    fun incrementMostViewed(categoryId: Int) {
        val item = getCategoryById(categoryId)
        item?.let {
            it.mostViewed += 1
            categoriesBox.put(it)
        }
    }

    /**
     * Unlike incrementMostViewed, this matches both content type and id, so only the category
     * under that content type gets the pin; no match leaves the store unchanged.
     */
    fun updatePinNumber(pinNumber: String, categoryId: Int, contentType: SearchContentType) {
        val value = SearchContentTypeConverter().convertToDatabaseValue(contentType)
        val query = categoriesBox.query(XtreamCategoryBoxEntity_.contentType.equal(value).and(XtreamCategoryBoxEntity_.categoryId.equal(categoryId.toLong()))).build()
        val entity = query.findFirst()
        entity?.let {
            it.pinNumber = pinNumber
            categoriesBox.put(it)
        }
    }

    /**
     * Removes every category regardless of content type.
     */
    fun deleteAll() {
        categoriesBox.removeAll()
    }
}
