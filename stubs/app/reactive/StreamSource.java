// Stand-in for RxJava's Maybe under the name app.reactive.StreamSource: what a flow of screens
// ends with, once its last screen has closed (empty when it gave nothing).
package app.reactive;

public abstract class StreamSource<T> extends z60.g_2<T> {
}
