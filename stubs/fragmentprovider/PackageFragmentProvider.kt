// Stand-in for Kotlin reflection's PackageFragmentProvider (the package fragments of a package);
// callers only hand it on.
package fragmentprovider

interface PackageFragmentProvider
