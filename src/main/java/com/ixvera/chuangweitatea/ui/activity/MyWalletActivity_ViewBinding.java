/*
 * Binds the wallet activity's balance text, action texts, refresh layout and list to its fields,
 * and routes taps on account binding, withdrawal, recharge and view-all to onViewClicked. Each
 * listener is a DebouncingOnClickListener, so rapid repeated taps are collapsed. Each clickable
 * view is also kept in its own field so that unbind can detach its listener, and unbind may run
 * only once.
 */
package com.ixvera.chuangweitatea.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.chuangweitatea.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyWalletActivity_ViewBinding implements Unbinder {
    private MyWalletActivity target;

    /**
     * Kept only so unbind can clear the listener on each clickable view.
     */
    private View tvBindAccountView;
    private View tvWithdrawView;
    private View tvChargeView;
    private View tvAllView;

    /**
     * The decor view is the lookup root, so the activity's content must be set first; a required
     * id that cannot be found makes the lookup fail.
     */
    public MyWalletActivity_ViewBinding(MyWalletActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyWalletActivity_ViewBinding(final MyWalletActivity target, View source) {
        this.target = target;

        View view;
        target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
        // Found once and used twice: cast into the field and given a listener; the same pattern
        // repeats for withdraw and charge.
        view = Utils.findRequiredView(source, R.id.tv_bind_account, "field 'tv_bind_account' and method 'onViewClicked'");
        target.tv_bind_account = Utils.castView(view, R.id.tv_bind_account, "field 'tv_bind_account'", TextView.class);
        tvBindAccountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_withdraw, "field 'tv_withdraw' and method 'onViewClicked'");
        target.tv_withdraw = Utils.castView(view, R.id.tv_withdraw, "field 'tv_withdraw'", TextView.class);
        tvWithdrawView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_charge, "field 'tv_charge' and method 'onViewClicked'");
        target.tv_charge = Utils.castView(view, R.id.tv_charge, "field 'tv_charge'", TextView.class);
        tvChargeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.srl_layout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srl_layout'", SmartRefreshLayout.class);
        target.rv_layout = Utils.findRequiredViewAsType(source, R.id.rv_layout, "field 'rv_layout'", RecyclerView.class);
        // tv_all is only a click target, with no matching field in the activity.
        view = Utils.findRequiredView(source, R.id.tv_all, "method 'onViewClicked'");
        tvAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MyWalletActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Setting target to null first means a second call hits the exception above.
        this.target = null;

        target.tv_balance = null;
        target.tv_bind_account = null;
        target.tv_withdraw = null;
        target.tv_charge = null;
        target.srl_layout = null;
        target.rv_layout = null;

        // The anonymous listeners capture the activity, so removing them stops the views from
        // holding references back to it.
        tvBindAccountView.setOnClickListener(null);
        tvBindAccountView = null;
        tvWithdrawView.setOnClickListener(null);
        tvWithdrawView = null;
        tvChargeView.setOnClickListener(null);
        tvChargeView = null;
        tvAllView.setOnClickListener(null);
        tvAllView = null;
    }
}
