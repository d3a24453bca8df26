/*
 * Supports homework upload: the presenter loads the group list, uploads image files, and submits
 * the homework name, real name, upload results and club id. Each step is answered by its own view
 * callback.
 */
package com.ixvera.chuangweitatea.contract;

import com.ixvera.chuangweitatea.bean.GroupListBean;
import com.ixvera.chuangweitatea.bean.UploadBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public interface UploadHWContract {

    interface View extends MVPContract.View {
        void getGroupList(GroupListBean result);

        void UploadImgSucc(List<UploadBean> list);

        void submitHWSucc();
    }

    interface Presenter extends MVPContract.Presenter<View> {
        void getGroup();

        void UploadImg(ArrayList<File> files);

        /**
         * homework holds the upload results as one string.
         */
        void submitHW(String homeworkName, String realName, String homework, String clubId);
    }

}
