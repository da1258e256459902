package events;

import callback.Callbacks;

import database.Query;

/** Stand-in for Firebase's listener wrapper: the query and the value listener. */
public final class EventListenerWrapper {
    public final Query query;
    public final int kind;
    public final Callbacks listener;

    public EventListenerWrapper(Query query, int kind, Callbacks listener) {
        this.query = query;
        this.kind = kind;
        this.listener = listener;
    }
}
