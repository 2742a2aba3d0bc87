// Stand-in for Kotlin's Result in its boxed form (core.Result): the outcome of a call, its value or
// the failure it ended with.
package core;

public final class Result {
    public final Object value;

    public Result(Object value) {
        this.value = value;
    }
}
