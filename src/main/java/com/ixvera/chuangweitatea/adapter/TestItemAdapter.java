/*
 * Shows a list of test questions, one row per TestBean, and builds the answer buttons for each row
 * at bind time. getItemViewType picks a radio-group row or a checkbox row from is_more, and
 * onBindCustomerViewHolder sends each row to setSingle or setMulti. Both methods record every
 * checked option in checkedOptions, so a recycled row restores its checks when bound again. Both
 * also report each change to the optional OnCheckListener. The listener can be set at any time,
 * because callbacks read the field when they fire.
 */
package com.ixvera.chuangweitatea.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.chuangweitatea.R;
import com.ixvera.chuangweitatea.bean.TestBean;
import com.ixvera.commoncore.utils.ScreenUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class TestItemAdapter extends AFinalRecyclerViewAdapter<TestBean> {

    private static final int SINGLE_TYPE = 1;
    private static final int MULTI_TYPE = 2;
    private int position;
    private RecyclerView.ViewHolder holder;
    private OnCheckListener onCheckListener;
    /**
     * Options checked so far, as "aid,option id", so a row bound again shows its answers again.
     */
    private Set<String> checkedOptions = new HashSet<>();
    /**
     * Option labels are taken from here by option index, so a question can have at most ten
     * options.
     */
    private String[] charArr = new String[]{
      "A", "B", "C", "D", "E", "F", "G", "H", "I", "J"
    };

    public TestItemAdapter(Context context) {
        super(context);
    }

    String TAG = "TestItemListViewHolder";

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than SINGLE_TYPE, including MULTI_TYPE, gets the checkbox layout.
        if (viewType == SINGLE_TYPE) {
            return new TestItemListViewHolder(m_Inflater.inflate(R.layout.item_layout, parent, false));
        } else {
            return new TestMutliItemListViewHolder(m_Inflater.inflate(R.layout.item_multi_layout, parent, false));
        }
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder viewHolder, int position) {
        if (viewHolder.getItemViewType() == MULTI_TYPE) {
            setMulti(viewHolder, position);
        } else {
            setSingle(viewHolder, position);

        }

    }

    /**
     * Rebuilds the row's radio buttons from the item's option list. Within the RadioGroup,
     * checking one button unchecks the previously checked one, and that button's listener then
     * removes its key and reports false.
     */
    private void setSingle(BaseRecyclerViewHolder viewHolder, int position) {
        TestBean item = getItem(position);
        TestItemListViewHolder holder = (TestItemListViewHolder) viewHolder;
        // Rows are numbered from one, so position 0 with title "Q" shows "1.Q".
        holder.rad_num.setText((position + 1) + "."+item.getTitle());
        List<TestBean.ListBean> list = item.getList();
        // 复用的holder先清掉旧选项
        holder.optionGroup.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            RadioButton radio = new RadioButton(m_Context);
            holder.optionGroup.addView(radio);
            radio.setTextColor(m_Context.getResources().getColor(R.color.color_333333));
            radio.setTextSize(16);
            radio.setText(charArr[i] + "."+list.get(i).getContent());
            radio.setCompoundDrawablePadding(ScreenUtils.dip2px(m_Context, 5));      //设置图片和text
            radio.setButtonDrawable(R.drawable.check_selector);      //加载背景图片
            // The saved check is restored before the listener is attached, so restoring does not
            // add to the set again or call onCheck.
            radio.setChecked(checkedOptions.contains(item.getAid() + "," + list.get(i).getId()));
            int finalI = i;
            radio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // The key joins aid and option id with a comma; aid "12" and option "3" give
                    // "12,3", the same form used when restoring.
                    String option = item.getAid() + "," + item.getList().get(finalI).getId();
                    if (isChecked) {
                        checkedOptions.add(option);
                    } else {
                        checkedOptions.remove(option);
                    }
                    if (onCheckListener != null) {
                        onCheckListener.onCheck(item.getAid(), item.getList().get(finalI).getId(), isChecked);
                    }

                }
            });

        }
    }
    /**
     * Builds a checkbox for each option. Each box adds or removes only its own key, so several
     * keys per question can be stored.
     */
    private void setMulti(BaseRecyclerViewHolder viewHolder, int position) {
        TestBean item = getItem(position);
        TestMutliItemListViewHolder holder = (TestMutliItemListViewHolder) viewHolder;
        holder.rad_num.setText((position + 1) + "."+item.getTitle());
        List<TestBean.ListBean> list = item.getList();
        // 复用的holder先清掉旧选项
        holder.optionGroup.removeAllViews();

        // optionGroup is a plain LinearLayout here, so any number of boxes can be checked at the
        // same time.
        for (int i = 0; i < list.size(); i++) {
            CheckBox checkbox = new CheckBox(m_Context);
            holder.optionGroup.addView(checkbox);
            checkbox.setTextColor(m_Context.getResources().getColor(R.color.color_333333));
            checkbox.setTextSize(16);
            checkbox.setText(charArr[i] + "."+list.get(i).getContent());
            checkbox.setCompoundDrawablePadding(ScreenUtils.dip2px(m_Context, 5));      //设置图片和text
            checkbox.setButtonDrawable(R.drawable.check_selector);      //加载背景图片
            // Restored before the listener is set, so rebinding a row reports nothing to
            // onCheckListener.
            checkbox.setChecked(checkedOptions.contains(item.getAid() + "," + list.get(i).getId()));
            int finalI = i;
            checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    String option = item.getAid() + "," + item.getList().get(finalI).getId();
                    if (isChecked) {
                        checkedOptions.add(option);
                    } else {
                        checkedOptions.remove(option);
                    }
                    if (onCheckListener != null) {
                        onCheckListener.onCheck(item.getAid(), item.getList().get(finalI).getId(), isChecked);
                    }

                }
            });

        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only is_more equal to 1 selects the checkbox row; any other value gives a single-choice
        // row.
        if(getItem(position).getIs_more() == 1){
            return MULTI_TYPE;
        }else {
            return SINGLE_TYPE;
        }
    }

    class TestMutliItemListViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.sex_rg)
        LinearLayout optionGroup;
        @BindView(R.id.rad_num)
        TextView rad_num;

        public TestMutliItemListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class TestItemListViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.sex_rg)
        RadioGroup optionGroup;
        @BindView(R.id.rad_num)
        TextView rad_num;

        public TestItemListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

    }

    public void setOnCheckListener(OnCheckListener onCheckListener) {
        this.onCheckListener = onCheckListener;
    }

    /**
     * pid receives the question's aid and oid the option id; isChecked is false when an option is
     * cleared.
     */
    public interface OnCheckListener {
        void onCheck(String pid, String oid, boolean isChecked);
    }

}
