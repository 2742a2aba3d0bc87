// Stand-in for RxJava's Schedulers (minified as x70.e_2): hands on to io.reactivex.rxjava3.schedulers.Schedulers.
package x70;

import io.reactivex.rxjava3.schedulers.Schedulers;

public final class e_2 {
    public static final z60.r_2 a = z60.r_2.of(Schedulers.single());
    public static final z60.r_2 b = z60.r_2.of(Schedulers.computation());
    public static final z60.r_2 c = z60.r_2.of(Schedulers.io());
    public static final z60.r_2 d = z60.r_2.of(Schedulers.newThread());

    private e_2() {
    }
}
