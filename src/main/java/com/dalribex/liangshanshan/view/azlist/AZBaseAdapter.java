package com.dalribex.liangshanshan.view.azlist;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Adapter over rows sorted by letter; the subclass makes and binds the row views.
 */
public abstract class AZBaseAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    protected List<AZItemEntity<T>> mDataList;

    public AZBaseAdapter(List<AZItemEntity<T>> dataList) {
        mDataList = dataList;
    }

    public String getSortLetters(int position) {
        return mDataList.get(position).getSortLetters();
    }

    /** The position of the first row under the letter, or -1 if none. */
    public int getSortLettersFirstPosition(String letter) {
        for (int i = 0; i < mDataList.size(); i++) {
            if (mDataList.get(i).getSortLetters().equals(letter)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }
}
