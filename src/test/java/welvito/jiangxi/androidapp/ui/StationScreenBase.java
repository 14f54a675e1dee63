package welvito.jiangxi.androidapp.ui;

import android.content.Intent;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import dataservice.DataServer;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import razerdp.basepopup.BasePopupInitializer;
import welvito.jiangxi.androidapp.TestSupport;
import welvito.jiangxi.androidapp.model.entity.HomeStationBean;

/**
 * Starts the data service stand-in and the station chart screen for station nc001.
 */
public abstract class StationScreenBase {
    static final String STATION = "{\"UniqueCode\":\"nc001\",\"StationCode\":\"1001A\",\"CityName\":\"南昌\","
            + "\"PositionName\":\"京东镇政府\",\"AQI\":\"47\",\"PrimaryPollutant\":\"\",\"PM2_5\":\"33\","
            + "\"PM10\":\"60\",\"SO2\":\"18\",\"NO2\":\"23\",\"O3\":\"49\",\"CO\":\"0.8\","
            + "\"DW\":{\"WS\":\"0.7\",\"WD\":\"300\",\"Temp\":\"3.3\",\"Humi\":\"49\",\"Pres\":\"1020.8\"}}";
    private HttpServer server;
    HomeStationChartActivity2 activity;

    @Before
    public void startServer() throws Exception {
        server = DataServer.start(8089);
        TestSupport.enableClicks();
        Robolectric.setupContentProvider(BasePopupInitializer.class);
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    HomeStationChartActivity2 start(String type) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeStationChartActivity2.class)
                .putExtra("homeStationBean", new Gson().fromJson(STATION, HomeStationBean.class))
                .putExtra("Type", type);
        activity = Robolectric.buildActivity(HomeStationChartActivity2.class, intent).setup().get();
        waitForChart();
        return activity;
    }

    void waitForChart() throws Exception {
        TestSupport.waitUntil(() -> activity.binding.refreshImage.getAnimation() == null);
    }
}
