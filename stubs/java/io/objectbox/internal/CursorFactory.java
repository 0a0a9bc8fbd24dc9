// Stand-in for io.objectbox.internal.CursorFactory (objectbox-java 4.0.3): makes the generated cursor that writes into the in-memory store.
package io.objectbox.internal;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public interface CursorFactory<T> {
    Cursor<T> createCursor(Transaction tx, long cursor, BoxStore boxStore);
}
