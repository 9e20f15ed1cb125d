package unnamed;

/**
 * Holds the database of pushed messages (table t_message).
 */
public final class MessageStore {

    public final Object database;

    public MessageStore(Object database) {
        this.database = database;
    }
}
