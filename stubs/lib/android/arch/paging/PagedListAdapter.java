package android.arch.paging;

import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the paging library's PagedListAdapter, which no registry here serves: a
 * RecyclerView adapter over the PagedList last submitted. Reading a row through getItem lets the
 * list load the page after (or before) it; pages that arrive are inserted as rows. A new list is
 * compared with the one shown, item by item with the given DiffUtil callback, so that only the
 * rows that differ change. Call submitList on the main thread.
 */
public abstract class PagedListAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private final DiffUtil.ItemCallback<T> diffCallback;
    private PagedList<T> list;
    private final PagedList.InsertListener insertListener = new PagedList.InsertListener() {
        @Override
        public void onInserted(int position, int count) {
            notifyItemRangeInserted(position, count);
        }
    };

    protected PagedListAdapter(DiffUtil.ItemCallback<T> diffCallback) {
        this.diffCallback = diffCallback;
    }

    public void submitList(PagedList<T> pagedList) {
        if (pagedList == list) {
            return;
        }
        final PagedList<T> previous = list;
        if (previous != null) {
            previous.removeListener(insertListener);
        }
        list = pagedList;
        if (pagedList != null) {
            pagedList.addListener(insertListener);
        }
        if (previous == null) {
            if (pagedList != null) {
                notifyItemRangeInserted(0, pagedList.size());
            }
        } else if (pagedList == null) {
            notifyItemRangeRemoved(0, previous.size());
        } else {
            final List<T> oldItems = new ArrayList<>(previous);
            final List<T> newItems = new ArrayList<>(pagedList);
            DiffUtil.calculateDiff(new DiffUtil.Callback() {
                @Override
                public int getOldListSize() {
                    return oldItems.size();
                }

                @Override
                public int getNewListSize() {
                    return newItems.size();
                }

                @Override
                public boolean areItemsTheSame(int oldPosition, int newPosition) {
                    return diffCallback.areItemsTheSame(oldItems.get(oldPosition), newItems.get(newPosition));
                }

                @Override
                public boolean areContentsTheSame(int oldPosition, int newPosition) {
                    return diffCallback.areContentsTheSame(oldItems.get(oldPosition), newItems.get(newPosition));
                }
            }).dispatchUpdatesTo(this);
        }
    }

    /** The item at the position, read through the list so that it can load the pages near it. */
    protected T getItem(int position) {
        list.loadAround(position);
        return list.get(position);
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }
}
