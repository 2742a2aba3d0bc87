// Stand-in for the events SDK's feature names (minified as ia.FeatureName): the features that the
// app checks.
package ia;

public enum FeatureName {
    CrashShield,
    ThreadCheck
}
