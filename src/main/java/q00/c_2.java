package q00;

/**
 * The swipe hint of one list: a is its state (1 shown, 2 replaced, 3 done). Run once its delay is
 * over, it is done.
 */
public final class c_2 implements Runnable {
    public int a;

    @Override
    public void run() {
        a = 3;
    }
}
