// Stand-in for Google Maps' OnMapReadyCallback (minified as yc.b_2).
package yc;

public interface b_2 {
    void a(vq.r_2 googleMap);
}
