// Stand-in for Play services' Api.ApiOptions.NoOptions: the options of a client that takes none.
package apis

class NoApiOptions
