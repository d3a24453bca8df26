/*
 * Three argument-free presenter calls each map to one view callback. User info arrives parsed as
 * UserInfo, while the getUserPro and getUserPrivacyPro results arrive as raw strings.
 */
package com.ixvera.chuangweitatea.contract;

import com.ixvera.chuangweitatea.bean.UserInfo;

public interface SettingContract {

    interface View extends MVPContract.View {
        void getUserInfo(UserInfo result);

        void getUserResult(String info);

        void getUserPrivacyResult(String info);
    }

    interface Presenter extends MVPContract.Presenter<View> {
        void getUserInfo();

        void getUserPro();

        void getUserPrivacyPro();
    }

}
