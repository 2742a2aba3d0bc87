// Stand-in for Compose's KeyboardOptions: the keyboard a text field asks for.
package text

class InputOptions
