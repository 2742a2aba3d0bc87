/*
 * Two build modes, demo and production, each marked as enabled.
 */
package app.operations;

public enum BuildMode {
    DEMO_MODE_ENABLED, PROD_MODE_ENABLED
}
