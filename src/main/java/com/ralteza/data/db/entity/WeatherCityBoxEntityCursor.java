package com.ralteza.data.db.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for {@link WeatherCityBoxEntity}. Implements entity operations such as put.
 * Although changes and new data must be put in a {@link Transaction} to be atomic, this is not enforced here.
 * A {@link Cursor} always belongs to a single {@link Transaction}.
 */
public final class WeatherCityBoxEntityCursor extends Cursor<WeatherCityBoxEntity> {
    private final static WeatherCityBoxEntity_.WeatherCityBoxEntityIdGetter ID_GETTER = WeatherCityBoxEntity_.__ID_GETTER;

    private final static int __ID_cityId = WeatherCityBoxEntity_.cityId.id;
    private final static int __ID_countryId = WeatherCityBoxEntity_.countryId.id;
    private final static int __ID_name = WeatherCityBoxEntity_.name.id;
    private final static int __ID_latitude = WeatherCityBoxEntity_.latitude.id;
    private final static int __ID_longitude = WeatherCityBoxEntity_.longitude.id;

    public WeatherCityBoxEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, WeatherCityBoxEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(WeatherCityBoxEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(WeatherCityBoxEntity entity) {
        String name = entity.getName();
        // A null name gets property id 0, which tells collect to skip that slot, so nothing is
        // written for name.
        int __id4 = name != null ? __ID_name : 0;

        // Two doubles do not fit into a single collect call, so the put is split in two parts.
        collect313311(
                cursor, 0, PUT_FLAG_FIRST,
                __id4, name, 0, null, 0, null, 0, null,
                __ID_cityId, entity.getCityId(), __ID_countryId, entity.getCountryId(), 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, __ID_latitude, entity.getLatitude());
        // Only this completing call carries the entity id, and its return value is the final id.
        // The first call only stages name, cityId, countryId and latitude; the two int values
        // travel in long slots.
        long __assignedId2 = collect313311(
                cursor, entity.getId(), PUT_FLAG_COMPLETE,
                0, null, 0, null, 0, null, 0, null,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, __ID_longitude, entity.getLongitude());
        // Writes the assigned id back. An entity put with id 0 holds its new id afterwards, so a
        // second put updates it instead of inserting a copy.
        entity.setId(__assignedId2);
        return __assignedId2;
    }


    /**
     * Reached through WeatherCityBoxEntity_.__CURSOR_FACTORY to bind a native cursor handle to
     * this entity.
     */
    static final class Factory implements CursorFactory<WeatherCityBoxEntity> {
        @Override
        public Cursor<WeatherCityBoxEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new WeatherCityBoxEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
