/*
 * Form for binding one payout account of the type passed in the "type" extra, made up of a real
 * name and a payment QR code image. initData asks the presenter for any existing binding, and
 * getBindAccountResult fills in the name and shows the stored QR code, remembering its id. Tapping
 * add opens the photo picker. onActivityResult uploads the compressed file, and uploadImgSucc
 * replaces the remembered id and the preview. Confirm sends the name, image id and type, and
 * bindAccountResult shows a toast and closes.
 */
package com.ixvera.chuangweitatea.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.chuangweitatea.R;
import com.ixvera.chuangweitatea.base.MVPActivity;
import com.ixvera.chuangweitatea.bean.BindAccountBean;
import com.ixvera.chuangweitatea.bean.UploadBean;
import com.ixvera.chuangweitatea.contract.BindAccountContract;
import com.ixvera.chuangweitatea.presenter.BindAccountPresenter;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.PhotoSelectSingleUtile;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class BindAccountDetailActivity extends MVPActivity<BindAccountContract.Presenter> implements BindAccountContract.View {
    @BindView(R.id.right_title)
    TextView right_title;
    @BindView(R.id.edt_name)
    EditText edt_name;
    @BindView(R.id.iv_img)
    ImageView iv_img;
    @BindView(R.id.iv_add)
    ImageView iv_add;
    /**
     * Server id of the current QR image, set from the existing binding or from the latest upload,
     * whichever arrived last. confirm refuses to send while it is empty.
     */
    private String imgsId;

    @Override
    protected String getActTitle() {
        // Any type other than BIND_WX, including the -1 used when no type was given, gets the
        // Alipay title.
        return getType() == BindAccountActivity.BIND_WX ? getResources().getString(R.string.wx_txt) : getResources().getString(R.string.alipay_txt);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_detail_account_bind;
    }

    @Override
    protected void initData() {
        right_title.setText(getResources().getString(R.string.confirm_txt));
        // The type is sent as a decimal string; BIND_ALIPAY, for example, goes out as "2".
        presenter.getBindAccount(getType() + "");
    }

    private int getType() {
        // Returns -1 when the caller supplied no type.
        return getIntent().getIntExtra("type", -1);
    }

    @OnClick({R.id.right_title, R.id.iv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.right_title:
                confirm();
                break;
            case R.id.iv_add:
                // The picked image comes back to onActivityResult under this request code.
                PhotoSelectSingleUtile.selectMultiPhoto(ctx, PictureConfig.CHOOSE_REQUEST, 1);
                break;
            default:
                break;
        }
    }


    /**
     * Checks the trimmed name first and the image id second. The presenter is called only when
     * both are present.
     */
    private void confirm() {
        String name = edt_name.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            toast("请输入真实姓名");
            return;
        }
        if (TextUtils.isEmpty(imgsId)) {
            toast("请选择收款二维码");
            return;
        }
        // The type is sent as a string, as in the initial request.
        presenter.bindAccount(name, imgsId, getType() + "");
    }

    @Override
    protected BindAccountContract.Presenter initPresenter() {
        return new BindAccountPresenter(ctx);
    }

    @Override
    public void bindAccountResult() {
        toast("绑定成功");
        finish();
    }

    @Override
    public void uploadImgSucc(List<UploadBean> data) {
        // Only the first uploaded item is used. Its id is kept for confirm and its thumbnail
        // becomes the preview.
        if (data != null && !data.isEmpty()) {
            imgsId = data.get(0).getId();
            ImageUtils.getPic(data.get(0).getThumb(), iv_img, ctx);
            iv_img.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void getBindAccountResult(BindAccountBean data) {
        if (data != null) {
            // Without a stored QR code, the preview and imgsId stay unchanged, so the user must
            // pick an image before confirming. The name is filled in either way.
            if (data.getQrcode() != null) {
                iv_img.setVisibility(View.VISIBLE);
                imgsId = data.getQrcode().getId();
                ImageUtils.getPic(data.getQrcode().getPath(), iv_img, ctx);
            }
            edt_name.setText(data.getTrue_name());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes are left to the base class.
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList != null && !selectList.isEmpty()) {
                // Only the first selected item is used.
                LocalMedia media = selectList.get(0);
                if (media == null) {
                    return;
                }
                // 上传压缩后的图片
                uploadImg(media.getCompressPath());
            }
        }
    }

    /**
     * Wraps the single path in a list because presenter.uploadImg takes a list of files.
     */
    private void uploadImg(String path) {
        List<File> files = new ArrayList<>();
        files.add(new File(path));
        presenter.uploadImg(files);
    }
}
