/*
 * Declares the GET requests that Retrofit, set up in ApiClient, sends to the base URL, with every
 * query parameter passed as a string. Each answer is an Observable that sends the request when
 * subscribed to, and Gson parses the JSON into the named model. Two requests share the chart
 * model, one returns the compare rows and one returns the control values.
 */
package welvito.jiangxi.androidapp.api;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;
import rx.Observable;
import welvito.jiangxi.androidapp.model.HomeDataChart24Model;
import welvito.jiangxi.androidapp.model.entity.CompareBean2;
import welvito.jiangxi.androidapp.model.entity.PollutantControlBean;

/**
 * The data service's requests.
 */
public interface ApiService {

    /**
     * type "0": the month of startTime; "1": startTime to endTime.
     */
    @GET("compare")
    Observable<List<CompareBean2>> getCompareData(@Query("type") String type,
                                                  @Query("startTime") String startTime,
                                                  @Query("endTime") String endTime);

    /**
     * type is sent exactly as given. This request and the weather chart request differ only by
     * path and this extra parameter.
     */
    @GET("stationChart")
    Observable<HomeDataChart24Model> getStationChartData(@Query("uniqueCode") String uniqueCode,
                                                         @Query("pollutantCode") String pollutantCode,
                                                         @Query("timeRange") String timeRange,
                                                         @Query("type") String type);

    @GET("weatherChart")
    Observable<HomeDataChart24Model> getWeatherChartData(@Query("uniqueCode") String uniqueCode,
                                                         @Query("pollutantCode") String pollutantCode,
                                                         @Query("timeRange") String timeRange);

    /**
     * Answers with a single object, not a list.
     */
    @GET("pollutantControl")
    Observable<PollutantControlBean> getPollutantControl(@Query("stationCode") String stationCode,
                                                         @Query("level") String level);
}
