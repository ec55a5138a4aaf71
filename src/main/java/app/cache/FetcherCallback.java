package app.cache;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;

/**
 * Receives the outcome of the fetcher that a FetcherGenerator started.
 */
public interface FetcherCallback {
    void onDataFetcherReady(Key sourceKey, Object data, DataFetcher fetcher, DataSource source, Key attemptedKey);

    void onDataFetcherFailed(Key attemptedKey, Exception e, DataFetcher fetcher, DataSource source);
}
