/*
 * Describes WeatherCountryBoxEntity to ObjectBox as static singletons returned through the
 * EntityInfo methods. It gives the entity's names, id 13, its four properties, id property, cursor
 * factory and id getter. WeatherCountryBoxEntityCursor takes its property ids from these fields,
 * and they must agree with the entity's block in MyObjectBox.
 */
package com.ralteza.data.db.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * EntityInfo for {@link WeatherCountryBoxEntity}. Makes it easier to use this entity in queries.
 */
public final class WeatherCountryBoxEntity_ implements EntityInfo<WeatherCountryBoxEntity> {
    public static final Class<WeatherCountryBoxEntity> __ENTITY_CLASS = WeatherCountryBoxEntity.class;
    public static final String __DB_NAME = "WeatherCountryBoxEntity";
    public static final String __ENTITY_NAME = "WeatherCountryBoxEntity";

    /**
     * Matches the entity id 13 in MyObjectBox.buildEntityWeatherCountryBoxEntity.
     */
    public static final int __ENTITY_ID = 13;
    public static final CursorFactory<WeatherCountryBoxEntity> __CURSOR_FACTORY = new WeatherCountryBoxEntityCursor.Factory();
    static final WeatherCountryBoxEntityIdGetter __ID_GETTER = new WeatherCountryBoxEntityIdGetter();
    public static final WeatherCountryBoxEntity_ __INSTANCE = new WeatherCountryBoxEntity_();

    /**
     * Position 0 and model id 1. The marker true makes this the id property returned by
     * getIdProperty().
     */
    public static final Property<WeatherCountryBoxEntity> id =
            new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public static final Property<WeatherCountryBoxEntity> countryId =
            new Property<>(__INSTANCE, 1, 2, int.class, "countryId");

    /**
     * Model id 3, with String type. The cursor writes it only when non-null.
     */
    public static final Property<WeatherCountryBoxEntity> name =
            new Property<>(__INSTANCE, 2, 3, String.class, "name");

    public static final Property<WeatherCountryBoxEntity> countryCode =
            new Property<>(__INSTANCE, 3, 4, String.class, "countryCode");

    /**
     * Ordered to match the position arguments 0 to 3.
     */
    @SuppressWarnings("unchecked")
    public static final Property<WeatherCountryBoxEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            countryId,
            name,
            countryCode
    };

    public static final Property<WeatherCountryBoxEntity> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<WeatherCountryBoxEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<WeatherCountryBoxEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<WeatherCountryBoxEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<WeatherCountryBoxEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<WeatherCountryBoxEntity> getIdGetter() {
        return __ID_GETTER;
    }

    /**
     * Returns the entity's own id field. Cursor.getId() goes through this getter.
     */
    static final class WeatherCountryBoxEntityIdGetter implements IdGetter<WeatherCountryBoxEntity> {
        @Override
        public long getId(WeatherCountryBoxEntity object) {
            return object.getId();
        }
    }

}
