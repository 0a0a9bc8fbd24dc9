// Stand-in for io.objectbox.internal.IdGetter (objectbox-java 4.0.3): reads an entity's id for the in-memory store.
package io.objectbox.internal;

public interface IdGetter<T> {
    long getId(T object);
}
