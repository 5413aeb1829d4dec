package android.arch.paging;

import android.arch.core.executor.ArchTaskExecutor;

import java.lang.ref.WeakReference;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Stand-in for the paging library's PagedList, which no registry here serves: the pages loaded so
 * far from one PageKeyedDataSource, as a list. It loads the first page when made, then the next
 * page whenever an item within the prefetch distance of the end is read through loadAround (the
 * PagedListAdapter does this as rows are bound), and the page before when one near the start is
 * read and a key before it is known. Loads run on the arch IO executor; pages are added on the main
 * thread, and listeners hear of the inserted items. Nothing is loaded once the DataSource is
 * invalidated. There are no placeholders: the size is the number of items loaded.
 */
public class PagedList<T> extends AbstractList<T> {

    private final PageKeyedDataSource<Object, T> dataSource;
    private final Config config;
    private final ArrayList<T> items = new ArrayList<>();
    private final List<WeakReference<InsertListener>> listeners = new ArrayList<>();
    private Object previousKey;
    private Object nextKey;
    private boolean initialLoaded;
    private boolean loadingBefore;
    private boolean loadingAfter;
    private int lastAccessed = -1;

    /** Told of items added to the list, on the main thread. */
    interface InsertListener {
        void onInserted(int position, int count);
    }

    @SuppressWarnings("unchecked")
    PagedList(DataSource<?, T> dataSource, Config config) {
        if (!(dataSource instanceof PageKeyedDataSource)) {
            throw new IllegalArgumentException("Only PageKeyedDataSource is supported");
        }
        this.dataSource = (PageKeyedDataSource<Object, T>) dataSource;
        this.config = config;
        // Called on the builder's IO thread; a source that answers at once has its first page
        // added before the list reaches any observer.
        this.dataSource.loadInitial(new PageKeyedDataSource.LoadInitialParams<Object>(config.initialLoadSizeHint),
                new PageKeyedDataSource.LoadInitialCallback<Object, T>() {
                    @Override
                    public void onResult(final List<T> data, final Object previousPageKey, final Object nextPageKey) {
                        onMainThread(new Runnable() {
                            @Override
                            public void run() {
                                previousKey = previousPageKey;
                                nextKey = nextPageKey;
                                initialLoaded = true;
                                append(data);
                            }
                        });
                    }
                });
    }

    @Override
    public T get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    public DataSource<?, T> getDataSource() {
        return dataSource;
    }

    /** Records a read of the item at index and loads a neighbouring page if it is near an end. */
    void loadAround(int index) {
        lastAccessed = index;
        scheduleLoads();
    }

    void addListener(InsertListener listener) {
        listeners.add(new WeakReference<>(listener));
    }

    void removeListener(InsertListener listener) {
        for (Iterator<WeakReference<InsertListener>> it = listeners.iterator(); it.hasNext(); ) {
            InsertListener l = it.next().get();
            if (l == null || l == listener) {
                it.remove();
            }
        }
    }

    private void scheduleLoads() {
        if (!initialLoaded || lastAccessed < 0 || dataSource.isInvalid()) {
            return;
        }
        if (!loadingAfter && nextKey != null && lastAccessed >= items.size() - config.prefetchDistance) {
            loadingAfter = true;
            final PageKeyedDataSource.LoadParams<Object> params =
                    new PageKeyedDataSource.LoadParams<>(nextKey, config.pageSize);
            ArchTaskExecutor.getInstance().executeOnDiskIO(new Runnable() {
                @Override
                public void run() {
                    dataSource.loadAfter(params, new PageKeyedDataSource.LoadCallback<Object, T>() {
                        @Override
                        public void onResult(final List<T> data, final Object adjacentPageKey) {
                            onMainThread(new Runnable() {
                                @Override
                                public void run() {
                                    loadingAfter = false;
                                    nextKey = data.isEmpty() ? null : adjacentPageKey;
                                    append(data);
                                }
                            });
                        }
                    });
                }
            });
        }
        if (!loadingBefore && previousKey != null && lastAccessed < config.prefetchDistance) {
            loadingBefore = true;
            final PageKeyedDataSource.LoadParams<Object> params =
                    new PageKeyedDataSource.LoadParams<>(previousKey, config.pageSize);
            ArchTaskExecutor.getInstance().executeOnDiskIO(new Runnable() {
                @Override
                public void run() {
                    dataSource.loadBefore(params, new PageKeyedDataSource.LoadCallback<Object, T>() {
                        @Override
                        public void onResult(final List<T> data, final Object adjacentPageKey) {
                            onMainThread(new Runnable() {
                                @Override
                                public void run() {
                                    loadingBefore = false;
                                    previousKey = data.isEmpty() ? null : adjacentPageKey;
                                    prepend(data);
                                }
                            });
                        }
                    });
                }
            });
        }
    }

    private void append(List<T> data) {
        int position = items.size();
        items.addAll(data);
        notifyInserted(position, data.size());
    }

    private void prepend(List<T> data) {
        items.addAll(0, data);
        lastAccessed += data.size();
        notifyInserted(0, data.size());
    }

    private void notifyInserted(int position, int count) {
        if (count > 0) {
            for (WeakReference<InsertListener> ref : new ArrayList<>(listeners)) {
                InsertListener listener = ref.get();
                if (listener != null) {
                    listener.onInserted(position, count);
                }
            }
        }
        // A page that still leaves the last read item near an end asks for the next one.
        scheduleLoads();
    }

    private void onMainThread(final Runnable change) {
        ArchTaskExecutor.getInstance().postToMainThread(new Runnable() {
            @Override
            public void run() {
                if (!dataSource.isInvalid()) {
                    change.run();
                }
            }
        });
    }

    /** How much a PagedList loads at a time and how early it loads the next page. */
    public static final class Config {
        public final int pageSize;
        public final int prefetchDistance;
        public final int initialLoadSizeHint;

        private Config(int pageSize, int prefetchDistance, int initialLoadSizeHint) {
            this.pageSize = pageSize;
            this.prefetchDistance = prefetchDistance;
            this.initialLoadSizeHint = initialLoadSizeHint;
        }

        public static final class Builder {
            private int pageSize;

            public Builder setPageSize(int pageSize) {
                if (pageSize < 1) {
                    throw new IllegalArgumentException("Page size must be a positive number");
                }
                this.pageSize = pageSize;
                return this;
            }

            /** The next page is asked for when an item within one page of the end is read. */
            public Config build() {
                if (pageSize < 1) {
                    throw new IllegalArgumentException("Page size must be set");
                }
                return new Config(pageSize, pageSize, pageSize * 3);
            }
        }
    }
}
