/*
 * The presenter loads search labels with no arguments, and the view receives them as one
 * SearchLabelBean.
 */
package com.ixvera.chuangweitatea.contract;

import com.ixvera.chuangweitatea.bean.SearchLabelBean;

public interface SearchContract {

    interface View extends MVPContract.View {
        void getLabelResult(SearchLabelBean bean);
    }

    interface Presenter extends MVPContract.Presenter<View> {
        void getLabel();
    }

}
