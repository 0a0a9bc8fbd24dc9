/*
 * Writes ChannelCategoryBoxEntity objects into an ObjectBox store through the native cursor handle
 * held by the Cursor base class. Property ids are cached from ChannelCategoryBoxEntity_ at class
 * load. put sends the four strings in a first call. It then sends the numeric and boolean fields
 * with the entity's id in a completing call and writes the result back to the entity.
 */
package com.ralteza.data.db.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class ChannelCategoryBoxEntityCursor extends Cursor<ChannelCategoryBoxEntity> {
  private static final ChannelCategoryBoxEntity_.ChannelCategoryBoxEntityIdGetter ID_GETTER = ChannelCategoryBoxEntity_.__ID_GETTER;

  private static final int __ID_categoryId = ChannelCategoryBoxEntity_.categoryId.id;
  private static final int __ID_categoryName = ChannelCategoryBoxEntity_.categoryName.id;
  private static final int __ID_playlistName = ChannelCategoryBoxEntity_.playlistName.id;
  private static final int __ID_count = ChannelCategoryBoxEntity_.count.id;
  private static final int __ID_isPinned = ChannelCategoryBoxEntity_.isPinned.id;
  private static final int __ID_mostViewed = ChannelCategoryBoxEntity_.mostViewed.id;
  private static final int __ID_newName = ChannelCategoryBoxEntity_.newName.id;
  private static final int __ID_isDeleted = ChannelCategoryBoxEntity_.isDeleted.id;
  private static final int __ID_pinNumber = ChannelCategoryBoxEntity_.pinNumber.id;

  public ChannelCategoryBoxEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, ChannelCategoryBoxEntity_.__INSTANCE, boxStore);
  }

  @Override
  public long getId(ChannelCategoryBoxEntity entity) {
    return ID_GETTER.getId(entity);
  }

  /**
   * Puts an object into its box.
   *
   * @return The ID of the object within its box.
   */
  @Override
  public long put(ChannelCategoryBoxEntity entity) {
    String categoryName = entity.getCategoryName();
    // A null string is paired with property id 0, so that value is left out of the record instead
    // of being written; the other three strings follow the same rule.
    int __id1 = categoryName != null ? __ID_categoryName : 0;
    String playlistName = entity.getPlaylistName();
    int __id2 = playlistName != null ? __ID_playlistName : 0;
    String newName = entity.getNewName();
    int __id3 = newName != null ? __ID_newName : 0;
    String pinNumber = entity.getPinNumber();
    int __id4 = pinNumber != null ? __ID_pinNumber : 0;
    // Opens the put with PUT_FLAG_FIRST and key 0; the entity's real id is passed only in the
    // completing call below.
    collect400000(cursor, 0, PUT_FLAG_FIRST, __id1, categoryName, __id2, playlistName, __id3, newName, __id4, pinNumber);
    // All four string slots are empty here (0, null). categoryId, count and mostViewed go in as
    // id/value pairs, isPinned and isDeleted as 1 or 0, and the trailing 0, 0 pairs are unused
    // slots. The return value is the id the store used, which setId copies back so that a later
    // put updates the same record.
    long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
        0, null, 0, null, 0, null, 0, null,
        __ID_categoryId, entity.getCategoryId(),
        __ID_count, entity.getCount(),
        __ID_mostViewed, entity.getMostViewed(),
        __ID_isPinned, (entity.isPinned() ? 1 : 0),
        __ID_isDeleted, (entity.isDeleted() ? 1 : 0),
        0, 0,
        0, 0,
        0, 0);
    entity.setId(__assignedId);
    return __assignedId;
  }

  /** Cursor factory, registered with the EntityInfo of this entity. */
  static final class Factory implements CursorFactory<ChannelCategoryBoxEntity> {
    @Override
    public Cursor<ChannelCategoryBoxEntity> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
      return new ChannelCategoryBoxEntityCursor(tx, cursor, boxStoreForEntities);
    }
  }
}
