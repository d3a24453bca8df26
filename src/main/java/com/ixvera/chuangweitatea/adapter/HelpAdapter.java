/*
 * Lists HelpBean groups, each as a title above a container with one tappable row per entry in its
 * data list. Rows and dividers are built in code on every bind, and tapping a row opens
 * HelpCenterDetailActivity with that entry's id. setTextRightIcon puts a drawable to the right of
 * a row's text.
 */
package com.ixvera.chuangweitatea.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.chuangweitatea.R;
import com.ixvera.chuangweitatea.bean.HelpBean;
import com.ixvera.chuangweitatea.ui.activity.HelpCenterDetailActivity;
import com.ixvera.chuangweitatea.utils.OpenActivity;
import com.ixvera.commoncore.utils.ScreenUtils;

public class HelpAdapter extends AFinalRecyclerViewAdapter<HelpBean> {

    public HelpAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new AbilityViewHolder(m_Inflater.inflate(R.layout.help_item_layout, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        // The cast holds because onCreateCustomerViewHolder only creates AbilityViewHolder.
        AbilityViewHolder viewHolder = (AbilityViewHolder) holder;
        viewHolder.setContent(position, getItem(position));
    }

    public class AbilityViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.ll_item)
        LinearLayout ll_item;
        @BindView(R.id.tv_title)
        TextView tv_title;


        public AbilityViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Rows are added to ll_item each time the holder is bound, after the earlier ones are
         * removed.
         */
        public void setContent(int position, HelpBean item) {
            tv_title.setText(item.getName());
            ll_item.removeAllViews();


            ll_item.getLayoutParams();

            // For example, three entries produce row, divider, row, divider, row, so five
            // children; an empty list leaves the container empty under the title.
            for (int i = 0; i < item.getData().size(); i++) {
                // Copied to a final local so the click listener reads the index of its own row.
                final int finalI = i;
                TextView tvApply = new TextView(m_Context);
                // Added before its params are read: addView gives the child default
                // LinearLayout.LayoutParams, so the cast below works only after this call.
                ll_item.addView(tvApply);
                tvApply.setText(item.getData().get(i).getTitle());
                tvApply.setTextColor(m_Context.getResources().getColor(R.color.color_999999));
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvApply.getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                // Each row is 50 dp tall and fills the width; the text is 16 sp and centred
                // vertically.
                layoutParams.height = ScreenUtils.dip2px(m_Context, 50);
                layoutParams.gravity = Gravity.CENTER_VERTICAL;
                tvApply.setLayoutParams(layoutParams);
                setTextRightIcon(m_Context, R.mipmap.ad_r_jt, tvApply, 0);
                tvApply.setTextSize(16);
                tvApply.setGravity(Gravity.CENTER_VERTICAL);
                // Dividers go only between rows, so the last row has none below it.
                if (i != item.getData().size() - 1) {
                    View view = new View(m_Context);
                    ll_item.addView(view);
                    view.setBackgroundColor(m_Context.getResources().getColor(R.color.color_EEEEEE));
                    LinearLayout.LayoutParams dividerParams = (LinearLayout.LayoutParams) view.getLayoutParams();
                    dividerParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    // Half a dp converted to pixels gives a hairline divider.
                    dividerParams.height = ScreenUtils.dip2px(m_Context, 0.5f);
                    view.setLayoutParams(dividerParams);
                }
                tvApply.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        {
                            Bundle bundle = new Bundle();
                            // Looks the entry up again from item at click time, using the captured
                            // index.
                            bundle.putString("id", item.getData().get(finalI).getId());
                            OpenActivity.openAct(m_Context, HelpCenterDetailActivity.class, bundle);
                        }
                    }
                });
            }
        }
    }

    /**
     * Static, so any TextView can get a right-side icon. dp is converted to pixels for the gap
     * between text and icon, and 0 leaves no gap.
     */
    public static void setTextRightIcon(Context context, int resID, TextView textView, int dp) {
        Drawable drawable = context.getResources().getDrawable(resID);
        // 必须加上这两行代码，不然图片不会显示
        drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                drawable.getMinimumHeight());
        textView.setCompoundDrawables(null, null, drawable, null);
        // 设置 文字 与 图片 间隔
        textView.setCompoundDrawablePadding(ScreenUtils.dip2px(context, dp));
    }
}
