/*
 * Feeds a fixed list of strings to a RecyclerView, one text row per string. Rows are inflated once
 * per holder and then rebound to new positions as the list scrolls.
 */
package com.evvitra.Vopros_ohrannik_6;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Shows each string of the list in one recyclerview_row.
 */
public class MyRecyclerViewAdapter1 extends RecyclerView.Adapter<MyRecyclerViewAdapter1.ViewHolder> {
    private final List<String> mData;
    private final LayoutInflater mInflater;

    MyRecyclerViewAdapter1(Context context, List<String> data) {
        this.mInflater = LayoutInflater.from(context);
        // The caller's list object itself is kept, not a copy. Later changes to it show only after
        // the adapter is told of them.
        this.mData = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the row keep the layout params from its
        // XML, while RecyclerView attaches the row itself.
        return new ViewHolder(mInflater.inflate(R.layout.recyclerview_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.myTextView.setText(mData.get(position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView myTextView;

        ViewHolder(View itemView) {
            super(itemView);
            // The TextView is looked up once per holder, so rebinding to another position skips
            // the search.
            myTextView = itemView.findViewById(R.id.tvAnimalName);
        }
    }
}
