// Stand-in for Tag Manager's default dispatch callback (minified package ac).
package ac;

public class CallbackImpl implements DispatchClock {
}
