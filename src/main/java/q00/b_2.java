package q00;

/** A list whose items can be swiped, by the key its swipe hint is stored under. */
public final class b_2 {
    public final String a;

    public b_2(String key) {
        this.a = key;
    }
}
