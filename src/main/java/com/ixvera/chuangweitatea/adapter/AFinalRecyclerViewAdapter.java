package com.ixvera.chuangweitatea.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.chuangweitatea.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Base list adapter: keeps the rows, wires item clicks to the listener and shows a "暂无数据" row
 * while the list is empty and the empty view is switched on.
 */
public abstract class AFinalRecyclerViewAdapter<T> extends RecyclerView.Adapter<BaseRecyclerViewHolder> {

    /**
     * View type of the empty row; far from the types subclasses return (0, 1, 2...).
     */
    private static final int TYPE_EMPTY = Integer.MIN_VALUE;

    protected Context m_Context;
    protected LayoutInflater m_Inflater;
    protected OnItemClickListener<T> mOnItemClickListener;

    private final List<T> mList = new ArrayList<>();
    private boolean mShowEmpty;

    public AFinalRecyclerViewAdapter(Context context) {
        m_Context = context;
        m_Inflater = LayoutInflater.from(context);
    }

    protected abstract BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType);

    /**
     * Wires a tap and a long press on the row to the item listener; the listener is read at tap
     * time, so one set after binding still works.
     */
    protected void onBindCustomerViewHolder(final BaseRecyclerViewHolder holder, int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time rather than taken from bind time, because rows
                // can move after binding. It is NO_POSITION while the row is being removed.
                int pos = holder.getAdapterPosition();
                if (mOnItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                    mOnItemClickListener.onItemClick(v, pos, getItem(pos));
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                int pos = holder.getAdapterPosition();
                if (mOnItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                    mOnItemClickListener.onItemLongClick(v, pos, getItem(pos));
                    // Returning true consumes the long press. False leaves it unhandled when no
                    // listener is set.
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * The empty row shows only while the flag is on and there are no rows.
     */
    private boolean isEmptyShown() {
        return mShowEmpty && mList.isEmpty();
    }

    @Override
    public int getItemCount() {
        // The empty row counts as one item, so the list is never blank while it shows.
        return isEmptyShown() ? 1 : mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // All data rows get type 0 here. A subclass that overrides this must still return
        // TYPE_EMPTY while the empty row shows.
        return isEmptyShown() ? TYPE_EMPTY : 0;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_EMPTY) {
            return new BaseRecyclerViewHolder(m_Inflater.inflate(R.layout.item_empty_view, parent, false));
        }
        return onCreateCustomerViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder holder, int position) {
        // The empty row has no item behind it. Binding it would attach listeners whose getItem(0)
        // call fails on the empty list.
        if (holder.getItemViewType() == TYPE_EMPTY) {
            return;
        }
        onBindCustomerViewHolder(holder, position);
    }

    public T getItem(int position) {
        return mList.get(position);
    }

    /**
     * Replaces the rows with a copy of the given list; null counts as empty.
     */
    public void refreshList(List<T> list) {
        mList.clear();
        if (list != null) {
            // The elements are copied into the adapter's own list, so later changes to the
            // caller's list do not reach it.
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Adds the given rows after the current ones.
     */
    public void appendToList(List<T> list) {
        // A null list adds nothing, but the adapter still notifies.
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Drops all rows; callers notify afterwards.
     */
    public void clear() {
        mList.clear();
    }

    public void showEmptyView(boolean show) {
        // The flag alone does not show the row; it shows only while there are no rows.
        mShowEmpty = show;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        mOnItemClickListener = listener;
    }

    public interface OnItemClickListener<T> {
        void onItemClick(View view, int position, T data);

        void onItemLongClick(View view, int position, T data);
    }
}
