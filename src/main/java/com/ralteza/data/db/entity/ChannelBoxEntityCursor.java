/*
 * Writes ChannelBoxEntity objects into an ObjectBox store through the native cursor handle held by
 * the Cursor base class. Each static __ID_ field caches a numeric property id from
 * ChannelBoxEntity_. put reads every getter and passes the values to the inherited collect calls
 * in a fixed sequence that opens with PUT_FLAG_FIRST and ends with PUT_FLAG_COMPLETE, then writes
 * the resulting id back into the entity. The nested Factory is how ChannelBoxEntity_ hands out a
 * new cursor for a transaction.
 */
package com.ralteza.data.db.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class ChannelBoxEntityCursor extends Cursor<ChannelBoxEntity> {
  /**
   * Shared with ChannelBoxEntity_, so getId below and the store both read the key through
   * ChannelBoxEntity.getId.
   */
  private static final ChannelBoxEntity_.ChannelBoxEntityIdGetter ID_GETTER = ChannelBoxEntity_.__ID_GETTER;

  /**
   * Resolved once at class load. ChannelBoxEntity_ numbers these ids 1 to 21, so __ID_logo is 9
   * and __ID_localFavorite is 21.
   */
  private static final int __ID_channelsName = ChannelBoxEntity_.channelsName.id;
  private static final int __ID_url = ChannelBoxEntity_.url.id;
  private static final int __ID_logo = ChannelBoxEntity_.logo.id;
  private static final int __ID_categoryName = ChannelBoxEntity_.categoryName.id;
  private static final int __ID_epg = ChannelBoxEntity_.epg.id;
  private static final int __ID_index = ChannelBoxEntity_.index.id;
  private static final int __ID_content = ChannelBoxEntity_.content.id;
  private static final int __ID_epgStart = ChannelBoxEntity_.epgStart.id;
  private static final int __ID_epgStop = ChannelBoxEntity_.epgStop.id;
  private static final int __ID_parentCode = ChannelBoxEntity_.parentCode.id;
  private static final int __ID_playListName = ChannelBoxEntity_.playListName.id;
  private static final int __ID_historyMin = ChannelBoxEntity_.historyMin.id;
  private static final int __ID_historyType = ChannelBoxEntity_.historyType.id;
  private static final int __ID_timeShift = ChannelBoxEntity_.timeShift.id;
  private static final int __ID_isFavorite = ChannelBoxEntity_.isFavorite.id;
  private static final int __ID_channelsID = ChannelBoxEntity_.channelsID.id;
  private static final int __ID_epgTitle = ChannelBoxEntity_.epgTitle.id;
  private static final int __ID_own = ChannelBoxEntity_.own.id;
  private static final int __ID_mostViewed = ChannelBoxEntity_.mostViewed.id;
  private static final int __ID_localFavorite = ChannelBoxEntity_.localFavorite.id;

  /**
   * The cursor argument is the native handle this object drives, and ChannelBoxEntity_.__INSTANCE
   * gives the base class its property metadata.
   */
  public ChannelBoxEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, ChannelBoxEntity_.__INSTANCE, boxStore);
  }

  @Override
  public long getId(ChannelBoxEntity entity) {
    return ID_GETTER.getId(entity);
  }

  /**
   * Puts an object into its box.
   *
   * @return The ID of the object within its box.
   */
  @Override
  public long put(ChannelBoxEntity entity) {
    String categoryName = entity.getCategoryName();
    // A null string is paired with property id 0 instead of its real id, so that value is left out
    // of the record rather than written; the same pattern repeats for every String field below.
    int __id1 = categoryName != null ? __ID_categoryName : 0;
    String playListName = entity.getPlayListName();
    int __id2 = playListName != null ? __ID_playListName : 0;
    String epg = entity.getEpg();
    int __id3 = epg != null ? __ID_epg : 0;
    String logo = entity.getLogo();
    int __id4 = logo != null ? __ID_logo : 0;
    // PUT_FLAG_FIRST with key 0 opens a multi-call put; the calls in between pass flag 0, and only
    // the last call supplies the real key.
    collect400000(cursor, 0, PUT_FLAG_FIRST, __id1, categoryName, __id2, playListName, __id3, epg, __id4, logo);
    String channelsName = entity.getChannelsName();
    int __id5 = channelsName != null ? __ID_channelsName : 0;
    String parentCode = entity.getParentCode();
    int __id6 = parentCode != null ? __ID_parentCode : 0;
    String url = entity.getUrl();
    int __id7 = url != null ? __ID_url : 0;
    String epgTitle = entity.getEpgTitle();
    int __id8 = epgTitle != null ? __ID_epgTitle : 0;
    collect400000(cursor, 0, 0, __id5, channelsName, __id6, parentCode, __id7, url, __id8, epgTitle);
    String epgStart = entity.getEpgStart();
    int __id9 = epgStart != null ? __ID_epgStart : 0;
    String epgStop = entity.getEpgStop();
    int __id10 = epgStop != null ? __ID_epgStop : 0;
    String content = entity.getContent();
    int __id11 = content != null ? __ID_content : 0;
    // The three strings fill the first string slots and the fourth pair stays 0/null; the six int
    // getters follow as id/value pairs, and the two trailing 0, 0 pairs are unused slots.
    collect313311(cursor, 0, 0,
        __id9, epgStart, __id10, epgStop, __id11, content, 0, null,
        __ID_channelsID, entity.getChannelsID(),
        __ID_historyMin, entity.getHistoryMin(),
        __ID_historyType, entity.getHistoryType(),
        __ID_index, entity.getIndex(),
        __ID_timeShift, entity.getTimeShift(),
        __ID_mostViewed, entity.getMostViewed(),
        0, 0,
        0, 0);
    // Only this final call passes the entity's own id and PUT_FLAG_COMPLETE, and it returns the id
    // the store used; the booleans are stored as 1 or 0.
    long __assignedId = collect004000(cursor, entity.getId(), PUT_FLAG_COMPLETE,
        __ID_isFavorite, entity.isFavorite() ? 1 : 0,
        __ID_own, entity.getOwn() ? 1 : 0,
        __ID_localFavorite, entity.getLocalFavorite() ? 1 : 0,
        0, 0);
    // Copying the id back means a later put of the same object targets the stored record instead
    // of creating another one.
    entity.setId(__assignedId);
    return __assignedId;
  }

  /** Cursor factory, registered with the EntityInfo of this entity. */
  static final class Factory implements CursorFactory<ChannelBoxEntity> {
    @Override
    public Cursor<ChannelBoxEntity> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
      return new ChannelBoxEntityCursor(tx, cursor, boxStoreForEntities);
    }
  }
}
