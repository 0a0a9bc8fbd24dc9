// Stand-in for io.objectbox.query.QueryCondition (objectbox-java 4.0.3): a test on one stored record of the in-memory Box.
package io.objectbox.query;

import java.util.Map;
import java.util.function.Predicate;

public class QueryCondition<T> {
    final Predicate<Map<Integer, Object>> test;

    public QueryCondition(Predicate<Map<Integer, Object>> test) {
        this.test = test;
    }

    public QueryCondition<T> and(QueryCondition<T> other) {
        return new QueryCondition<>(test.and(other.test));
    }
}
