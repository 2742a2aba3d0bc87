// Stand-in for an SDK's per-key event listener (minified as wg.b_2): told each event published
// under the key it registered for.
package wg;

public interface b_2 {
    void a(String key, Object event);
}
