package result;

/** Stand-in for Kotlin's Result: a failure wraps its exception. */
public final class ResultFactory {
    public static Failure failure(Throwable exception) {
        return new Failure(exception);
    }

    public static final class Failure {
        public final Throwable exception;

        Failure(Throwable exception) {
            this.exception = exception;
        }
    }
}
