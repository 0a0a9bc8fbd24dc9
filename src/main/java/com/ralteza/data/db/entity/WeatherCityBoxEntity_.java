/*
 * Describes WeatherCityBoxEntity to ObjectBox: its names, entity id, properties, id property,
 * cursor factory and id getter. These are held as static singletons and returned by the interface
 * methods. The ids must match the entity's block in MyObjectBox, and WeatherCityBoxEntityCursor
 * reads its property ids from these Property fields.
 */
package com.ralteza.data.db.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * EntityInfo for {@link WeatherCityBoxEntity}. Makes it easier to use this entity in queries.
 */
public final class WeatherCityBoxEntity_ implements EntityInfo<WeatherCityBoxEntity> {
    public static final Class<WeatherCityBoxEntity> __ENTITY_CLASS = WeatherCityBoxEntity.class;
    public static final String __DB_NAME = "WeatherCityBoxEntity";
    public static final String __ENTITY_NAME = "WeatherCityBoxEntity";

    /**
     * Matches the entity id 7 declared in MyObjectBox.buildEntityWeatherCityBoxEntity.
     */
    public static final int __ENTITY_ID = 7;
    /**
     * This factory is how ObjectBox creates a WeatherCityBoxEntityCursor for a transaction.
     */
    public static final CursorFactory<WeatherCityBoxEntity> __CURSOR_FACTORY = new WeatherCityBoxEntityCursor.Factory();
    static final WeatherCityBoxEntityIdGetter __ID_GETTER = new WeatherCityBoxEntityIdGetter();
    public static final WeatherCityBoxEntity_ __INSTANCE = new WeatherCityBoxEntity_();

    /**
     * Arguments are: the owning info, position in __ALL_PROPERTIES, model property id, Java type,
     * name, then an id marker and database name. Only the id property passes the marker.
     */
    public static final Property<WeatherCityBoxEntity> id =
            new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public static final Property<WeatherCityBoxEntity> cityId =
            new Property<>(__INSTANCE, 1, 2, int.class, "cityId");

    public static final Property<WeatherCityBoxEntity> countryId =
            new Property<>(__INSTANCE, 2, 3, int.class, "countryId");

    public static final Property<WeatherCityBoxEntity> name =
            new Property<>(__INSTANCE, 3, 4, String.class, "name");

    /**
     * Model id 5 with double.class, matching type code 8 in the model.
     */
    public static final Property<WeatherCityBoxEntity> latitude =
            new Property<>(__INSTANCE, 4, 5, double.class, "latitude");

    public static final Property<WeatherCityBoxEntity> longitude =
            new Property<>(__INSTANCE, 5, 6, double.class, "longitude");

    /**
     * Listed in the same order as the position arguments 0 to 5.
     */
    @SuppressWarnings("unchecked")
    public static final Property<WeatherCityBoxEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            cityId,
            countryId,
            name,
            latitude,
            longitude
    };

    public static final Property<WeatherCityBoxEntity> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<WeatherCityBoxEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<WeatherCityBoxEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<WeatherCityBoxEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<WeatherCityBoxEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<WeatherCityBoxEntity> getIdGetter() {
        return __ID_GETTER;
    }

    /**
     * Reads the id straight from the entity, and the cursor's getId() delegates here.
     */
    static final class WeatherCityBoxEntityIdGetter implements IdGetter<WeatherCityBoxEntity> {
        @Override
        public long getId(WeatherCityBoxEntity object) {
            return object.getId();
        }
    }

}
