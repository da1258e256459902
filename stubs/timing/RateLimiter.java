package timing;

/** Stand-in for the library's rate limiter: the calls it allows; nothing asks it for one yet. */
public final class RateLimiter {
    public final int capacity;

    public RateLimiter(int capacity) {
        this.capacity = capacity;
    }
}
