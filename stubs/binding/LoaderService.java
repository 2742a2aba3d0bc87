// Stand-in for the TFLite dynamite loader's interface (minified as binding.LoaderService): the
// module's loader, reached through a binder.
package binding;

import android.os.IInterface;

public interface LoaderService extends IInterface {
}
