// Stand-in for Compose's colour-space transfer function (minified as app.colorspace.TransferFunction):
// maps one colour component between encoded and linear light.
package app.colorspace;

public interface TransferFunction {
    double apply(double value);
}
