// Stand-in for Glide's DataFetcher: the callback that a fetch reports to.
package com.bumptech.glide.load.data;

public interface DataFetcher<T> {
    interface DataCallback<T> {
        void onDataReady(T data);

        void onLoadFailed(Exception e);
    }
}
