/*
 * Starts PictureSelector to pick one or several gallery images, or to take one photo with the
 * camera. Each mode uses Glide thumbnails and has compression on. The chosen media return to the
 * activity's onActivityResult under the given request code.
 */
package com.ixvera.commoncore.utils;

import android.app.Activity;

import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * Opens PictureSelector for images (album or camera), compressed; the result comes back in onActivityResult.
 */
public class PhotoSelectSingleUtile {

    //相册单选一张
    public static void selectPhoto(Activity activity, int requestCode) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(new GlideEngine())
                .selectionMode(PictureConfig.SINGLE)
                .isCompress(true)
                .forResult(requestCode);
    }

    //相册多选，最多 maxNum 张
    public static void selectMultiPhoto(Activity activity, int requestCode, int maxNum) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(new GlideEngine())
                .selectionMode(PictureConfig.MULTIPLE)
                .maxSelectNum(maxNum)
                .isCompress(true)
                .forResult(requestCode);
    }

    //拍照；selectList 为已选图片，可为 null
    public static void cameraPhoto(Activity activity, List<LocalMedia> selectList, int requestCode) {
        PictureSelectionModel model = PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(new GlideEngine())
                .isCompress(true);
        // Without a list, the selector starts with no earlier picks passed in.
        if (selectList != null) {
            model.selectionData(selectList);
        }
        // The request is sent only here, after the optional selection data has been attached.
        model.forResult(requestCode);
    }
}
