/*
 * Changes the account password. The submit click checks that the old, new and confirm fields are
 * non-empty and passes them to UpdatePwdPresenter.reset. On success the presenter calls
 * resetResult, which opens the login screen and closes this one.
 */
package com.ixvera.chuangweitatea.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.chuangweitatea.R;
import com.ixvera.chuangweitatea.base.MVPActivity;
import com.ixvera.chuangweitatea.contract.UpdatePwdContract;
import com.ixvera.chuangweitatea.presenter.UpdatePwdPresenter;

public class UpdatePwdActivity extends MVPActivity<UpdatePwdContract.Presenter> implements UpdatePwdContract.View {

    @BindView(R.id.edt_old_pwd)
    EditText edt_old_pwd;
    @BindView(R.id.edt_new_pwd)
    EditText edt_new_pwd;
    @BindView(R.id.edt_confirm_new_pwd)
    EditText edt_confirm_new_pwd;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_pwd;
    }
    @Override
    protected void initData() {

    }

    @Override
    protected String getActTitle() {
        return getResources().getString(R.string.update_pwd);
    }

    @Override
    protected boolean needFitsSystemWindows() {
        return false;
    }

    @Override
    protected boolean needStatusBarDarkText() {
        return true;
    }

    @OnClick(R.id.tv_submit)
    public void setViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                submit();
                break;
        }
    }

    /**
     * 提交
     */
    private void submit() {
        // Values are trimmed before the checks, so input of only spaces counts as empty and edge
        // spaces are not sent.
        String old_pwd = edt_old_pwd.getText().toString().trim();
        String new_pwd = edt_new_pwd.getText().toString().trim();
        String confirm_pwd = edt_confirm_new_pwd.getText().toString().trim();
        // Checks run in field order, so only the first empty field's message shows.
        if (TextUtils.isEmpty(old_pwd)) {
            toast("请输入旧密码");
            return;
        }
        if (TextUtils.isEmpty(new_pwd)) {
            toast("请输入新密码");
            return;
        }
        if (TextUtils.isEmpty(confirm_pwd)) {
            toast("请输入确认密码");
            return;
        }
        presenter.reset(old_pwd, new_pwd, confirm_pwd);
    }

    @Override
    protected UpdatePwdContract.Presenter initPresenter() {
        return new UpdatePwdPresenter(ctx);
    }

    @Override
    public void resetResult() {
        // The login screen is opened before finishing, so the user lands there rather than on the
        // previous screen.
        LoginActivity.start(ctx);
        finish();
    }
}
