// Stand-in for io.objectbox.Box (objectbox-java 4.0.3): an in-memory box. Each object is kept as a record of its
// values by property id (written by the generated cursor) and read back into a new entity object.
package io.objectbox;

import io.objectbox.converter.PropertyConverter;
import io.objectbox.query.QueryBuilder;
import io.objectbox.query.QueryCondition;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Records live only in this object, so they are gone with the store. The library's Box keeps them
 * in the database on disk.
 */
public class Box<T> {
    private final BoxStore store;
    private final EntityInfo<T> info;
    private final Property<T>[] properties;
    private final Field[] fields;
    private final PropertyConverter<?, ?>[] converters;
    private final TreeMap<Long, Map<Integer, Object>> records = new TreeMap<>();
    private long lastId;

    Box(BoxStore store, EntityInfo<T> info) {
        this.store = store;
        this.info = info;
        properties = info.getAllProperties();
        fields = new Field[properties.length];
        converters = new PropertyConverter<?, ?>[properties.length];
        try {
            for (int i = 0; i < properties.length; i++) {
                fields[i] = info.getEntityClass().getDeclaredField(properties[i].name);
                fields[i].setAccessible(true);
                if (properties[i].converterClass != null) {
                    converters[i] = properties[i].converterClass.getDeclaredConstructor().newInstance();
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Stores the entity; an id of 0 gets the next free id, which the cursor writes back to the entity. */
    public synchronized long put(T entity) {
        return newCursor().put(entity);
    }

    /**
     * Each entity is stored as soon as its cursor completes, so if one put throws, the earlier
     * ones stay. The library puts the whole collection in one transaction, which is rolled back on
     * failure.
     */
    public synchronized void put(Collection<T> entities) {
        if (entities == null) {
            return;
        }
        Cursor<T> cursor = newCursor();
        for (T entity : entities) {
            cursor.put(entity);
        }
    }

    public List<T> getAll() {
        List<T> result = new ArrayList<>();
        for (Map<Integer, Object> row : internalRows()) {
            result.add(internalRead(row));
        }
        return result;
    }

    public synchronized boolean remove(T entity) {
        return records.remove(info.getIdGetter().getId(entity)) != null;
    }

    public synchronized void removeAll() {
        records.clear();
    }

    public QueryBuilder<T> query() {
        return new QueryBuilder<>(this, null);
    }

    public QueryBuilder<T> query(QueryCondition<T> condition) {
        return new QueryBuilder<>(this, condition);
    }

    private Cursor<T> newCursor() {
        return info.getCursorFactory().createCursor(new Transaction(), 0, store);
    }

    synchronized long store(long id, Map<Integer, Object> values) {
        if (id == 0) {
            id = ++lastId;
        } else {
            lastId = Math.max(lastId, id);
        }
        values.put(info.getIdProperty().id, id);
        records.put(id, values);
        return id;
    }

    /** For Query: the stored records in id order. */
    public synchronized List<Map<Integer, Object>> internalRows() {
        return new ArrayList<>(records.values());
    }

    /** For Query: removes the given records. */
    public synchronized void internalRemove(List<Map<Integer, Object>> rows) {
        for (Map<Integer, Object> row : rows) {
            records.remove((Long) row.get(info.getIdProperty().id));
        }
    }

    /** For Query: a new entity object holding the values of one record. */
    @SuppressWarnings("unchecked")
    public T internalRead(Map<Integer, Object> row) {
        try {
            T entity = info.getEntityClass().getDeclaredConstructor().newInstance();
            for (int i = 0; i < properties.length; i++) {
                Object value = row.get(properties[i].id);
                if (converters[i] != null) {
                    value = ((PropertyConverter<Object, Object>) converters[i])
                            .convertToEntityProperty(cast(value, properties[i].type));
                }
                if (value != null || !fields[i].getType().isPrimitive()) {
                    fields[i].set(entity, cast(value, fields[i].getType()));
                }
            }
            return entity;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Numbers are stored as long, float or double; booleans as 1 or 0. */
    private static Object cast(Object value, Class<?> type) {
        if (!(value instanceof Number)) {
            return value;
        }
        Number n = (Number) value;
        if (type == boolean.class || type == Boolean.class) return n.longValue() != 0;
        if (type == int.class || type == Integer.class) return n.intValue();
        if (type == long.class || type == Long.class) return n.longValue();
        if (type == float.class || type == Float.class) return n.floatValue();
        if (type == double.class || type == Double.class) return n.doubleValue();
        return value;
    }
}
