// Stand-in for CameraX's ExtendableBuilder (minified as app.dispatch8.ConfigBuilder): gives the options being built.
package app.dispatch8;

import usecase.ReadableOptions;

public interface ConfigBuilder {
    ReadableOptions getMutableConfig();
}
