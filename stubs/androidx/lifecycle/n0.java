// Stand-in for androidx MutableLiveData (minified as n0; k posts a value from any thread).
package androidx.lifecycle;

public class n0 extends j0_2 {
    public n0() {
    }

    public n0(Object value) {
        super(value);
    }

    /** Posts the value to the main thread. */
    public void k(Object value) {
        postValue(value);
    }
}
