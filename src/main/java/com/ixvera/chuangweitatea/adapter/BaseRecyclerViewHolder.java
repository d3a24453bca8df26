/*
 * Common holder type that these adapters create and bind; it adds nothing to
 * RecyclerView.ViewHolder.
 */
package com.ixvera.chuangweitatea.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseRecyclerViewHolder extends RecyclerView.ViewHolder{

    public BaseRecyclerViewHolder(View itemView) {
        super(itemView);
    }
}
