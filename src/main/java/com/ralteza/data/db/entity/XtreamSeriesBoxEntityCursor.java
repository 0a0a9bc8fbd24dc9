/*
 * Writes XtreamSeriesBoxEntity objects into ObjectBox by turning each field into a (property id,
 * value) pair and passing the pairs to native collect calls. Property ids are copied once from
 * XtreamSeriesBoxEntity_ into static ints. put spreads the ten string fields and six numeric or
 * boolean fields across three calls that must run in order: the first carries PUT_FLAG_FIRST, and
 * the last carries PUT_FLAG_COMPLETE and returns the stored id, which is written back to the
 * entity. The nested Factory is what XtreamSeriesBoxEntity_ gives the store to create one of these
 * cursors per transaction.
 */
package com.ralteza.data.db.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for {@link XtreamSeriesBoxEntity}.
 *
 * @see io.objectbox.Cursor
 * @see io.objectbox.Box
 */
@SuppressWarnings("unused")
public final class XtreamSeriesBoxEntityCursor extends Cursor<XtreamSeriesBoxEntity> {
  /**
   * Builds a cursor bound to the given transaction and native cursor handle; it is exposed through
   * XtreamSeriesBoxEntity_.__CURSOR_FACTORY.
   */
  static final class Factory implements CursorFactory<XtreamSeriesBoxEntity> {
    @Override
    public Cursor<XtreamSeriesBoxEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new XtreamSeriesBoxEntityCursor(tx, cursor, boxStore);
    }
  }

  private static final XtreamSeriesBoxEntity_.XtreamSeriesBoxEntityIdGetter ID_GETTER = XtreamSeriesBoxEntity_.__ID_GETTER;


  /**
   * Reading these fields initializes XtreamSeriesBoxEntity_, so the ids come directly from its
   * Property definitions and stay in step with them.
   */
  private static final int __ID_seriesId = XtreamSeriesBoxEntity_.seriesId.id;
  private static final int __ID_title = XtreamSeriesBoxEntity_.title.id;
  private static final int __ID_img = XtreamSeriesBoxEntity_.img.id;
  private static final int __ID_index = XtreamSeriesBoxEntity_.index.id;
  private static final int __ID_url = XtreamSeriesBoxEntity_.url.id;
  private static final int __ID_isFavorite = XtreamSeriesBoxEntity_.isFavorite.id;
  private static final int __ID_categoryId = XtreamSeriesBoxEntity_.categoryId.id;
  private static final int __ID_epgTitle = XtreamSeriesBoxEntity_.epgTitle.id;
  private static final int __ID_epgStop = XtreamSeriesBoxEntity_.epgStop.id;
  private static final int __ID_epgStart = XtreamSeriesBoxEntity_.epgStart.id;
  private static final int __ID_rating = XtreamSeriesBoxEntity_.rating.id;
  private static final int __ID_mostViewed = XtreamSeriesBoxEntity_.mostViewed.id;
  private static final int __ID_localFavorite = XtreamSeriesBoxEntity_.localFavorite.id;
  private static final int __ID_pinNumber = XtreamSeriesBoxEntity_.pinNumber.id;
  private static final int __ID_currentSeason = XtreamSeriesBoxEntity_.currentSeason.id;
  private static final int __ID_currentEpisode = XtreamSeriesBoxEntity_.currentEpisode.id;

  public XtreamSeriesBoxEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, XtreamSeriesBoxEntity_.__INSTANCE, boxStore);
  }

  @Override
  public long getId(XtreamSeriesBoxEntity entity) {
    return ID_GETTER.getId(entity);
  }

  /**
   * Puts an object into its box.
   *
   * @return The ID of the object within its box.
   */
  @Override
  public long put(XtreamSeriesBoxEntity entity) {
    String title = entity.getTitle();
    // A null string gets property id 0, which leaves its slot empty so the field is not written;
    // e.g. a series with no title passes 0 and null here.
    int __id3 = title != null ? __ID_title : 0;
    String img = entity.getImg();
    int __id4 = img != null ? __ID_img : 0;
    String url = entity.getUrl();
    int __id5 = url != null ? __ID_url : 0;
    String epgTitle = entity.getEpgTitle();
    int __id9 = epgTitle != null ? __ID_epgTitle : 0;
    // Opens the put with PUT_FLAG_FIRST; the key argument only counts on the completing call, so 0
    // is passed here.
    collect400000(cursor, 0, PUT_FLAG_FIRST,
        __id3, title, __id4, img,  __id5, url,  __id9, epgTitle);

    String epgStop = entity.getEpgStop();
    int __id10 = epgStop != null ? __ID_epgStop : 0;
    String epgStart = entity.getEpgStart();
    int __id11 = epgStart != null ? __ID_epgStart : 0;
    String rating = entity.getRating();
    int __id12 = rating != null ? __ID_rating : 0;
    String pinNumber = entity.getPinNumber();
    int __id16 = pinNumber != null ? __ID_pinNumber : 0;
    // The middle call passes flags 0, so it neither starts nor finishes the put and only adds four
    // more strings.
    collect400000(cursor, 0, 0,
        __id10, epgStop, __id11, epgStart, __id12, rating, __id16, pinNumber);

    String currentSeason = entity.getCurrentSeason();
    int __id17 = currentSeason != null ? __ID_currentSeason : 0;
    String currentEpisode = entity.getCurrentEpisode();
    int __id18 = currentEpisode != null ? __ID_currentEpisode : 0;
    // Finishes the put with the entity's current id as the key and returns the id the store
    // assigned. The 0/null pairs and trailing zero pairs are unused slots, and the booleans are
    // sent as 1 or 0.
    long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
        __id17, currentSeason, __id18, currentEpisode,
        0, null, 0, null,
        __ID_seriesId, entity.getSeriesId(), __ID_index, entity.getIndex(), __ID_categoryId, entity.getCategoryId(), __ID_mostViewed, entity.getMostViewed(), __ID_isFavorite, entity.isFavorite() ? 1 : 0, __ID_localFavorite, entity.getLocalFavorite() ? 1 : 0,
        0, 0, 0, 0);
    // Writing the assigned id back makes a later put of the same object update its stored record
    // instead of inserting a new one.
    entity.setId(__assignedId);
    return __assignedId;
  }

}
