package q00;

/**
 * The swipe hint of one list: a is its state (1 shown, 2 replaced, 3 done). As the action that
 * runs once its delay has passed, a hint still shown is done.
 */
public final class c_2 implements c70.a_2 {
    public int a;

    @Override
    public void run() {
        if (a == 1) {
            a = 3;
        }
    }
}
