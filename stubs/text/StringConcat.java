package text;

/** Stand-in for the compiler's string concatenation helper. */
public final class StringConcat {
    public static String join(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
