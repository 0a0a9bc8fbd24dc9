// Stand-in for io.objectbox.Cursor (objectbox-java 4.0.3). The generated *Cursor.put() hands the entity's values to
// the collect* calls below, tagged with property ids; the completing call stores them as one record in the Box.
package io.objectbox;

import java.util.HashMap;
import java.util.Map;

public abstract class Cursor<T> {
    protected static final int PUT_FLAG_FIRST = 1;
    protected static final int PUT_FLAG_COMPLETE = 1 << 1;

    protected final long cursor;
    private final Box<T> box;
    private Map<Integer, Object> values = new HashMap<>();

    /**
     * The transaction is ignored, and a record reaches the box as soon as a call with the COMPLETE
     * flag is made, so nothing can be rolled back. In the library, a put becomes visible only when
     * its transaction commits.
     */
    protected Cursor(Transaction tx, long cursor, EntityInfo<T> entityInfo, BoxStore boxStore) {
        this.cursor = cursor;
        this.box = boxStore.boxFor(entityInfo.getEntityClass());
    }

    public abstract long getId(T entity);

    /** Returns the id the entity is stored under. */
    public abstract long put(T entity);

    protected long collect400000(long cursor, long keyOrId, int flags,
                                 int idStr1, String str1, int idStr2, String str2,
                                 int idStr3, String str3, int idStr4, String str4) {
        begin(flags);
        set(idStr1, str1);
        set(idStr2, str2);
        set(idStr3, str3);
        set(idStr4, str4);
        return end(keyOrId, flags);
    }

    protected long collect313311(long cursor, long keyOrId, int flags,
                                 int idStr1, String str1, int idStr2, String str2, int idStr3, String str3,
                                 int idBytes, byte[] bytes,
                                 int idLong1, long long1, int idLong2, long long2, int idLong3, long long3,
                                 int idInt1, int int1, int idInt2, int int2, int idInt3, int int3,
                                 int idFloat, float float1, int idDouble, double double1) {
        begin(flags);
        set(idStr1, str1);
        set(idStr2, str2);
        set(idStr3, str3);
        set(idBytes, bytes);
        set(idLong1, long1);
        set(idLong2, long2);
        set(idLong3, long3);
        set(idInt1, (long) int1);
        set(idInt2, (long) int2);
        set(idInt3, (long) int3);
        set(idFloat, float1);
        set(idDouble, double1);
        return end(keyOrId, flags);
    }

    protected long collect004000(long cursor, long keyOrId, int flags,
                                 int idLong1, long long1, int idLong2, long long2,
                                 int idLong3, long long3, int idLong4, long long4) {
        begin(flags);
        set(idLong1, long1);
        set(idLong2, long2);
        set(idLong3, long3);
        set(idLong4, long4);
        return end(keyOrId, flags);
    }

    private void begin(int flags) {
        if ((flags & PUT_FLAG_FIRST) != 0) {
            values = new HashMap<>();
        }
    }

    /** Property id 0 marks an unused slot or a null value, which is not stored. */
    private void set(int propertyId, Object value) {
        if (propertyId != 0) {
            values.put(propertyId, value);
        }
    }

    private long end(long keyOrId, int flags) {
        return (flags & PUT_FLAG_COMPLETE) != 0 ? box.store(keyOrId, values) : 0;
    }
}
