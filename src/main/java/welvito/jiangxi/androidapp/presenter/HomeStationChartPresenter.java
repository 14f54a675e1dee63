/*
 * Loads one station's chart series. A pollutant series goes through the station chart request and
 * a weather series through the weather chart request; both answers reach the view as the same
 * chart model.
 */
package welvito.jiangxi.androidapp.presenter;

import welvito.jiangxi.androidapp.api.ApiClient;
import welvito.jiangxi.androidapp.ui.view.ItemView;

public class HomeStationChartPresenter extends BasePresenter {

    public HomeStationChartPresenter(ItemView view) {
        super(view);
    }

    /**
     * code is sent as uniqueCode; only this request carries type.
     */
    public void loadChartData(String code, String pollutantCode, String timeRange, String type) {
        load(ApiClient.getInstance().getService()
                .getStationChartData(code, pollutantCode, timeRange, type));
    }

    public void loadWeatherChartData(String code, String pollutantCode, String timeRange) {
        load(ApiClient.getInstance().getService()
                .getWeatherChartData(code, pollutantCode, timeRange));
    }
}
