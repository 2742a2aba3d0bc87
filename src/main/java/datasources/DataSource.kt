package datasources

/** The source a repository wrapper reads its metadata from, as the component provides it. */
interface DataSource
