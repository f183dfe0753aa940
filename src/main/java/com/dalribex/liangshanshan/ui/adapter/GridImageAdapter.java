/*
 * Backs a photo grid: each held LocalMedia is a cell with a delete button, and while fewer than
 * selectMax are held, one more cell at the end offers adding. A tap on that cell only calls the
 * listener, so adding photos to the list and refreshing is left to the caller; only deleting is
 * done here.
 */
package com.dalribex.liangshanshan.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalribex.liangshanshan.R;
import com.dalribex.liangshanshan.view.GlideEngine;
import com.jakewharton.rxbinding2.view.RxView;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.functions.Consumer;

/**
 * The chosen photos, each with a delete mark, then an add cell while fewer than the maximum are
 * chosen. The list given to setList is changed in place when a photo is deleted.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.Holder> {

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    private final Context context;
    private final onAddPicClickListener listener;
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Defaults to 9; once 9 photos are held the add cell disappears.
     */
    private int selectMax = 9;

    public GridImageAdapter(Context context, onAddPicClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * The list is kept by reference, not copied, so the caller and the adapter share the same
     * rows; setList does not notify, so the caller must refresh.
     */
    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * The add cell sits one past the last photo and only exists when getItemCount counts it.
     */
    private boolean isAddCell(int position) {
        return position == list.size();
    }

    @Override
    public int getItemCount() {
        // e.g. with selectMax 9: 3 photos → 4 cells, 9 photos → 9 cells. If the list grows past
        // selectMax, all photos still show and no add cell does.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.adapter_grid_image, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        if (isAddCell(position)) {
            // The add cell gets the placeholder drawable, since no photo belongs to it.
            holder.image.setImageResource(R.drawable.fang_defeat);
            holder.add.setVisibility(View.VISIBLE);
            holder.delete.setVisibility(View.GONE);
            RxView.clicks(holder.itemView)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object obj) throws Exception {
                            listener.onAddPicClick();
                        }
                    });
        } else {
            holder.add.setVisibility(View.GONE);
            holder.delete.setVisibility(View.VISIBLE);
            // Clears any click listener left on a recycled holder from when it was the add cell,
            // so tapping a photo does not call onAddPicClick.
            holder.itemView.setOnClickListener(null);
            GlideEngine.createGlideEngine().loadImage(context, list.get(position).getPath(), holder.image);
            RxView.clicks(holder.delete)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object obj) throws Exception {
                            // The position is read at tap time rather than at bind time, because
                            // deletions shift rows; NO_POSITION means the holder has left the
                            // adapter.
                            int index = holder.getAdapterPosition();
                            if (index != RecyclerView.NO_POSITION) {
                                list.remove(index);
                                // A full refresh rebinds every cell, which also brings the add
                                // cell back once the count drops below selectMax.
                                notifyDataSetChanged();
                            }
                        }
                    });
        }
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView add;
        final TextView delete;

        Holder(View view) {
            super(view);
            image = view.findViewById(R.id.fiv);
            add = view.findViewById(R.id.tv_add);
            delete = view.findViewById(R.id.tv_del);
        }
    }
}
