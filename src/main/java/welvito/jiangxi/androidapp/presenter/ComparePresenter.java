/*
 * Loads the compare rows for a period and hands them to the view through BasePresenter's load.
 */
package welvito.jiangxi.androidapp.presenter;

import java.util.List;

import rx.functions.Func1;
import welvito.jiangxi.androidapp.api.ApiClient;
import welvito.jiangxi.androidapp.model.entity.CompareBean2;
import welvito.jiangxi.androidapp.ui.view.ItemView;

public class ComparePresenter extends BasePresenter {

    public ComparePresenter(ItemView view) {
        super(view);
    }

    /**
     * An empty answer reaches the view as null, which shows its empty hint.
     */
    public void loadCompareData(String type, String startTime, String endTime) {
        // The map step sits before the subscribeOn inside load, so it runs on the IO thread
        // together with the request, before the switch to the main thread.
        load(ApiClient.getInstance().getService().getCompareData(type, startTime, endTime)
                .map(new Func1<List<CompareBean2>, List<CompareBean2>>() {
                    @Override
                    public List<CompareBean2> call(List<CompareBean2> rows) {
                        // Both a missing body and an empty list become null, which is then
                        // delivered to showItem as the item.
                        return rows == null || rows.isEmpty() ? null : rows;
                    }
                }));
    }
}
