/*
 * Writes XtreamChannelBoxEntity objects into an ObjectBox store through a cursor tied to one
 * transaction. The five string fields do not fit in one native call, so put splits the write into
 * two calls that must run in order. The first carries four strings. The completing call carries
 * the last string and all numeric fields, and it returns the assigned ID. Property IDs come from
 * XtreamChannelBoxEntity_, and the store creates these cursors through the Factory.
 */
package com.ralteza.data.db.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for XtreamChannelBoxEntity.
 */
public final class XtreamChannelBoxEntityCursor extends Cursor<XtreamChannelBoxEntity> {

    static final class Factory implements CursorFactory<XtreamChannelBoxEntity> {
        @Override
        public Cursor<XtreamChannelBoxEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new XtreamChannelBoxEntityCursor(tx, cursor, boxStore);
        }
    }

    private static final XtreamChannelBoxEntity_.XtreamChannelBoxEntityIdGetter ID_GETTER = XtreamChannelBoxEntity_.__ID_GETTER;

    private static final int __ID_channelId = XtreamChannelBoxEntity_.channelId.id;
    private static final int __ID_title = XtreamChannelBoxEntity_.title.id;
    private static final int __ID_img = XtreamChannelBoxEntity_.img.id;
    private static final int __ID_index = XtreamChannelBoxEntity_.index.id;
    /**
     * streamId has ID 12 and mostViewed has ID 13, while their ordinals are 5 and 8, so these
     * constants cannot be derived from position.
     */
    private static final int __ID_streamId = XtreamChannelBoxEntity_.streamId.id;
    private static final int __ID_isFavorite = XtreamChannelBoxEntity_.isFavorite.id;
    private static final int __ID_categoryId = XtreamChannelBoxEntity_.categoryId.id;
    private static final int __ID_mostViewed = XtreamChannelBoxEntity_.mostViewed.id;
    private static final int __ID_epgTitle = XtreamChannelBoxEntity_.epgTitle.id;
    private static final int __ID_epgStop = XtreamChannelBoxEntity_.epgStop.id;
    private static final int __ID_epgStart = XtreamChannelBoxEntity_.epgStart.id;

    public XtreamChannelBoxEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, XtreamChannelBoxEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(XtreamChannelBoxEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public long put(XtreamChannelBoxEntity entity) {
        String title = entity.getTitle();
        // ID 0 marks an unused slot, so a null string is skipped rather than written.
        int __id3 = title != null ? __ID_title : 0;
        String img = entity.getImg();
        int __id6 = img != null ? __ID_img : 0;
        String epgTitle = entity.getEpgTitle();
        int __id8 = epgTitle != null ? __ID_epgTitle : 0;
        String epgStop = entity.getEpgStop();
        int __id9 = epgStop != null ? __ID_epgStop : 0;

        // The first step opens the put with key 0 and PUT_FLAG_FIRST, and carries title, img,
        // epgTitle and epgStop; no ID is returned yet.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id3, title, __id6, img, __id8, epgTitle, __id9, epgStop);
        String epgStart = entity.getEpgStart();
        int __id10 = epgStart != null ? __ID_epgStart : 0;

        // The final step finishes the write with PUT_FLAG_COMPLETE and the entity's ID. epgStart
        // takes the first string slot, and the other string slots and the byte-array slot stay
        // empty. channelId, index and streamId fill the long slots, and categoryId, mostViewed and
        // isFavorite (as 1 or 0) fill the int slots. The float and double slots go unused.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                __id10, epgStart , 0, null, 0, null, 0, null,
                __ID_channelId, entity.getChannelId(), __ID_index, entity.getIndex(), __ID_streamId, entity.getStreamId(), __ID_categoryId, entity.getCategoryId(), __ID_mostViewed, entity.getMostViewed(), __ID_isFavorite, entity.isFavorite() ? 1 : 0,
                0, 0, 0, 0);
        // Storing the returned ID on the entity makes the next put of the same object an update.
        entity.setId(__assignedId);
        return __assignedId;
    }
}
