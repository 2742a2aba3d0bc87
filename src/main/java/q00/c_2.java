package q00;

/** The swipe hint of one list: a is its state (1 shown, 2 replaced, 3 done). */
public final class c_2 {
    public int a;
}
