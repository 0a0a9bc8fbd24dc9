/*
 * Writes XtreamSeriesEpisodeBoxEntity objects into ObjectBox. The entity has no string fields, so
 * put sends all four stored values in one native call that both starts and completes the write,
 * then stores the returned id on the entity. Factory creates one cursor per transaction for
 * XtreamSeriesEpisodeBoxEntity_.
 */
package com.ralteza.data.db.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for {@link XtreamSeriesEpisodeBoxEntity}.
 *
 * @see io.objectbox.Cursor
 * @see io.objectbox.Box
 */
@SuppressWarnings("unused")
public final class XtreamSeriesEpisodeBoxEntityCursor extends Cursor<XtreamSeriesEpisodeBoxEntity> {
  static final class Factory implements CursorFactory<XtreamSeriesEpisodeBoxEntity> {
    @Override
    public Cursor<XtreamSeriesEpisodeBoxEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new XtreamSeriesEpisodeBoxEntityCursor(tx, cursor, boxStore);
    }
  }

  private static final XtreamSeriesEpisodeBoxEntity_.XtreamSeriesEpisodeBoxEntityIdGetter ID_GETTER = XtreamSeriesEpisodeBoxEntity_.__ID_GETTER;


  private static final int __ID_episodeId = XtreamSeriesEpisodeBoxEntity_.episodeId.id;
  private static final int __ID_seriesId = XtreamSeriesEpisodeBoxEntity_.seriesId.id;
  private static final int __ID_savedPosition = XtreamSeriesEpisodeBoxEntity_.savedPosition.id;
  private static final int __ID_watchProgress = XtreamSeriesEpisodeBoxEntity_.watchProgress.id;

  public XtreamSeriesEpisodeBoxEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, XtreamSeriesEpisodeBoxEntity_.__INSTANCE, boxStore);
  }

  @Override
  public long getId(XtreamSeriesEpisodeBoxEntity entity) {
    return ID_GETTER.getId(entity);
  }

  /**
   * Puts an object into its box.
   *
   * @return The ID of the object within its box.
   */
  @Override
  public long put(XtreamSeriesEpisodeBoxEntity entity) {
    // Both flags are set because a single call carries everything. savedPosition, episodeId and
    // seriesId fill the three long slots, watchProgress fills the float slot, and every pair with
    // id 0 marks a slot left empty.
    long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
        0, null, 0, null,
        0, null, 0, null,
        __ID_savedPosition, entity.getSavedPosition(), __ID_episodeId, entity.getEpisodeId(), __ID_seriesId, entity.getSeriesId(), 0, 0, 0, 0, 0, 0,
        __ID_watchProgress, entity.getWatchProgress(), 0, 0);
    // Keeps the entity's id equal to the assigned key, so the next put of this object updates the
    // same record.
    entity.setId(__assignedId);
    return __assignedId;
  }

}
