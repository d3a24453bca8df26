/*
 * Shows a customer-service QR code and lets the user save it to the gallery. initData asks the
 * presenter for the image address. getServiceResult stores that address in code and displays it.
 * The save button loads the same address again as a Bitmap through Glide, writes it to the gallery
 * on a worker thread, and posts the result toast back to the UI thread.
 */
package com.ixvera.chuangweitatea.ui.activity;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.chuangweitatea.R;
import com.ixvera.chuangweitatea.base.MVPActivity;
import com.ixvera.chuangweitatea.contract.ConnectServiceContract;
import com.ixvera.chuangweitatea.presenter.ConnectServicePresenter;
import com.ixvera.chuangweitatea.utils.ImageUtil;
import com.ixvera.commoncore.utils.ImageUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;

public class ConnectServiceActivity extends MVPActivity<ConnectServiceContract.Presenter> implements ConnectServiceContract.View {
    /**
     * Image address from the presenter; null until getServiceResult runs, and until then save does
     * nothing.
     */
    private String code;
    @BindView(R.id.iv_code)
    ImageView iv_code;

    @Override
    protected String getActTitle() {
        return "联系客服";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_connect;
    }
    @Override
    protected void initData() {
        presenter.getService();
    }

    @Override
    protected ConnectServiceContract.Presenter initPresenter() {
        return new ConnectServicePresenter(ctx);
    }
    @Override
    public void getServiceResult(String img) {
        this.code=img;
        ImageUtils.getPic(img,iv_code,ctx,R.mipmap.banner_default);
    }

    @OnClick({R.id.tv_save})
    public void setClick(View v){
        switch (v.getId()){
            case R.id.tv_save:
                save();
                break;
        }

    }

    // Downloads the service QR code image and saves it to the gallery
    private void save() {
        if(TextUtils.isEmpty(code)){
            return;
        }
        FutureTarget<Bitmap> future = Glide.with(this)
                .asBitmap()
                .load(code)
                .submit();
        // A null future ends the save quietly, with no toast.
        if(future==null){
            return;
        }

        // Glide's get() refuses the main thread, so the download and the save run on a worker
        new Thread(() -> {
            try {
                // get() blocks the calling thread until Glide finishes or fails; a failure lands in
                // the catch, which says the save failed.
                Bitmap image = future.get();
                // A null bitmap also ends without any toast.
                if(image==null){
                    return;
                }

                // The gallery helper reports success as a boolean, which picks the toast shown.
                if(ImageUtil.saveImageToGallery(ctx, image)){
                    // Toasts touch views, so each one is posted back to the UI thread from this
                    // worker.
                    runOnUiThread(() -> toast("保存成功"));
                }else {
                    runOnUiThread(() -> toast("保存失败"));
                }
            } catch (Exception e) {
                e.printStackTrace();
                runOnUiThread(() -> toast("保存失败"));
            }
        }).start();
    }
}
