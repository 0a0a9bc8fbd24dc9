/*
 * Describes the ChannelBoxEntity table to ObjectBox: its name, numeric entity id, Java class, 21
 * Property descriptors, id property, IdGetter and cursor factory. ChannelBoxEntityCursor reads its
 * property ids from the static Property fields and its id getter from __ID_GETTER. The store looks
 * up the same metadata through the getters of the single __INSTANCE. Every Property field needs
 * __INSTANCE to exist already, so the declaration order of the static fields matters.
 */
package com.ralteza.data.db.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class ChannelBoxEntity_ implements EntityInfo<ChannelBoxEntity> {
  public static final int __ENTITY_ID = 5;
  public static final String __ENTITY_NAME = "ChannelBoxEntity";
  /**
   * The name used inside the database; here it equals __ENTITY_NAME.
   */
  public static final String __DB_NAME = "ChannelBoxEntity";
  public static final Class<ChannelBoxEntity> __ENTITY_CLASS = ChannelBoxEntity.class;
  /**
   * One factory is shared by every caller; ChannelBoxEntityCursor.Factory builds a new cursor
   * object on each call.
   */
  public static final CursorFactory<ChannelBoxEntity> __CURSOR_FACTORY = new ChannelBoxEntityCursor.Factory();
  static final ChannelBoxEntityIdGetter __ID_GETTER = new ChannelBoxEntityIdGetter();
  /**
   * Must stay above the Property fields: static fields initialize in textual order, and a Property
   * built before this line would receive a null entity info.
   */
  public static final ChannelBoxEntity_ __INSTANCE = new ChannelBoxEntity_();

  /**
   * The arguments are the entity info, ordinal, property id, Java type and name; the extra true
   * and "id" mark this property as the primary key and give its stored name. Every ordinal here is
   * one less than its id, so logo has ordinal 8 and id 9.
   */
  public static final Property<ChannelBoxEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
  public static final Property<ChannelBoxEntity> channelsID = new Property<>(__INSTANCE, 1, 2, int.class, "channelsID");
  public static final Property<ChannelBoxEntity> categoryName = new Property<ChannelBoxEntity>(__INSTANCE, 2, 3, String.class, "categoryName");
  public static final Property<ChannelBoxEntity> playListName = new Property<ChannelBoxEntity>(__INSTANCE, 3, 4, String.class, "playListName");
  public static final Property<ChannelBoxEntity> epg = new Property<ChannelBoxEntity>(__INSTANCE, 4, 5, String.class, "epg");
  public static final Property<ChannelBoxEntity> historyMin = new Property<>(__INSTANCE, 5, 6, int.class, "historyMin");
  public static final Property<ChannelBoxEntity> historyType = new Property<>(__INSTANCE, 6, 7, int.class, "historyType");
  public static final Property<ChannelBoxEntity> index = new Property<>(__INSTANCE, 7, 8, int.class, "index");
  public static final Property<ChannelBoxEntity> logo = new Property<ChannelBoxEntity>(__INSTANCE, 8, 9, String.class, "logo");
  public static final Property<ChannelBoxEntity> channelsName = new Property<ChannelBoxEntity>(__INSTANCE, 9, 10, String.class, "channelsName");
  public static final Property<ChannelBoxEntity> parentCode = new Property<ChannelBoxEntity>(__INSTANCE, 10, 11, String.class, "parentCode");
  public static final Property<ChannelBoxEntity> timeShift = new Property<>(__INSTANCE, 11, 12, int.class, "timeShift");
  public static final Property<ChannelBoxEntity> url = new Property<ChannelBoxEntity>(__INSTANCE, 12, 13, String.class, "url");
  public static final Property<ChannelBoxEntity> isFavorite = new Property<>(__INSTANCE, 13, 14, boolean.class, "isFavorite");
  public static final Property<ChannelBoxEntity> epgTitle = new Property<ChannelBoxEntity>(__INSTANCE, 14, 15, String.class, "epgTitle");
  public static final Property<ChannelBoxEntity> epgStart = new Property<ChannelBoxEntity>(__INSTANCE, 15, 16, String.class, "epgStart");
  public static final Property<ChannelBoxEntity> epgStop = new Property<ChannelBoxEntity>(__INSTANCE, 16, 17, String.class, "epgStop");
  public static final Property<ChannelBoxEntity> own = new Property<>(__INSTANCE, 17, 18, boolean.class, "own");
  public static final Property<ChannelBoxEntity> content = new Property<ChannelBoxEntity>(__INSTANCE, 18, 19, String.class, "content");
  public static final Property<ChannelBoxEntity> mostViewed = new Property<>(__INSTANCE, 19, 20, int.class, "mostViewed");
  public static final Property<ChannelBoxEntity> localFavorite = new Property<>(__INSTANCE, 20, 21, boolean.class, "localFavorite");

  /**
   * Ordered by ordinal, so each property sits at the index equal to its ordinal, from id at 0 to
   * localFavorite at 20.
   */
  public static final Property<ChannelBoxEntity>[] __ALL_PROPERTIES = new Property[]{
      id,
      channelsID,
      categoryName,
      playListName,
      epg,
      historyMin,
      historyType,
      index,
      logo,
      channelsName,
      parentCode,
      timeShift,
      url,
      isFavorite,
      epgTitle,
      epgStart,
      epgStop,
      own,
      content,
      mostViewed,
      localFavorite
  };

  /**
   * The same object as id, so getIdProperty and the first entry of getAllProperties agree.
   */
  public static final Property<ChannelBoxEntity> __ID_PROPERTY = id;

  @Override
  public String getEntityName() {
    return __ENTITY_NAME;
  }

  @Override
  public int getEntityId() {
    return __ENTITY_ID;
  }

  @Override
  public Class<ChannelBoxEntity> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  @Override
  public Property<ChannelBoxEntity>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<ChannelBoxEntity> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public IdGetter<ChannelBoxEntity> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<ChannelBoxEntity> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  /**
   * Reads the key through ChannelBoxEntity.getId; the cursor's getId delegates here, so both use
   * one path.
   */
  static final class ChannelBoxEntityIdGetter implements IdGetter<ChannelBoxEntity> {
    @Override
    public long getId(ChannelBoxEntity object) {
      return object.getId();
    }
  }
}
