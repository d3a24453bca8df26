/*
 * Shows homework entries in a RecyclerView, with one home_item_layout row per MyHomeWork.DataBean.
 * The base adapter creates holders through onCreateCustomerViewHolder and binds rows through
 * onBindCustomerViewHolder. Binding hands the row's item to AddressListViewHolder.setContent,
 * which fills course, teacher, time, file size and image. It shows the homework_make value only
 * when the entry's correction flag is not 1.
 */
package com.ixvera.chuangweitatea.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.chuangweitatea.R;
import com.ixvera.chuangweitatea.bean.MyHomeWork;
import com.ixvera.commoncore.utils.ImageUtils;

public class HomeWorkAdapter  extends AFinalRecyclerViewAdapter<MyHomeWork.DataBean> {


    public HomeWorkAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // The parent supplies layout params, but attachToRoot is false because RecyclerView
        // attaches rows itself.
        return new AddressListViewHolder(m_Inflater.inflate(R.layout.home_item_layout, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, final int position) {
        super.onBindCustomerViewHolder(holder, position);
        ((AddressListViewHolder) holder).setContent(position, getItem(position));
    }

    public class AddressListViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.tv_course_name)
        TextView tv_course_name;
        @BindView(R.id.iv_image)
        ImageView iv_image;
        @BindView(R.id.tv_teacher_name)
        TextView tv_teacher_name;
        @BindView(R.id.tv_timestamp)
        TextView tv_timestamp;
        @BindView(R.id.tv_file_size)
        TextView tv_file_size;
        @BindView(R.id.tv_grade)
        TextView tv_grade;

        public AddressListViewHolder(View itemView) {
            super(itemView);
            // This fills the @BindView fields; setContent reads them, so binding must happen
            // before any content is set.
            ButterKnife.bind(this, itemView);
        }

        public void setContent(int position, MyHomeWork.DataBean data) {
            tv_course_name.setText(data.getCourse_name());

            // Loads the homework image into the row, passing banner_default as the default
            // drawable resource.
            ImageUtils.getPic(data.getHomework(), iv_image, m_Context, R.mipmap.banner_default);
            tv_teacher_name.setText(data.getTeacher_name());
            tv_timestamp.setText(data.getCreate_time());
            tv_file_size.setText("文件大小:"+data.getFile_size());
            // Concatenating with an empty string makes the value reach setText as text, so 85
            // displays as "85" rather than being treated as a resource ID.
            tv_grade.setText("" + data.getHomework_make());
            // Both branches set visibility because holders are recycled. A row that hid the value
            // for a corrected entry (flag 1) must show it again when reused for an uncorrected
            // one.
            if (data.getIs_correct() == 1) {
                tv_grade.setVisibility(View.GONE);
            } else {
                tv_grade.setVisibility(View.VISIBLE);
            }

        }


    }

}
