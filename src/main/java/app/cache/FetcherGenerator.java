package app.cache;

/**
 * Finds data for a load and starts the fetcher that reads it.
 */
public interface FetcherGenerator {
    /** Returns true if a fetcher was started. */
    boolean startNext();

    void cancel();
}
