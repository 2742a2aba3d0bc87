package hashing;

/** Holder of the hash functions the app uses; the instance stands for the default one. */
public final class Hashes {
    public static final Hashes INSTANCE = new Hashes();

    private Hashes() {
    }
}
