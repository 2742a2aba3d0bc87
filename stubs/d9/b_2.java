// Stand-in for Glide's ResourceTranscoder (minified d9.b_2): turns a resource of one type into one of another.
package d9;

public interface b_2<Z, R> {
    r8.x_2<R> f(r8.x_2<Z> resource, p8.h_2 options);
}
