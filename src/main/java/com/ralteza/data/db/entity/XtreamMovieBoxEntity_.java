/*
 * Describes the stored layout of XtreamMovieBoxEntity to ObjectBox: its name, numeric entity id,
 * sixteen typed properties, which property is the id, and how to create cursors and read ids. The
 * static fields are built once, in declaration order, and each EntityInfo method only returns one
 * of them, so the store and any query share the same Property objects. Query code reaches stored
 * fields such as isFavorite or watchProgress through the public static Property fields declared
 * here.
 */
package com.ralteza.data.db.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class XtreamMovieBoxEntity_ implements EntityInfo<XtreamMovieBoxEntity> {

  public static final String __DB_NAME = "XtreamMovieBoxEntity";
  /**
   * getEntityId returns the literal 11 rather than reading this field, so the two values must be
   * changed together.
   */
  public static final int __ENTITY_ID = 11;
  public static final String __ENTITY_NAME = "XtreamMovieBoxEntity";
  public static final Class<XtreamMovieBoxEntity> __ENTITY_CLASS = XtreamMovieBoxEntity.class;
  /**
   * Creates the Factory nested in XtreamMovieBoxEntityCursor, which getCursorFactory hands to the
   * store to open cursors for this entity.
   */
  public static final CursorFactory<XtreamMovieBoxEntity> __CURSOR_FACTORY = new XtreamMovieBoxEntityCursor.Factory();
  static final XtreamMovieBoxEntityIdGetter __ID_GETTER = new XtreamMovieBoxEntityIdGetter();
  /**
   * Declared before the properties because static fields initialize top to bottom; each Property
   * below receives this instance, which would still be null if it were declared later.
   */
  public static final XtreamMovieBoxEntity_ __INSTANCE = new XtreamMovieBoxEntity_();

  /**
   * Arguments are this entity info, the ordinal (position in __ALL_PROPERTIES), the property id
   * that cursors read through .id, the Java type and the name; only id gets the extra true flag
   * and stored name that mark it as the id property.
   */
  public static final Property<XtreamMovieBoxEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
  public static final Property<XtreamMovieBoxEntity> movieId = new Property<>(__INSTANCE, 1, 2, int.class, "movieId");
  public static final Property<XtreamMovieBoxEntity> title = new Property<>(__INSTANCE, 2, 3, String.class, "title");
  public static final Property<XtreamMovieBoxEntity> img = new Property<>(__INSTANCE, 3, 4, String.class, "img");
  public static final Property<XtreamMovieBoxEntity> index = new Property<>(__INSTANCE, 4, 5, int.class, "index");
  public static final Property<XtreamMovieBoxEntity> url = new Property<>(__INSTANCE, 5, 6, String.class, "url");
  public static final Property<XtreamMovieBoxEntity> isFavorite = new Property<>(__INSTANCE, 6, 7, boolean.class, "isFavorite");
  public static final Property<XtreamMovieBoxEntity> categoryId = new Property<>(__INSTANCE, 7, 8, int.class, "categoryId");
  public static final Property<XtreamMovieBoxEntity> epgTitle = new Property<>(__INSTANCE, 8, 9, String.class, "epgTitle");
  public static final Property<XtreamMovieBoxEntity> epgStop = new Property<>(__INSTANCE, 9, 10, String.class, "epgStop");
  public static final Property<XtreamMovieBoxEntity> epgStart = new Property<>(__INSTANCE, 10, 11, String.class, "epgStart");
  public static final Property<XtreamMovieBoxEntity> rating = new Property<>(__INSTANCE, 11, 12, String.class, "rating");
  public static final Property<XtreamMovieBoxEntity> mostViewed = new Property<>(__INSTANCE, 12, 13, int.class, "mostViewed");
  public static final Property<XtreamMovieBoxEntity> localFavorite = new Property<>(__INSTANCE, 13, 14, boolean.class, "localFavorite");
  public static final Property<XtreamMovieBoxEntity> savedPosition = new Property<>(__INSTANCE, 14, 15, long.class, "savedPosition");
  public static final Property<XtreamMovieBoxEntity> watchProgress = new Property<>(__INSTANCE, 15, 16, float.class, "watchProgress");

  /**
   * Listed in ordinal order, so the array index equals the ordinal, e.g. index sits at position 4;
   * it must come after the property fields or it would capture nulls.
   */
  @SuppressWarnings("unchecked")
  public static final Property<XtreamMovieBoxEntity>[] __ALL_PROPERTIES = new Property[]{
      id,
      movieId,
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
      savedPosition,
      watchProgress
  };

  /**
   * Refers to the existing id field instead of building a second Property, so getIdProperty
   * returns the same object as id.
   */
  public static final Property<XtreamMovieBoxEntity> __ID_PROPERTY = id;

  @Override
  public String getEntityName() {
    return "XtreamMovieBoxEntity";
  }

  @Override
  public Class<XtreamMovieBoxEntity> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public String getDbName() {
    return "XtreamMovieBoxEntity";
  }

  @Override
  public Property<XtreamMovieBoxEntity>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<XtreamMovieBoxEntity> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public IdGetter<XtreamMovieBoxEntity> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<XtreamMovieBoxEntity> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public int getEntityId() {
    return 11;
  }

  /**
   * Lets the store read an entity's key by forwarding to getId.
   */
  static final class XtreamMovieBoxEntityIdGetter implements IdGetter<XtreamMovieBoxEntity> {
    @Override
    public long getId(XtreamMovieBoxEntity object) {
      return object.getId();
    }
  }
}
