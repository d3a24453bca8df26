/*
 * Base pair: a Presenter generic over the View it attaches and detaches.
 */
package com.ixvera.chuangweitatea.contract;

public interface MVPContract {
    interface Presenter<T extends View> {
        void attachView(T view);
        void detachView();

    }

    interface View {

    }
}
