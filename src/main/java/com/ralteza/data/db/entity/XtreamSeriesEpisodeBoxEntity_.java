/*
 * Describes XtreamSeriesEpisodeBoxEntity to ObjectBox through five properties: the long id first,
 * then episodeId and seriesId as ints, savedPosition as a long and watchProgress as a float.
 * XtreamSeriesEpisodeBoxEntityCursor copies the .id of these Property fields, so each one's third
 * constructor argument is the property id that put writes its value under. All values are static,
 * created once in declaration order, and returned unchanged by the EntityInfo methods.
 */
package com.ralteza.data.db.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class XtreamSeriesEpisodeBoxEntity_ implements EntityInfo<XtreamSeriesEpisodeBoxEntity> {

  public static final String __DB_NAME = "XtreamSeriesEpisodeBoxEntity";
  /**
   * getEntityId returns the literal 14, so this field and that method must agree.
   */
  public static final int __ENTITY_ID = 14;
  public static final String __ENTITY_NAME = "XtreamSeriesEpisodeBoxEntity";
  public static final Class<XtreamSeriesEpisodeBoxEntity> __ENTITY_CLASS = XtreamSeriesEpisodeBoxEntity.class;
  public static final CursorFactory<XtreamSeriesEpisodeBoxEntity> __CURSOR_FACTORY = new XtreamSeriesEpisodeBoxEntityCursor.Factory();
  static final XtreamSeriesEpisodeBoxEntityIdGetter __ID_GETTER = new XtreamSeriesEpisodeBoxEntityIdGetter();
  /**
   * Declared before the properties so that, under top-to-bottom static initialization, each
   * Property gets a non-null instance.
   */
  public static final XtreamSeriesEpisodeBoxEntity_ __INSTANCE = new XtreamSeriesEpisodeBoxEntity_();

  /**
   * Ordinal 0 and property id 1; the true flag and the trailing stored name make this the property
   * that __ID_PROPERTY and getIdProperty return.
   */
  public static final Property<XtreamSeriesEpisodeBoxEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
  public static final Property<XtreamSeriesEpisodeBoxEntity> episodeId = new Property<>(__INSTANCE, 1, 2, int.class, "episodeId");
  public static final Property<XtreamSeriesEpisodeBoxEntity> seriesId = new Property<>(__INSTANCE, 2, 3, int.class, "seriesId");
  public static final Property<XtreamSeriesEpisodeBoxEntity> savedPosition = new Property<>(__INSTANCE, 3, 4, long.class, "savedPosition");
  public static final Property<XtreamSeriesEpisodeBoxEntity> watchProgress = new Property<>(__INSTANCE, 4, 5, float.class, "watchProgress");

  /**
   * Array position equals each property's ordinal, e.g. watchProgress at 4, and the array must
   * follow the fields so that none of its entries is null.
   */
  @SuppressWarnings("unchecked")
  public static final Property<XtreamSeriesEpisodeBoxEntity>[] __ALL_PROPERTIES = new Property[]{
      id,
      episodeId,
      seriesId,
      savedPosition,
      watchProgress
  };

  public static final Property<XtreamSeriesEpisodeBoxEntity> __ID_PROPERTY = id;

  @Override
  public String getEntityName() {
    return "XtreamSeriesEpisodeBoxEntity";
  }

  @Override
  public Class<XtreamSeriesEpisodeBoxEntity> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public String getDbName() {
    return "XtreamSeriesEpisodeBoxEntity";
  }

  @Override
  public Property<XtreamSeriesEpisodeBoxEntity>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<XtreamSeriesEpisodeBoxEntity> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public IdGetter<XtreamSeriesEpisodeBoxEntity> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<XtreamSeriesEpisodeBoxEntity> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public int getEntityId() {
    return 14;
  }

  /**
   * XtreamSeriesEpisodeBoxEntityCursor.getId calls this through its ID_GETTER; it simply forwards
   * to the entity's getId.
   */
  static final class XtreamSeriesEpisodeBoxEntityIdGetter implements IdGetter<XtreamSeriesEpisodeBoxEntity> {
    @Override
    public long getId(XtreamSeriesEpisodeBoxEntity object) {
      return object.getId();
    }
  }
}
