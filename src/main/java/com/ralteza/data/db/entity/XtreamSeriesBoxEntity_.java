/*
 * Describes XtreamSeriesBoxEntity to ObjectBox: entity name and id, seventeen typed properties,
 * the id property, the cursor factory and the id getter. XtreamSeriesBoxEntityCursor copies the
 * .id of these Property fields when it writes objects, so the third constructor argument of each
 * property is the key that value is stored under on every put. All fields are static and built
 * once in declaration order, and the EntityInfo methods only return them.
 */
package com.ralteza.data.db.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class XtreamSeriesBoxEntity_ implements EntityInfo<XtreamSeriesBoxEntity> {

  public static final String __DB_NAME = "XtreamSeriesBoxEntity";
  /**
   * getEntityId returns the literal 12 instead of reading this field, so the two must be changed
   * together.
   */
  public static final int __ENTITY_ID = 12;
  public static final String __ENTITY_NAME = "XtreamSeriesBoxEntity";
  public static final Class<XtreamSeriesBoxEntity> __ENTITY_CLASS = XtreamSeriesBoxEntity.class;
  /**
   * Builds the cursor's nested Factory; that cursor in turn reads __ID_GETTER and the property ids
   * back from this class.
   */
  public static final CursorFactory<XtreamSeriesBoxEntity> __CURSOR_FACTORY = new XtreamSeriesBoxEntityCursor.Factory();
  static final XtreamSeriesBoxEntityIdGetter __ID_GETTER = new XtreamSeriesBoxEntityIdGetter();
  /**
   * Must come before the properties: static fields initialize top to bottom, and every Property
   * receives this instance.
   */
  public static final XtreamSeriesBoxEntity_ __INSTANCE = new XtreamSeriesBoxEntity_();

  /**
   * id is the only property created with the id flag and a stored name. Its ordinal is 0 and its
   * property id 1; every other property is ordinal n with id n + 1, e.g. pinNumber is ordinal 14
   * with id 15.
   */
  public static final Property<XtreamSeriesBoxEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
  public static final Property<XtreamSeriesBoxEntity> seriesId = new Property<>(__INSTANCE, 1, 2, int.class, "seriesId");
  public static final Property<XtreamSeriesBoxEntity> title = new Property<>(__INSTANCE, 2, 3, String.class, "title");
  public static final Property<XtreamSeriesBoxEntity> img = new Property<>(__INSTANCE, 3, 4, String.class, "img");
  public static final Property<XtreamSeriesBoxEntity> index = new Property<>(__INSTANCE, 4, 5, int.class, "index");
  public static final Property<XtreamSeriesBoxEntity> url = new Property<>(__INSTANCE, 5, 6, String.class, "url");
  public static final Property<XtreamSeriesBoxEntity> isFavorite = new Property<>(__INSTANCE, 6, 7, boolean.class, "isFavorite");
  public static final Property<XtreamSeriesBoxEntity> categoryId = new Property<>(__INSTANCE, 7, 8, int.class, "categoryId");
  public static final Property<XtreamSeriesBoxEntity> epgTitle = new Property<>(__INSTANCE, 8, 9, String.class, "epgTitle");
  public static final Property<XtreamSeriesBoxEntity> epgStop = new Property<>(__INSTANCE, 9, 10, String.class, "epgStop");
  public static final Property<XtreamSeriesBoxEntity> epgStart = new Property<>(__INSTANCE, 10, 11, String.class, "epgStart");
  public static final Property<XtreamSeriesBoxEntity> rating = new Property<>(__INSTANCE, 11, 12, String.class, "rating");
  public static final Property<XtreamSeriesBoxEntity> mostViewed = new Property<>(__INSTANCE, 12, 13, int.class, "mostViewed");
  public static final Property<XtreamSeriesBoxEntity> localFavorite = new Property<>(__INSTANCE, 13, 14, boolean.class, "localFavorite");
  public static final Property<XtreamSeriesBoxEntity> pinNumber = new Property<>(__INSTANCE, 14, 15, String.class, "pinNumber");
  public static final Property<XtreamSeriesBoxEntity> currentSeason = new Property<>(__INSTANCE, 15, 16, String.class, "currentSeason");
  public static final Property<XtreamSeriesBoxEntity> currentEpisode = new Property<>(__INSTANCE, 16, 17, String.class, "currentEpisode");

  /**
   * Order matches the ordinals, so a property's array index equals its ordinal, e.g.
   * currentEpisode at 16; the array must follow the fields or it would hold nulls.
   */
  @SuppressWarnings("unchecked")
  public static final Property<XtreamSeriesBoxEntity>[] __ALL_PROPERTIES = new Property[]{
      id,
      seriesId,
      title,
      img,
      index,
      url,
      isFavorite,
      categoryId,
      epgTitle,
      epgStop,
      epgStart,
      rating,
      mostViewed,
      localFavorite,
      pinNumber,
      currentSeason,
      currentEpisode
  };

  /**
   * Shares the id Property object instead of creating another, so getIdProperty and id are the
   * same instance.
   */
  public static final Property<XtreamSeriesBoxEntity> __ID_PROPERTY = id;

  @Override
  public String getEntityName() {
    return "XtreamSeriesBoxEntity";
  }

  @Override
  public Class<XtreamSeriesBoxEntity> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public String getDbName() {
    return "XtreamSeriesBoxEntity";
  }

  @Override
  public Property<XtreamSeriesBoxEntity>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<XtreamSeriesBoxEntity> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public IdGetter<XtreamSeriesBoxEntity> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<XtreamSeriesBoxEntity> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public int getEntityId() {
    return 12;
  }

  /**
   * XtreamSeriesBoxEntityCursor.getId reads an entity's key through this class; it only forwards
   * to getId.
   */
  static final class XtreamSeriesBoxEntityIdGetter implements IdGetter<XtreamSeriesBoxEntity> {
    @Override
    public long getId(XtreamSeriesBoxEntity object) {
      return object.getId();
    }
  }
}
