// Stand-in for Glide's DataFetcher: where its data comes from and the callback that a fetch reports
// to.
package com.bumptech.glide.load.data;

import com.bumptech.glide.load.DataSource;

public interface DataFetcher<T> {
    interface DataCallback<T> {
        void onDataReady(T data);

        void onLoadFailed(Exception e);
    }

    /** Where this fetcher's data comes from. */
    DataSource getDataSource();
}
