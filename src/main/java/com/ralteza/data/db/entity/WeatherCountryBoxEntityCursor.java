package com.ralteza.data.db.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for {@link WeatherCountryBoxEntity}. Implements entity operations such as put.
 * Although changes and new data must be put in a {@link Transaction} to be atomic, this is not enforced here.
 * A {@link Cursor} always belongs to a single {@link Transaction}.
 */
public final class WeatherCountryBoxEntityCursor extends Cursor<WeatherCountryBoxEntity> {
    private final static WeatherCountryBoxEntity_.WeatherCountryBoxEntityIdGetter ID_GETTER = WeatherCountryBoxEntity_.__ID_GETTER;

    private final static int __ID_countryId = WeatherCountryBoxEntity_.countryId.id;
    private final static int __ID_name = WeatherCountryBoxEntity_.name.id;
    private final static int __ID_countryCode = WeatherCountryBoxEntity_.countryCode.id;

    public WeatherCountryBoxEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, WeatherCountryBoxEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(WeatherCountryBoxEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(WeatherCountryBoxEntity entity) {
        String name = entity.getName();
        // Null strings get property id 0, so collect skips them and nothing is stored for that
        // field.
        int __id3 = name != null ? __ID_name : 0;
        String countryCode = entity.getCountryCode();
        int __id4 = countryCode != null ? __ID_countryCode : 0;

        // Two strings and one int value fit a single call, so FIRST and COMPLETE are passed
        // together and the returned id is final. countryId travels in a long slot.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __id3, name, __id4, countryCode, 0, null, 0, null,
                __ID_countryId, entity.getCountryId(), 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // Writes the assigned id back, so an entity put with id 0 then holds its new id.
        entity.setId(__assignedId);
        return __assignedId;
    }


    static final class Factory implements CursorFactory<WeatherCountryBoxEntity> {
        @Override
        public Cursor<WeatherCountryBoxEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new WeatherCountryBoxEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
