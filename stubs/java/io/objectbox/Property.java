// Stand-in for io.objectbox.Property (objectbox-java 4.0.3): a property of an entity and the query conditions the
// project's boxes build on it. Conditions test the stored value under this property's id.
package io.objectbox;

import io.objectbox.converter.PropertyConverter;
import io.objectbox.query.QueryBuilder.StringOrder;
import io.objectbox.query.QueryCondition;

import java.util.Locale;
import java.util.function.Predicate;

public class Property<T> {
    public final int id;
    public final Class<?> type;
    public final String name;
    public final Class<? extends PropertyConverter<?, ?>> converterClass;

    public Property(EntityInfo<T> entity, int ordinal, int id, Class<?> type, String name) {
        this(entity, ordinal, id, type, name, false, name, null, null);
    }

    public Property(EntityInfo<T> entity, int ordinal, int id, Class<?> type, String name, boolean isId, String dbName) {
        this(entity, ordinal, id, type, name, isId, dbName, null, null);
    }

    /** converterClass turns the stored value (of type) into the entity field's customType and back. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Property(EntityInfo<T> entity, int ordinal, int id, Class<?> type, String name, boolean isId, String dbName,
                    Class<? extends PropertyConverter> converterClass, Class<?> customType) {
        // The entity, ordinal, isId, dbName and customType arguments are dropped here, while the
        // ObjectBox class keeps them as public fields.
        this.id = id;
        this.type = type;
        this.name = name;
        this.converterClass = (Class) converterClass;
    }

    public QueryCondition<T> equal(long value) {
        return where(v -> v instanceof Number && ((Number) v).longValue() == value);
    }

    public QueryCondition<T> equal(int value) {
        return equal((long) value);
    }

    public QueryCondition<T> equal(boolean value) {
        return equal(value ? 1L : 0L);
    }

    public QueryCondition<T> equal(String value) {
        return where(v -> value.equals(v));
    }

    /** A null stored value matches neither equal nor notEqual. */
    public QueryCondition<T> notEqual(String value) {
        return where(v -> v instanceof String && !value.equals(v));
    }

    public QueryCondition<T> contains(String value) {
        return contains(value, StringOrder.CASE_SENSITIVE);
    }

    public QueryCondition<T> contains(String value, StringOrder order) {
        if (order == StringOrder.CASE_SENSITIVE) {
            return where(v -> v instanceof String && ((String) v).contains(value));
        }
        String lower = value.toLowerCase(Locale.ROOT);
        return where(v -> v instanceof String && ((String) v).toLowerCase(Locale.ROOT).contains(lower));
    }

    public QueryCondition<T> greater(long value) {
        return where(v -> v instanceof Number && ((Number) v).longValue() > value);
    }

    /**
     * Each condition runs as a Java predicate on a stored row's value under this property's id,
     * where ObjectBox builds a native query condition instead.
     */
    private QueryCondition<T> where(Predicate<Object> test) {
        return new QueryCondition<>(row -> test.test(row.get(id)));
    }
}
