/*
 * Writes XtreamMovieBoxEntity objects into an ObjectBox store through a cursor tied to one
 * transaction. Its seven strings and nine numeric or boolean fields do not fit in one native call,
 * so put spreads them over three calls that must run in order. The first is marked PUT_FLAG_FIRST,
 * the middle one has no flags, and the last is marked PUT_FLAG_COMPLETE, carries the entity's ID
 * and returns the assigned ID. Property IDs and the ID getter come from XtreamMovieBoxEntity_.
 */
package com.ralteza.data.db.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for XtreamMovieBoxEntity.
 */
public final class XtreamMovieBoxEntityCursor extends Cursor<XtreamMovieBoxEntity> {

    static final class Factory implements CursorFactory<XtreamMovieBoxEntity> {
        @Override
        public Cursor<XtreamMovieBoxEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new XtreamMovieBoxEntityCursor(tx, cursor, boxStore);
        }
    }

    private static final XtreamMovieBoxEntity_.XtreamMovieBoxEntityIdGetter ID_GETTER = XtreamMovieBoxEntity_.__ID_GETTER;

    private static final int __ID_movieId = XtreamMovieBoxEntity_.movieId.id;
    private static final int __ID_title = XtreamMovieBoxEntity_.title.id;
    private static final int __ID_img = XtreamMovieBoxEntity_.img.id;
    private static final int __ID_index = XtreamMovieBoxEntity_.index.id;
    private static final int __ID_url = XtreamMovieBoxEntity_.url.id;
    private static final int __ID_isFavorite = XtreamMovieBoxEntity_.isFavorite.id;
    private static final int __ID_categoryId = XtreamMovieBoxEntity_.categoryId.id;
    private static final int __ID_epgTitle = XtreamMovieBoxEntity_.epgTitle.id;
    private static final int __ID_epgStop = XtreamMovieBoxEntity_.epgStop.id;
    private static final int __ID_epgStart = XtreamMovieBoxEntity_.epgStart.id;
    private static final int __ID_rating = XtreamMovieBoxEntity_.rating.id;
    private static final int __ID_mostViewed = XtreamMovieBoxEntity_.mostViewed.id;
    private static final int __ID_localFavorite = XtreamMovieBoxEntity_.localFavorite.id;
    private static final int __ID_savedPosition = XtreamMovieBoxEntity_.savedPosition.id;
    private static final int __ID_watchProgress = XtreamMovieBoxEntity_.watchProgress.id;

    public XtreamMovieBoxEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, XtreamMovieBoxEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(XtreamMovieBoxEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public long put(XtreamMovieBoxEntity entity) {
        String title = entity.getTitle();
        // ID 0 leaves a slot unused, so a null string is skipped rather than written.
        int __id3 = title != null ? __ID_title : 0;
        String img = entity.getImg();
        int __id6 = img != null ? __ID_img : 0;
        String url = entity.getUrl();
        int __id7 = url != null ? __ID_url : 0;
        String epgTitle = entity.getEpgTitle();
        int __id9 = epgTitle != null ? __ID_epgTitle : 0;

        // Opens the put with key 0 and carries title, img, url and epgTitle.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id3, title, __id6, img, __id7, url, __id9, epgTitle);
        String epgStop = entity.getEpgStop();
        int __id10 = epgStop != null ? __ID_epgStop : 0;
        String epgStart = entity.getEpgStart();
        int __id11 = epgStart != null ? __ID_epgStart : 0;
        String rating = entity.getRating();
        int __id12 = rating != null ? __ID_rating : 0;

        // The middle step passes flags 0 and key 0. It sends epgStop, epgStart and rating as
        // strings and leaves the byte-array slot empty. savedPosition, movieId and index fill the
        // long slots, and categoryId, mostViewed and isFavorite (as 1 or 0) fill the int slots.
        // watchProgress takes the float slot, and the double slot stays unused. Its return value
        // is ignored because the put is not complete yet.
        collect313311(cursor, 0, 0,
                __id10, epgStop , __id11, epgStart , __id12, rating , 0, null,
                __ID_savedPosition, entity.getSavedPosition(), __ID_movieId, entity.getMovieId(), __ID_index, entity.getIndex(), __ID_categoryId, entity.getCategoryId(), __ID_mostViewed, entity.getMostViewed(), __ID_isFavorite, entity.isFavorite() ? 1 : 0, __ID_watchProgress, entity.getWatchProgress(),
                0, 0);
        // In the completing step, the four long slots hold only localFavorite, as 1 or 0. The
        // entity's ID is passed so the store updates that row, or assigns a new ID when the ID is
        // 0.
        long __assignedId = collect004000(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                __ID_localFavorite, entity.getLocalFavorite() ? 1 : 0, 0, 0, 0, 0, 0, 0);
        // Writing the ID back means later puts of the same object update it instead of inserting a
        // new one.
        entity.setId(__assignedId);
        return __assignedId;
    }
}
