// Stand-in for Kotlin reflection's package fragment provider: the fragments of a package.
package providers

import reflection.JavaClassRef

interface FragmentProvider {
    fun getFragments(packageName: JavaClassRef.FqName): List<*>
}
