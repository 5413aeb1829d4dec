package android.arch.paging;

import android.arch.core.executor.ArchTaskExecutor;
import android.arch.lifecycle.LiveData;

/**
 * Stand-in for the paging library's LivePagedListBuilder, which no registry here serves: a
 * LiveData of PagedLists. When first observed it makes a DataSource from the factory and a
 * PagedList on it (on the arch IO executor, where the first page is asked for); each time that
 * DataSource is invalidated, it does so again while observed, or on the next observation.
 */
public final class LivePagedListBuilder<Key, Value> {

    private final DataSource.Factory<Key, Value> dataSourceFactory;
    private final PagedList.Config config;

    public LivePagedListBuilder(DataSource.Factory<Key, Value> dataSourceFactory, int pageSize) {
        this.dataSourceFactory = dataSourceFactory;
        this.config = new PagedList.Config.Builder().setPageSize(pageSize).build();
    }

    public LiveData<PagedList<Value>> build() {
        return new PagedListLiveData<>(dataSourceFactory, config);
    }

    private static final class PagedListLiveData<Key, Value> extends LiveData<PagedList<Value>> {
        private final DataSource.Factory<Key, Value> factory;
        private final PagedList.Config config;
        private boolean stale = true;

        private final Runnable onInvalidated = new Runnable() {
            @Override
            public void run() {
                ArchTaskExecutor.getInstance().postToMainThread(new Runnable() {
                    @Override
                    public void run() {
                        if (hasActiveObservers()) {
                            load();
                        } else {
                            stale = true;
                        }
                    }
                });
            }
        };

        PagedListLiveData(DataSource.Factory<Key, Value> factory, PagedList.Config config) {
            this.factory = factory;
            this.config = config;
        }

        @Override
        protected void onActive() {
            if (stale) {
                stale = false;
                load();
            }
        }

        private void load() {
            ArchTaskExecutor.getInstance().executeOnDiskIO(new Runnable() {
                @Override
                public void run() {
                    DataSource<Key, Value> dataSource = factory.create();
                    dataSource.addInvalidatedCallback(onInvalidated);
                    postValue(new PagedList<>(dataSource, config));
                }
            });
        }
    }
}
