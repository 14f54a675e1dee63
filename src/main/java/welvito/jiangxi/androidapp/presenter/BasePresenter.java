/*
 * Gives every presenter a single load step. It shows the view's loading state, subscribes with the
 * network work on the IO scheduler, and delivers the results on the main thread. A success shows
 * the item. An error shows the message text and then ends loading, and completion also ends
 * loading, so hideLoading runs once whichever way a single-answer request ends.
 */
package welvito.jiangxi.androidapp.presenter;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import welvito.jiangxi.androidapp.api.ApiSubscriber;
import welvito.jiangxi.androidapp.ui.view.ItemView;

/**
 * Runs a request off the main thread and hands its answer to the view on the main thread.
 */
public class BasePresenter {
    private final ItemView view;

    public BasePresenter(ItemView view) {
        this.view = view;
    }

    protected void load(Observable<?> request) {
        view.showLoading();
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        view.showItem(data);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        view.showError(errorMsg);
                    }

                    @Override
                    public void onFinish() {
                        view.hideLoading();
                    }
                });
    }
}
