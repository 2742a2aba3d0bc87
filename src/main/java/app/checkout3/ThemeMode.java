/*
 * Three theme choices: follow the default settings, or force light or dark.
 */
package app.checkout3;

public enum ThemeMode {
  USE_DEFAULT_SETTINGS,
  LIGHT_MODE,
  DARK_MODE;
}
