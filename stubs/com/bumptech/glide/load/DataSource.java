// Stand-in for Glide's DataSource: where fetched data came from (assets are local, the network is
// remote).
package com.bumptech.glide.load;

public enum DataSource {
    LOCAL,
    REMOTE
}
