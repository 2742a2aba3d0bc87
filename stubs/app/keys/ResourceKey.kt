// Stand-in for Glide's Key: what an active resource is cached under.
package app.keys

interface ResourceKey
