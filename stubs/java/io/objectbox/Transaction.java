// Stand-in for io.objectbox.Transaction (objectbox-java 4.0.3): the in-memory store needs no transaction state.
package io.objectbox;

public class Transaction {
    Transaction() {
    }
}
