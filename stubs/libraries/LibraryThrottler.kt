// Stand-in for a library throttler: it logs the libraries that it enables.
package libraries

import java.util.logging.Logger

class LibraryThrottler(val logger: Logger)
