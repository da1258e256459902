package logging;

/** Stand-in for the library's logger: the tag it logs under. */
public final class Logger {
    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }
}
