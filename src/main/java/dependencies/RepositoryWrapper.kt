package dependencies

/** A repository over its data source; the kind tells which one it is. */
class RepositoryWrapper(@JvmField val kind: Int, @JvmField val dataSource: Any?, @JvmField val repository: Any?)
