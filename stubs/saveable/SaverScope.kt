// Stand-in for Compose's SaverScope: where saved values are checked.
package saveable

interface SaverScope
