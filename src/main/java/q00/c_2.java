package q00;

/**
 * The swipe hint of one list: a is its state (1 shown, 2 replaced, 3 done). As the action that
 * runs once its delay has passed, a hint still shown is done; a hint replaced or emptied in the
 * meantime stops there (its demo is not played).
 */
public final class c_2 implements c70.a_2 {
    public int a;

    @Override
    public void run() {
        if (a != 1) {
            throw new java.util.concurrent.CancellationException("The list's swipe hint was replaced");
        }
        a = 3;
    }
}
