package database;

import repo.ValueEventRegistration;

/** Stand-in for Firebase's query task, run on the repo's thread. Kind 1 adds the registration to the repo. */
public final class QueryTask implements Runnable {
    public final Query query;
    public final ValueEventRegistration registration;
    public final int kind;

    public QueryTask(Query query, ValueEventRegistration registration, int kind) {
        this.query = query;
        this.registration = registration;
        this.kind = kind;
    }

    @Override
    public void run() {
        registration.repo.addEventRegistration(registration);
    }
}
