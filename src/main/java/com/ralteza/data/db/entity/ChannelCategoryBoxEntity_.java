/*
 * Supplies ObjectBox with the metadata for ChannelCategoryBoxEntity: its names, numeric entity id,
 * class, ten Property descriptors, id property, IdGetter and cursor factory.
 * ChannelCategoryBoxEntityCursor reads its property ids and its id getter from the static fields
 * here. The store reaches the same data through the getters of __INSTANCE.
 */
package com.ralteza.data.db.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class ChannelCategoryBoxEntity_ implements EntityInfo<ChannelCategoryBoxEntity> {
  public static final int __ENTITY_ID = 6;
  public static final String __ENTITY_NAME = "ChannelCategoryBoxEntity";
  public static final String __DB_NAME = "ChannelCategoryBoxEntity";
  public static final Class<ChannelCategoryBoxEntity> __ENTITY_CLASS = ChannelCategoryBoxEntity.class;
  /**
   * One factory is shared by all callers; each createCursor call returns a new
   * ChannelCategoryBoxEntityCursor.
   */
  public static final CursorFactory<ChannelCategoryBoxEntity> __CURSOR_FACTORY = new ChannelCategoryBoxEntityCursor.Factory();
  static final ChannelCategoryBoxEntityIdGetter __ID_GETTER = new ChannelCategoryBoxEntityIdGetter();
  /**
   * Declared before the Property fields because static fields initialize in textual order and each
   * Property takes this instance as its entity info.
   */
  public static final ChannelCategoryBoxEntity_ __INSTANCE = new ChannelCategoryBoxEntity_();

  /**
   * This property is flagged as the primary key, with stored name "id". For every property the id
   * is its ordinal plus one, so pinNumber has ordinal 9 and id 10.
   */
  public static final Property<ChannelCategoryBoxEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
  public static final Property<ChannelCategoryBoxEntity> categoryId = new Property<>(__INSTANCE, 1, 2, int.class, "categoryId");
  public static final Property<ChannelCategoryBoxEntity> categoryName = new Property<ChannelCategoryBoxEntity>(__INSTANCE, 2, 3, String.class, "categoryName");
  public static final Property<ChannelCategoryBoxEntity> playlistName = new Property<ChannelCategoryBoxEntity>(__INSTANCE, 3, 4, String.class, "playlistName");
  public static final Property<ChannelCategoryBoxEntity> count = new Property<>(__INSTANCE, 4, 5, int.class, "count");
  public static final Property<ChannelCategoryBoxEntity> isPinned = new Property<>(__INSTANCE, 5, 6, boolean.class, "isPinned");
  public static final Property<ChannelCategoryBoxEntity> mostViewed = new Property<>(__INSTANCE, 6, 7, int.class, "mostViewed");
  public static final Property<ChannelCategoryBoxEntity> newName = new Property<ChannelCategoryBoxEntity>(__INSTANCE, 7, 8, String.class, "newName");
  public static final Property<ChannelCategoryBoxEntity> isDeleted = new Property<>(__INSTANCE, 8, 9, boolean.class, "isDeleted");
  public static final Property<ChannelCategoryBoxEntity> pinNumber = new Property<ChannelCategoryBoxEntity>(__INSTANCE, 9, 10, String.class, "pinNumber");

  /**
   * Listed in ordinal order, so index and ordinal agree for all ten entries, from id at 0 to
   * pinNumber at 9.
   */
  public static final Property<ChannelCategoryBoxEntity>[] __ALL_PROPERTIES = new Property[]{
      id,
      categoryId,
      categoryName,
      playlistName,
      count,
      isPinned,
      mostViewed,
      newName,
      isDeleted,
      pinNumber
  };

  /**
   * The same object as id, so getIdProperty returns the first entry of getAllProperties.
   */
  public static final Property<ChannelCategoryBoxEntity> __ID_PROPERTY = id;

  @Override
  public String getEntityName() {
    return __ENTITY_NAME;
  }

  @Override
  public int getEntityId() {
    return __ENTITY_ID;
  }

  @Override
  public Class<ChannelCategoryBoxEntity> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  @Override
  public Property<ChannelCategoryBoxEntity>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<ChannelCategoryBoxEntity> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public IdGetter<ChannelCategoryBoxEntity> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<ChannelCategoryBoxEntity> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  /**
   * Returns the key through ChannelCategoryBoxEntity.getId; ChannelCategoryBoxEntityCursor.getId
   * calls this same getter.
   */
  static final class ChannelCategoryBoxEntityIdGetter implements IdGetter<ChannelCategoryBoxEntity> {
    @Override
    public long getId(ChannelCategoryBoxEntity object) {
      return object.getId();
    }
  }
}
