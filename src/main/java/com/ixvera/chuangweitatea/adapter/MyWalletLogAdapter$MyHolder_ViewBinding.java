/*
 * Binds the title, time and amount text views of a wallet log row by id into the holder and clears
 * them on unbind(). A binding can be cleared only once.
 */
package com.ixvera.chuangweitatea.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.chuangweitatea.R;

public class MyWalletLogAdapter$MyHolder_ViewBinding implements Unbinder {
    private MyWalletLogAdapter.MyHolder target;

    /**
     * Each lookup throws, naming the field, if the id is missing or the view found is not a
     * TextView.
     */
    public MyWalletLogAdapter$MyHolder_ViewBinding(MyWalletLogAdapter.MyHolder target, View source) {
        this.target = target;

        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    }

    @Override
    public void unbind() {
        MyWalletLogAdapter.MyHolder target = this.target;
        // A null target means unbind() already ran, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.tv_time = null;
        target.tv_money = null;
    }
}
