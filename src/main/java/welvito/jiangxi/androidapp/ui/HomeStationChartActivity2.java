/*
 * Shows a bar chart of one station's readings over a fixed 24 time range. The station and a
 * display type arrive through the launching intent, and a pollutant picker chooses which measure
 * to plot. A HomeStationChartPresenter fetches the series and hands it back through showItem.
 * onStart, every pollutant change and each refresh tap call loadData, which sends weather codes
 * and other codes to different presenter calls. Data binding supplies the view fields, while
 * ButterKnife only wires On_Click.
 */
package welvito.jiangxi.androidapp.ui;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import welvito.jiangxi.androidapp.R;
import welvito.jiangxi.androidapp.binding.HomeStationChartActivity2Binding;
import welvito.jiangxi.androidapp.presenter.BasePresenter;
import welvito.jiangxi.androidapp.presenter.HomeStationChartPresenter;
import welvito.jiangxi.androidapp.customview.DensityPopup;
import welvito.jiangxi.androidapp.customview.PollutantsView2;
import welvito.jiangxi.androidapp.model.HomeDataChart24Model;
import welvito.jiangxi.androidapp.model.entity.HomeStationBean;
import welvito.jiangxi.androidapp.model.entity.HomeStationChartBean;
import welvito.jiangxi.androidapp.ui.view.ItemView;
import welvito.jiangxi.androidapp.utils.ColorUtils;
import welvito.jiangxi.androidapp.utils.TipAnimationHelper;

public class HomeStationChartActivity2 extends MvpActivity implements ItemView {

    HomeStationChartActivity2Binding binding;

    List<String> yValues;//值
    List<String> xValues;//标签
    List<Integer> colors;//柱状图颜色

    //传入参数
    HomeStationBean stationBean;
    /**
     * Copied from stationBean in initData; uniqueCode keys the chart requests and stationCode is
     * passed to the density popup.
     */
    String uniqueCode,stationCode;
    /**
     * Code currently plotted; it starts at 99, which the picker listener titles as AQI, and is
     * replaced on each pollutant selection.
     */
    String pollutantCode = "99";
    String timeRange = "24";
    /**
     * Overwritten from the intent's Type extra in initData; 1 hides dwLayout, and any other value
     * shows it.
     */
    String type ="2";

    HomeStationChartPresenter presenter;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    /*
 绑定presenter
  */
    protected HomeStationChartPresenter newPresenter() {
        // Stored in a field because loadData calls it directly, so createPresenter must have run
        // before the first load.
        presenter = new HomeStationChartPresenter(this);
        return presenter;
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.home_stationchart_activity2);
        ButterKnife.bind(this);
        initData();
    }

    /**
     * The intent must carry a homeStationBean and a non-null Type string, or the dereferences
     * below throw.
     */
    private void initData() {
        yValues = new ArrayList<String>();
        xValues = new ArrayList<String>();
        colors = new ArrayList<Integer>();

        Intent intent = getIntent();
        stationBean = (HomeStationBean) intent.getSerializableExtra("homeStationBean");
        type = intent.getStringExtra("Type");

        binding.setStation(stationBean);
        if(type.equals("1")){
            binding.dwLayout.setVisibility(View.GONE);
        }else {
            binding.dwLayout.setVisibility(View.VISIBLE);
        }
        uniqueCode=stationBean.getUniqueCode();
        stationCode = stationBean.getStationCode();
        binding.titleText.setText(stationBean.getPositionName() != null ?
                stationBean.getPositionName()+"":stationBean.getCityName()+"");



        // The listener changes the shared pollutantCode before loadData, so the next response is
        // labelled and colored for the newly picked code.
        binding.pollutantsView.setPollutantSelectListener(new PollutantsView2.PollutantSelectListener() {
            @Override
            public void onPollutantSelected(String pollutantName, String pollutantCode) {
                HomeStationChartActivity2.this.pollutantCode=pollutantCode;

                if (HomeStationChartActivity2.this.pollutantCode.equals("99")){
                    binding.chartTab.setText("过去24小时AQI指数");
                }else {
                    binding.chartTab.setText("过去24小时"+pollutantName+"变化趋势");
                }
                loadData();
            }
        });

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Loading here rather than in onCreate also refreshes the chart each time the activity
        // comes back to the foreground.
        loadData();
    }
    private void loadData() {

        // Codes 108 to 112, the weather items named inline, use the weather request, which takes
        // no type; all other codes pass type as well.
        if(pollutantCode.equals("108")//风速
                ||pollutantCode.equals("109")//风向
                ||pollutantCode.equals("110")//气压
                ||pollutantCode.equals("111")//气温
                ||pollutantCode.equals("112")){//湿度
            presenter.loadWeatherChartData(uniqueCode,  pollutantCode,  timeRange);
        }else {
            presenter.loadChartData(uniqueCode,  pollutantCode,  timeRange,  type);
        }
    }

    @Override
    public void showItem(Object o) {

        HomeDataChart24Model homeDataChart24Model = (HomeDataChart24Model)o;

        // The unit label is chosen from the current pollutantCode, not from the response: only the
        // five weather codes get a unit, and every other code clears it.
        updateChart(homeDataChart24Model.getChartDatas());

        // Pollutant codes show no unit.
        if(pollutantCode.equals("108")){//风速
            binding.danweiTv.setText("单位：m/s");
        }else if(pollutantCode.equals("109")){//风向
            binding.danweiTv.setText("单位：°");
        }else if(pollutantCode.equals("110")){//气压
            binding.danweiTv.setText("单位：hpa");
        }else if(pollutantCode.equals("111")){//气温
            binding.danweiTv.setText("单位：℃");
        }else if(pollutantCode.equals("112")){//湿度
            binding.danweiTv.setText("单位：%");
        }else {
            binding.danweiTv.setText("");
        }

    }

    private void updateChart(List<HomeStationChartBean> chartDatas) {
        // The three lists are reused across loads and cleared first, so a null or empty response
        // draws an empty chart rather than stale bars.
        yValues.clear();
        xValues.clear();
        colors.clear();

        if (chartDatas != null && chartDatas.size()>0) {
            for (HomeStationChartBean chartdata : chartDatas) {
                yValues.add(chartdata.getYValue());
                if(pollutantCode.equals("108")//风速
                        ||pollutantCode.equals("109")//风向
                        ||pollutantCode.equals("110")//气压
                        ||pollutantCode.equals("111")//气温
                        ||pollutantCode.equals("112")){//湿度
                    // A weather series gives every bar one fixed color, while pollutant bars take
                    // the color of their level.
                    colors.add(ColorUtils.levelColors[0]);
                }else {
                    colors.add(ColorUtils.levelColor(chartdata.getLevel()));
                }

                String beginTime = chartdata.getLabelXValue();
                // Keeps only the clock time, e.g. a label whose time part is 14:00:00 becomes
                // 14:00; the input must match yyyy-MM-dd HH:mm:ss.
                xValues.add(ColorUtils.convertDateFormat(beginTime,"yyyy-MM-dd HH:mm:ss","HH:mm"));
            }
        }
        // barColors is assigned this very list, so the chart sees later clears and refills of
        // colors.
        binding.chart.barColors = colors;
        binding.chart.setData(yValues, xValues);
        binding.chart.showGridLines = true;
        binding.chart.showBarTopText = true;
        binding.chart.labelColor = Color.WHITE;
        binding.chart.horizontalLineColor = Color.WHITE;
        binding.chart.showHorizontalLineScale = true;
        binding.chart.gridLineColor = Color.WHITE;
        binding.chart.barTextColor = Color.WHITE;
        binding.chart.minScale = 1;
        binding.chart.yAxisColor = Color.WHITE;
        binding.chart.xAxisColor = Color.WHITE;
        binding.chart.drawChart();
        binding.chart.showMaxScale = false;
    }



    @Override
    public void showLoading() {
        binding.refreshImage.startAnimation(TipAnimationHelper.createTipAnimation());
    }

    @Override
    public void hideLoading() {
        binding.refreshImage.clearAnimation();
    }

    @Override
    public void showError(String message) {

    }

    @OnClick({R.id.homestationchart_title_back, R.id.homestationchart_title_refresh_rela,R.id.home_control})
    public void On_Click(View v) {
        // Dispatches on the ids wired by the ViewBinding: back closes the screen, refresh reloads
        // the current pollutant, and the control opens a DensityPopup for this station.
        switch (v.getId()) {
            case R.id.homestationchart_title_back:
                finish();
                break;
            case R.id.homestationchart_title_refresh_rela:
                loadData();
                break;
            case R.id.home_control:
                DensityPopup dp = new DensityPopup(this,stationCode,stationBean.getPositionName() != null ?
                        stationBean.getPositionName()+"":stationBean.getCityName()+"");
                dp.showPopupWindow();
                break;
        }
    }
}
