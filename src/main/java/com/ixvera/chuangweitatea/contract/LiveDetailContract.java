/*
 * Loads a live detail, its audience and its history messages by String id, plus a gift list that
 * takes no id. The audience and the history both reach the view as lists of
 * SocketResponseBodyBean.
 */
package com.ixvera.chuangweitatea.contract;

import com.ixvera.chuangweitatea.bean.GiftBean;
import com.ixvera.chuangweitatea.bean.LiveDetailBean;
import com.ixvera.chuangweitatea.bean.SocketResponseBodyBean;

import java.util.List;

public interface LiveDetailContract {

    interface View extends MVPContract.View{
        void getLvDetailSucc(LiveDetailBean result);

        void getAudienceList(List<SocketResponseBodyBean> list);

        void getHisMsgResult(List<SocketResponseBodyBean> result);

        void getGiftListSucc(List<GiftBean> result);

    }

    interface Presenter extends MVPContract.Presenter<View>{
        void getLvDetail(String id);

        void getAudience(String id);

        void getHisMsg(String id);

        void getGiftList();
    }

}
