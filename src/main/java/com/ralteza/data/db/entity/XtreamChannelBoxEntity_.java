/*
 * Tells ObjectBox how XtreamChannelBoxEntity is laid out: entity ID 9, twelve properties each with
 * an ordinal, a property ID and a type, and which property is the ID. The cursor reads its
 * property IDs and ID getter from these static fields. The store gets cursors through
 * __CURSOR_FACTORY and the metadata through the getters, which return the same shared objects.
 */
package com.ralteza.data.db.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "XtreamChannelBoxEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class XtreamChannelBoxEntity_ implements EntityInfo<XtreamChannelBoxEntity> {

    public static final String __DB_NAME = "XtreamChannelBoxEntity";

    /**
     * This must match the literal that getEntityId returns, because the code does not link the
     * two.
     */
    public static final int __ENTITY_ID = 9;

    public static final String __ENTITY_NAME = "XtreamChannelBoxEntity";

    public static final Class<XtreamChannelBoxEntity> __ENTITY_CLASS = XtreamChannelBoxEntity.class;

    public static final CursorFactory<XtreamChannelBoxEntity> __CURSOR_FACTORY = new XtreamChannelBoxEntityCursor.Factory();
    static final XtreamChannelBoxEntityIdGetter __ID_GETTER = new XtreamChannelBoxEntityIdGetter();

    /**
     * This field must come before the Property fields. Each Property takes __INSTANCE in its
     * constructor, and static fields initialize from top to bottom.
     */
    public final static XtreamChannelBoxEntity_ __INSTANCE = new XtreamChannelBoxEntity_();

    /**
     * Ordinal 0, property ID 1, type long; the true flag marks this as the ID property.
     */
    public final static Property<XtreamChannelBoxEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<XtreamChannelBoxEntity> channelId = new Property<>(__INSTANCE, 1, 2, int.class, "channelId");

    public final static Property<XtreamChannelBoxEntity> title = new Property<>(__INSTANCE, 2, 3, String.class, "title");

    public final static Property<XtreamChannelBoxEntity> img = new Property<>(__INSTANCE, 3, 4, String.class, "img");

    public final static Property<XtreamChannelBoxEntity> index = new Property<>(__INSTANCE, 4, 5, int.class, "index");

    /**
     * Ordinal 5 but property ID 12. Ordinals follow this list, while the cursor writes values
     * under the IDs, so the two can differ.
     */
    public final static Property<XtreamChannelBoxEntity> streamId = new Property<>(__INSTANCE, 5, 12, int.class, "streamId");

    /**
     * This is a boolean in Java; the cursor writes it as 1 for true and 0 for false.
     */
    public final static Property<XtreamChannelBoxEntity> isFavorite = new Property<>(__INSTANCE, 6, 7, boolean.class, "isFavorite");

    public final static Property<XtreamChannelBoxEntity> categoryId = new Property<>(__INSTANCE, 7, 8, int.class, "categoryId");

    /**
     * Ordinal 8 with property ID 13; this is the second property whose ID does not follow its
     * position.
     */
    public final static Property<XtreamChannelBoxEntity> mostViewed = new Property<>(__INSTANCE, 8, 13, int.class, "mostViewed");

    public final static Property<XtreamChannelBoxEntity> epgTitle = new Property<>(__INSTANCE, 9, 9, String.class, "epgTitle");

    public final static Property<XtreamChannelBoxEntity> epgStop = new Property<>(__INSTANCE, 10, 10, String.class, "epgStop");

    public final static Property<XtreamChannelBoxEntity> epgStart = new Property<>(__INSTANCE, 11, 11, String.class, "epgStart");

    /**
     * The order matches the ordinals 0 to 11 declared above.
     */
    @SuppressWarnings("unchecked")
    public final static Property<XtreamChannelBoxEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            channelId,
            title,
            img,
            index,
            streamId,
            isFavorite,
            categoryId,
            mostViewed,
            epgTitle,
            epgStop,
            epgStart
    };

    public final static Property<XtreamChannelBoxEntity> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __DB_NAME;
    }

    @Override
    public int getEntityId() {
        return 9;
    }

    @Override
    public Class<XtreamChannelBoxEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<XtreamChannelBoxEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<XtreamChannelBoxEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<XtreamChannelBoxEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<XtreamChannelBoxEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Returns the entity's own ID field; the cursor's getId delegates to this.
     */
    static final class XtreamChannelBoxEntityIdGetter implements IdGetter<XtreamChannelBoxEntity> {
        @Override
        public long getId(XtreamChannelBoxEntity object) {
            return object.getId();
        }
    }

}
