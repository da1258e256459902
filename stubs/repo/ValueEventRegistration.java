package repo;

import events.EventListenerWrapper;

import java.util.concurrent.atomic.AtomicBoolean;

import query.QuerySpec;

/** Stand-in for Firebase's value event registration. */
public final class ValueEventRegistration {
    public final Repo repo;
    public final EventListenerWrapper eventListener;
    public final QuerySpec querySpec;
    public final AtomicBoolean zombied = new AtomicBoolean();
    public boolean userInitiated;
    public ZombieEventManager zombieListener;

    public ValueEventRegistration(Repo repo, EventListenerWrapper eventListener, QuerySpec querySpec) {
        this.repo = repo;
        this.eventListener = eventListener;
        this.querySpec = querySpec;
    }
}
