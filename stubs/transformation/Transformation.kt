// Stand-in for Compose's VisualTransformation: how a text field shows its text.
package transformation

interface Transformation
