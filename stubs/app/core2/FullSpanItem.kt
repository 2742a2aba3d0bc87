// Stand-in for RecyclerView's StaggeredGridLayoutManager.LazySpanLookup.FullSpanItem: the adapter
// position of an item that spans all columns.
package app.core2

class FullSpanItem(var position: Int)
