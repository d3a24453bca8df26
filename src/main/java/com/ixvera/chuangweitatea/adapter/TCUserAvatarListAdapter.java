package com.ixvera.chuangweitatea.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixvera.chuangweitatea.R;
import com.ixvera.chuangweitatea.bean.SocketResponseBodyBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Row of audience avatars in a live room: a joining user is added at the front, a leaving user
 * is removed by user id.
 */
public class TCUserAvatarListAdapter extends RecyclerView.Adapter<TCUserAvatarListAdapter.AvatarViewHolder> {

    private Context mContext;
    private List<SocketResponseBodyBean> mUserList = new ArrayList<>();

    /**
     * The room id is not needed to show the avatars.
     */
    public TCUserAvatarListAdapter(Context context, String roomId) {
        mContext = context;
    }

    /**
     * Adds the user at the front; a user already shown is not added twice.
     */
    public void addItem(SocketResponseBodyBean bean) {
        // Null beans and users already shown are ignored. The match is by user id, so a repeated
        // join never shows a second avatar.
        if (bean == null || indexOf(bean.getUser_id()) >= 0) {
            return;
        }
        mUserList.add(0, bean);
        // Newest joiner first, at position 0.
        notifyItemInserted(0);
    }

    public void removeItem(String userId) {
        // An unknown id does nothing. Because addItem skips duplicates, at most one entry can
        // match.
        int index = indexOf(userId);
        if (index >= 0) {
            mUserList.remove(index);
            notifyItemRemoved(index);
        }
    }

    private int indexOf(String userId) {
        for (int i = 0; i < mUserList.size(); i++) {
            // TextUtils.equals treats two null ids as equal, so one user without an id blocks any
            // other user without an id.
            if (TextUtils.equals(mUserList.get(i).getUser_id(), userId)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public AvatarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AvatarViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_user_avatar, parent, false));
    }

    @Override
    public void onBindViewHolder(AvatarViewHolder holder, int position) {
        Glide.with(mContext).load(mUserList.get(position).getAvatar()).into(holder.ivAvatar);
    }

    @Override
    public int getItemCount() {
        return mUserList.size();
    }

    static class AvatarViewHolder extends RecyclerView.ViewHolder {
        ImageView ivAvatar;

        AvatarViewHolder(View itemView) {
            super(itemView);
            ivAvatar = itemView.findViewById(R.id.iv_avatar);
        }
    }
}
