package welvito.jiangxi.androidapp.ui;

import android.os.Bundle;

import welvito.jiangxi.androidapp.presenter.BasePresenter;

/**
 * Creates the screen's presenter in onCreate, before onStart loads.
 */
public abstract class MvpActivity extends BaseActivity {

    protected abstract BasePresenter createPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createPresenter();
    }
}
