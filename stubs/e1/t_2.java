// Stand-in for an animation easing curve (minified as e1.t_2): a maps the fraction of the
// animation's time that has passed to the fraction of its change.
package e1;

public interface t_2 {
    float a(float fraction);
}
