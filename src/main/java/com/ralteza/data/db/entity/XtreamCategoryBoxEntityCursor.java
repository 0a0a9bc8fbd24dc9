/*
 * Writes XtreamCategoryBoxEntity objects into an ObjectBox store through a cursor tied to one
 * transaction. The Factory builds these cursors for the store. The static property IDs are read
 * from XtreamCategoryBoxEntity_. put packs every field into one native collect call and turns the
 * SearchContentType field into an int through a converter that each cursor holds.
 */
package com.ralteza.data.db.entity;

import com.ralteza.data.data.SearchContentType;
import com.ralteza.data.utils.SearchContentTypeConverter;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for XtreamCategoryBoxEntity.
 */
public final class XtreamCategoryBoxEntityCursor extends Cursor<XtreamCategoryBoxEntity> {
    /**
     * Each cursor owns its own converter instance, and put calls it only when contentType is
     * non-null.
     */
    private final SearchContentTypeConverter contentTypeConverter = new SearchContentTypeConverter();

    static final class Factory implements CursorFactory<XtreamCategoryBoxEntity> {
        @Override
        public Cursor<XtreamCategoryBoxEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new XtreamCategoryBoxEntityCursor(tx, cursor, boxStore);
        }
    }

    private static final XtreamCategoryBoxEntity_.XtreamCategoryBoxEntityIdGetter ID_GETTER = XtreamCategoryBoxEntity_.__ID_GETTER;

    /**
     * Each value is the property's model ID, the third Property constructor argument, not its
     * ordinal; put passes these IDs so the store knows which column each value fills.
     */
    private static final int __ID_categoryId = XtreamCategoryBoxEntity_.categoryId.id;
    private static final int __ID_categoryName = XtreamCategoryBoxEntity_.categoryName.id;
    private static final int __ID_parentId = XtreamCategoryBoxEntity_.parentId.id;
    private static final int __ID_contentType = XtreamCategoryBoxEntity_.contentType.id;
    private static final int __ID_mostViewed = XtreamCategoryBoxEntity_.mostViewed.id;
    private static final int __ID_pinNumber = XtreamCategoryBoxEntity_.pinNumber.id;

    public XtreamCategoryBoxEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, XtreamCategoryBoxEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(XtreamCategoryBoxEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public long put(XtreamCategoryBoxEntity entity) {
        String categoryName = entity.getCategoryName();
        // Passing 0 as a slot's ID leaves that slot unused, so a null name is not written at all
        // rather than being stored as some value.
        int __id3 = categoryName != null ? __ID_categoryName : 0;
        String pinNumber = entity.getPinNumber();
        int __id6 = pinNumber != null ? __ID_pinNumber : 0;
        SearchContentType contentType = entity.getContentType();
        int __id5 = contentType != null ? __ID_contentType : 0;

        // The slots follow the order in the method name: three strings, one byte array, three
        // longs, three ints, one float and one double, with ID 0 in every unused slot. FIRST and
        // COMPLETE together make this a single-step put. A null contentType sends ID 0 and value 0
        // and never reaches the converter.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __id3, categoryName, __id6, pinNumber , 0, null, 0, null,
                __ID_categoryId, entity.getCategoryId(), __ID_parentId, entity.getParentId(), __id5, __id5 != 0 ? contentTypeConverter.convertToDatabaseValue(contentType) : 0, __ID_mostViewed, entity.getMostViewed(), 0, 0, 0, 0, 0, 0.0f,
                0, 0.0);
        // Writing the returned ID back means a later put of the same object updates its row
        // instead of adding a new one.
        entity.setId(__assignedId);
        return __assignedId;
    }
}
