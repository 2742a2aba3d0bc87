// Stand-in for Kotlin reflection's SAM conversion resolver: the storage it caches in and the SAM
// resolvers it tries.
package lookups

class StorageLookup(@JvmField val storageManager: Any?, @JvmField val samWithReceiverResolvers: List<Any?>)
