// Stand-in for the TFLite loader's logger binding (minified as loading.LoggerBinding): the native
// handle that the loader returned, paired with the logger made for it.
package loading;

public final class LoggerBinding {
    public final long handle;
    public final Object logger;

    public LoggerBinding(long handle, Object logger) {
        this.handle = handle;
        this.logger = logger;
    }
}
