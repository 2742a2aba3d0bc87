/*
 * Declares a final FontBase subclass that adds no members, so all its behaviour is FontBase's.
 */
package font;

import base.FontBase;

public final class TypefaceHolder extends FontBase {
}
