package continuation;

/** Stand-in for Kotlin's Continuation. */
public interface Continuation {
    void resumeWith(Object result);
}
