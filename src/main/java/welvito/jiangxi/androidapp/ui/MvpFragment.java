package welvito.jiangxi.androidapp.ui;

import android.os.Bundle;

import welvito.jiangxi.androidapp.presenter.BasePresenter;

/**
 * Creates the fragment's presenter in onCreate, before onStart loads.
 */
public abstract class MvpFragment extends BaseFragment {

    protected abstract BasePresenter createPresenter();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createPresenter();
    }
}
