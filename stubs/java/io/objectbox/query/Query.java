// Stand-in for io.objectbox.query.Query (objectbox-java 4.0.3): runs a QueryBuilder's condition and order on the
// records of the in-memory Box each time it is called.
package io.objectbox.query;

import io.objectbox.Box;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class Query<T> implements Closeable {
    private final Box<T> box;
    private final QueryCondition<T> condition;
    private final Comparator<Map<Integer, Object>> order;

    Query(Box<T> box, QueryCondition<T> condition, Comparator<Map<Integer, Object>> order) {
        this.box = box;
        this.condition = condition;
        this.order = order;
    }

    public List<T> find() {
        List<T> result = new ArrayList<>();
        for (Map<Integer, Object> row : rows()) {
            result.add(box.internalRead(row));
        }
        return result;
    }

    public T findFirst() {
        List<Map<Integer, Object>> rows = rows();
        return rows.isEmpty() ? null : box.internalRead(rows.get(0));
    }

    /** Removes the matching objects and returns how many there were. */
    public long remove() {
        List<Map<Integer, Object>> rows = rows();
        box.internalRemove(rows);
        return rows.size();
    }

    @Override
    public void close() {
    }

    private List<Map<Integer, Object>> rows() {
        List<Map<Integer, Object>> rows = new ArrayList<>();
        for (Map<Integer, Object> row : box.internalRows()) {
            if (condition == null || condition.test.test(row)) {
                rows.add(row);
            }
        }
        if (order != null) {
            rows.sort(order);
        }
        return rows;
    }
}
