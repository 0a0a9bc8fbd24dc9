// Stand-in for io.objectbox.query.QueryBuilder (objectbox-java 4.0.3): a condition and sort order over the in-memory Box.
package io.objectbox.query;

import io.objectbox.Box;
import io.objectbox.Property;

import java.util.Comparator;
import java.util.Map;

public class QueryBuilder<T> {
    public static final int DESCENDING = 1;

    public enum StringOrder {
        CASE_INSENSITIVE,
        CASE_SENSITIVE
    }

    private final Box<T> box;
    private final QueryCondition<T> condition;
    private Comparator<Map<Integer, Object>> order;

    public QueryBuilder(Box<T> box, QueryCondition<T> condition) {
        this.box = box;
        this.condition = condition;
    }

    /** Later calls sort among equal values of earlier ones; null values come first. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public QueryBuilder<T> order(Property<T> property, int flags) {
        int id = property.id;
        Comparator<Map<Integer, Object>> byValue = (a, b) -> {
            Comparable x = (Comparable) a.get(id);
            Comparable y = (Comparable) b.get(id);
            return x == null ? (y == null ? 0 : -1) : y == null ? 1 : x.compareTo(y);
        };
        // Only the DESCENDING bit of flags is read, while ObjectBox also reads other order flags
        // such as NULLS_LAST.
        if ((flags & DESCENDING) != 0) {
            byValue = byValue.reversed();
        }
        order = order == null ? byValue : order.thenComparing(byValue);
        return this;
    }

    public Query<T> build() {
        return new Query<>(box, condition, order);
    }
}
