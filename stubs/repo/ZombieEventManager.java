package repo;

import java.util.HashMap;

/** Stand-in for Firebase's ZombieEventManager: the registrations filed by key. */
public final class ZombieEventManager {
    public static final ZombieEventManager instance = new ZombieEventManager();
    public final HashMap<Object, Object> globalEventRegistrations = new HashMap<>();
}
