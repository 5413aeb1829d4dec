package android.arch.paging;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for the paging library's DataSource (android.arch.paging), which no registry here
 * serves: the source of one PagedList's pages. Once invalidated it loads nothing more, and the
 * LivePagedListBuilder that made it builds a new PagedList on a fresh source from the Factory.
 */
public abstract class DataSource<Key, Value> {

    private final AtomicBoolean invalid = new AtomicBoolean(false);
    private final CopyOnWriteArrayList<Runnable> invalidatedCallbacks = new CopyOnWriteArrayList<>();

    DataSource() {
    }

    /** Marks the data as stale; may be called from any thread. */
    public void invalidate() {
        if (invalid.compareAndSet(false, true)) {
            for (Runnable callback : invalidatedCallbacks) {
                callback.run();
            }
        }
    }

    boolean isInvalid() {
        return invalid.get();
    }

    public void addInvalidatedCallback(Runnable callback) {
        invalidatedCallbacks.add(callback);
    }

    /** Makes a new DataSource for each PagedList. */
    public abstract static class Factory<Key, Value> {
        public abstract DataSource<Key, Value> create();
    }
}
