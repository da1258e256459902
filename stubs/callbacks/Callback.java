package callbacks;

/** Stand-in for AdMob's initialisation listener. */
public interface Callback {
}
