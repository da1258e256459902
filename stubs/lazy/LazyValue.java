package lazy;

import inject.ValueSource;

/** Stand-in for the library's lazy value: the source it is made from when first asked. */
public final class LazyValue {
    public final ValueSource source;

    public LazyValue(ValueSource source) {
        this.source = source;
    }
}
