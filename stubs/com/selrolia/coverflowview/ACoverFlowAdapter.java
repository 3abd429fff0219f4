// Stand-in for selrolia's ACoverFlowAdapter: makes and fills the item views of a CoverFlowView
// through view holders, and tells the view when its data changed.
package com.selrolia.coverflowview;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class ACoverFlowAdapter<VH extends ACoverFlowAdapter.ViewHolder> {

    /** Called by notifyDataSetChanged. */
    interface DataSetObserver {
        void onChanged();
    }

    private final List<DataSetObserver> mObservers = new ArrayList<>();

    public abstract int getCount();

    public abstract VH onCreateViewHolder(ViewGroup parent, int type);

    public abstract void onBindViewHolder(VH holder, int position);

    /** Makes the cover flows showing this adapter bind their items again. */
    public void notifyDataSetChanged() {
        for (DataSetObserver observer : new ArrayList<>(mObservers)) {
            observer.onChanged();
        }
    }

    void registerObserver(DataSetObserver observer) {
        if (!mObservers.contains(observer)) {
            mObservers.add(observer);
        }
    }

    void unregisterObserver(DataSetObserver observer) {
        mObservers.remove(observer);
    }

    public abstract static class ViewHolder {

        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
