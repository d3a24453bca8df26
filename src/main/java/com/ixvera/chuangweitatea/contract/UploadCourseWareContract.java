/*
 * Supports posting course material: the presenter loads group info and OSS info, uploads image
 * files, then submits a course by club id with title, introduction, images, video and video image.
 * Each step is answered by a matching view callback.
 */
package com.ixvera.chuangweitatea.contract;

import com.ixvera.chuangweitatea.bean.OSSBean;
import com.ixvera.chuangweitatea.bean.TeaGroupBean;
import com.ixvera.chuangweitatea.bean.UploadBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public interface UploadCourseWareContract {

    interface View extends MVPContract.View {
        void getGroup(TeaGroupBean bean);

        void getOssInfo(OSSBean bean);

        /**
         * Called with the uploaded results; these feed the images argument of submitCourse.
         */
        void UploadImgSucc(List<UploadBean> list);

        void submitSucc();
    }

    interface Presenter extends MVPContract.Presenter<View> {

        void getGroup();

        void getOssInfo();

        void UploadImg(ArrayList<File> files);

        /**
         * Media fields are plain strings, so any uploads must finish before this call.
         */
        void submitCourse(String clubId, String title, String introduction, String images, String video, String videoImg);
    }

}
