/*
 * Describes the XtreamCategoryBoxEntity type to ObjectBox: its name, entity ID 8, its seven
 * properties, and which property is the ID. The getters hand the store shared static objects. The
 * cursor reads its property IDs and its ID getter from these fields, and the store builds
 * XtreamCategoryBoxEntityCursor instances through __CURSOR_FACTORY.
 */
package com.ralteza.data.db.entity;

import com.ralteza.data.data.SearchContentType;
import com.ralteza.data.utils.SearchContentTypeConverter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "XtreamCategoryBoxEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class XtreamCategoryBoxEntity_ implements EntityInfo<XtreamCategoryBoxEntity> {

    public static final String __DB_NAME = "XtreamCategoryBoxEntity";

    /**
     * This must equal the literal that getEntityId returns below, because the two are not linked
     * in code.
     */
    public static final int __ENTITY_ID = 8;

    public static final String __ENTITY_NAME = "XtreamCategoryBoxEntity";

    public static final Class<XtreamCategoryBoxEntity> __ENTITY_CLASS = XtreamCategoryBoxEntity.class;

    public static final CursorFactory<XtreamCategoryBoxEntity> __CURSOR_FACTORY = new XtreamCategoryBoxEntityCursor.Factory();
    static final XtreamCategoryBoxEntityIdGetter __ID_GETTER = new XtreamCategoryBoxEntityIdGetter();

    /**
     * This field is declared before the Property fields because each Property constructor receives
     * __INSTANCE. Static fields initialize in text order, so moving it lower would hand them null.
     */
    public final static XtreamCategoryBoxEntity_ __INSTANCE = new XtreamCategoryBoxEntity_();

    /**
     * The arguments are the ordinal (the position in __ALL_PROPERTIES), the property ID used when
     * writing, the Java type, the name, the flag that marks the ID property, and the DB name.
     */
    public final static Property<XtreamCategoryBoxEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<XtreamCategoryBoxEntity> categoryId = new Property<>(__INSTANCE, 1, 2, int.class, "categoryId");

    public final static Property<XtreamCategoryBoxEntity> categoryName = new Property<>(__INSTANCE, 2, 3, String.class, "categoryName");

    public final static Property<XtreamCategoryBoxEntity> parentId = new Property<>(__INSTANCE, 3, 4, int.class, "parentId");

    /**
     * The value is stored as an int while the entity holds a SearchContentType. The converter
     * class and the custom type tell the store how to map between the two on reads and in queries.
     */
    public final static Property<XtreamCategoryBoxEntity> contentType = new Property<>(__INSTANCE, 4, 5, int.class, "contentType", false, "contentType", SearchContentTypeConverter.class, SearchContentType.class);

    public final static Property<XtreamCategoryBoxEntity> mostViewed = new Property<>(__INSTANCE, 5, 6, int.class, "mostViewed");

    public final static Property<XtreamCategoryBoxEntity> pinNumber = new Property<>(__INSTANCE, 6, 7, String.class, "pinNumber");

    /**
     * Entries follow the ordinals 0 to 6 given in each Property.
     */
    @SuppressWarnings("unchecked")
    public final static Property<XtreamCategoryBoxEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            categoryId,
            categoryName,
            parentId,
            contentType,
            mostViewed,
            pinNumber
    };

    public final static Property<XtreamCategoryBoxEntity> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        // Returns __DB_NAME rather than __ENTITY_NAME; both hold the same string here.
        return __DB_NAME;
    }

    @Override
    public int getEntityId() {
        return 8;
    }

    @Override
    public Class<XtreamCategoryBoxEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<XtreamCategoryBoxEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<XtreamCategoryBoxEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<XtreamCategoryBoxEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<XtreamCategoryBoxEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Reads the ID straight from the entity's getter; the cursor's getId delegates to this.
     */
    static final class XtreamCategoryBoxEntityIdGetter implements IdGetter<XtreamCategoryBoxEntity> {
        @Override
        public long getId(XtreamCategoryBoxEntity object) {
            return object.getId();
        }
    }

}
