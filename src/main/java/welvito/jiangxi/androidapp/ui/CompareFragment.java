/*
 * Shows a comparison list that can be queried either by month or by a start-and-end date span,
 * with a segment control switching between the two modes. Date pickers write the chosen value into
 * a Calendar and a text field. loadData then sends the mode index and two date strings to
 * ComparePresenter, which answers through showItem, showLoading, hideLoading and showError. The
 * month picker reloads at once, while start and end picks take effect only on search,
 * pull-to-refresh, a mode switch or onStart. Picking a start date reshapes the range the end
 * picker allows.
 */
package welvito.jiangxi.androidapp.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import welvito.jiangxi.androidapp.R;
import welvito.jiangxi.androidapp.adapter.RecyclerAdapter;
import welvito.jiangxi.androidapp.customview.SegmentControl;
import welvito.jiangxi.androidapp.model.entity.CompareBean2;
import welvito.jiangxi.androidapp.presenter.BasePresenter;
import welvito.jiangxi.androidapp.presenter.ComparePresenter;
import welvito.jiangxi.androidapp.ui.view.ItemView;
import welvito.jiangxi.androidapp.utils.ListType;

public class CompareFragment extends MvpFragment implements ItemView {

    @BindView(R.id.compare_MonthTime_tv) TextView MonthTime_tv;//选择月份
    @BindView(R.id.compare_StartTime_tv) TextView StartTime_tv;//起始年份
    @BindView(R.id.compare_EndTime_tv) TextView EndTime_tv;//结束年份
    @BindView(R.id.compare_StartAndEndTime_lin) LinearLayout StartAndEndTime_lin;
    @BindView(R.id.compare_MonthTime_lin) LinearLayout MonthTime_lin;

    @BindView(R.id.compare_SwipeRefreshLayout) SwipeRefreshLayout compare_SwipeRefresh;
    @BindView(R.id.compare_recyclerView2) RecyclerView compare_recyclerView;//recyclerView
    @BindView(R.id.compare_emptyText) LinearLayout compare_emptyText;//无数据时的提示

    @BindView(R.id.compare_select_SegmentControl) SegmentControl select_SegmentControl;//切换可选时间

    /**
     * Set by newPresenter; loadData dereferences it, so it must exist before the first load.
     */
    ComparePresenter presenter;//展示Presenter
    TimePickerView pickerView;//时间选择器
    RecyclerAdapter<CompareBean2> adapter;//适配器

    /**
     * Each Calendar below is also handed to its picker as the initial selection, so a picker
     * reopens at the last picked date.
     */
    Calendar monthCalendar;//选择月份
    Calendar startCalendar;//起始年份
    Calendar endCalendar;//结束年份

    /**
     * These two bound only the end-date picker; the other pickers use the default bounds built in
     * showDatePicker.
     */
    Calendar rangeStartDate;//可选取的起始日期
    Calendar rangeEndDate; //可选取的结束日期

    /**
     * Year at initialisation, compared with a picked start year to decide the end picker's upper
     * bound.
     */
    int currentYear;  //当前年份
    String monthText;  //月份
    String startDateText;//开始日期
    String endDateText;   //结束日期
    /**
     * 0 means month mode and 1 means date-span mode; loadData sends it to the presenter as "0" or
     * "1".
     */
    int segmentIndex = 0;//记录选择的月份/年份

    @Override
    protected BasePresenter createPresenter() {
        // Returns the same ComparePresenter that newPresenter stores in the field.
        return newPresenter();
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Views are bound before initViews because initViews uses every bound field.
        View view = inflater.inflate(R.layout.compare_fragment,container,false);
        ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    /**
     * 创建Presenter
     */
    protected ComparePresenter newPresenter() {
        presenter = new ComparePresenter(this);
        return presenter;
    }

    /**
     * 初始化控件并绑定事件
     */
    private void initViews(){
        //切换 按月切换/按年切换
        select_SegmentControl.setOnSegmentControlClickListener(new SegmentControl.OnSegmentControlClickListener() {
            @Override
            public void onSegmentControlClick(int index) {
                //切换时间选择UI
                segmentIndex = index;
                if (index == 0){//月份
                    MonthTime_lin.setVisibility(View.VISIBLE);
                    StartAndEndTime_lin.setVisibility(View.GONE);
                }else { //年份
                    MonthTime_lin.setVisibility(View.GONE);
                    StartAndEndTime_lin.setVisibility(View.VISIBLE);
                }

                //刷新数据
                loadData();
            }
        });
        //SwipeRefreshLayout
        compare_SwipeRefresh.setColorSchemeResources(R.color.aqi_1g, R.color.aqi_2g, R.color.aqi_3g,
                R.color.aqi_4g);
        // A pull-to-refresh reloads with whatever mode and dates are currently set.
        compare_SwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //刷新数据
                loadData();
            }
        });

        //适配器
        adapter = new RecyclerAdapter<>(getActivity(), R.layout.compare_recyclerview_itme,
                2);
        // The list starts empty; showItem replaces its data after each load.
        compare_recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        compare_recyclerView.setAdapter(adapter);

        //初始化日期
        monthCalendar = Calendar.getInstance();

        startCalendar = Calendar.getInstance();
        currentYear = startCalendar.get(Calendar.YEAR);
        // Months are 0-based, so this sets January 1 of the current year and keeps the time of day
        // from getInstance.
        startCalendar.set(currentYear,0,1);

        endCalendar = Calendar.getInstance();
        // Defaults the end date to yesterday; add rolls back across month and year boundaries, so
        // on January 1 it gives December 31 of the prior year.
        endCalendar.add(Calendar.DATE,-1);

        // The range start is the same Calendar object as the start date, so it follows each pick.
        // The range end is a copy, so a picked end date doesn't narrow the range.
        rangeStartDate = startCalendar;
        rangeEndDate = (Calendar) endCalendar.clone();

        //初始化显示文字
        monthText = monthCalendar.get(Calendar.YEAR) + "-"
                + (monthCalendar.get(Calendar.MONTH) + 1);

        // Initial texts use an unpadded month and day, e.g. on March 15 of year Y: monthText Y-3,
        // start Y-1-1, end Y-3-14; picks later replace them with zero-padded forms from formatDate
        // and formatMonth.
        startDateText = startCalendar.get(Calendar.YEAR) + "-"
                + (startCalendar.get(Calendar.MONTH) + 1) + "-"
                + startCalendar.get(Calendar.DAY_OF_MONTH);

        endDateText = endCalendar.get(Calendar.YEAR) + "-"
                + (endCalendar.get(Calendar.MONTH) + 1) +"-"
                + endCalendar.get(Calendar.DAY_OF_MONTH);

        //设置日期文本
        MonthTime_tv.setText(monthText);
        StartTime_tv.setText(startDateText);
        EndTime_tv.setText(endDateText);

        // Logs the initial end-picker bounds; logCalendar prints the raw 0-based month.
        logCalendar(rangeStartDate,"_mEnd_startRangDate");
        logCalendar(rangeEndDate,"_mEnd_endRangDate");
    }

    @Override
    public void onStart() {
        // Reloads each time the fragment starts, before the superclass onStart runs, so presenter
        // must already be set.
        loadData();
        super.onStart();
    }

    /**
     * 刷新数据
     */
    private void loadData(){
        // Month mode sends the first of the chosen month, e.g. Y-3-1, as the start date and the
        // shared endDateText as the end; span mode sends startDateText instead.
        if (segmentIndex == 0) {//按月
            //刷新数据
            presenter.loadCompareData("" + segmentIndex, monthText + "-1",
                    endDateText);
        } else {//按年
            presenter.loadCompareData("" + segmentIndex, startDateText,
                    endDateText);
        }
    }

    @Override
    public void showItem(Object item) {
        //显示无数据UI
        if (item == null){
            // A null item shows the empty hint and clears the previous list.
            compare_emptyText.setVisibility(View.VISIBLE);
            adapter.setData(new ArrayList<CompareBean2>());
        }else {
            compare_emptyText.setVisibility(View.GONE);
        }
        //判空
        if (item != null){
            // A non-null item must be a List of CompareBean2; it replaces the adapter's data.
            adapter.setData((List<CompareBean2>) item);
        }
    }

    /**
     * 时间选择方法
     * 选择月份 -- 选择段分
     */
    @OnClick({R.id.compare_MonthTime_tv, R.id.compare_StartTime_tv
            ,R.id.compare_EndTime_tv,R.id.compare_Seach_tv})
    public void OnClick_listener(View view){
        // Each date click builds a new picker and then shows it; the search click only reloads.
        switch (view.getId()){
            case R.id.compare_MonthTime_tv:
                //选择年月
                showDatePicker(true,monthCalendar,null,null,ListType.CompareMonthTime.getIndex());
                pickerView.show();
                break;
            case R.id.compare_StartTime_tv:
                //选择起始年份
                showDatePicker(false,startCalendar,null,null,ListType.CompareStartTime.getIndex());
                pickerView.show();
                break;
            case R.id.compare_EndTime_tv:
                //选择结束年份
                showDatePicker(false,endCalendar,rangeStartDate,rangeEndDate,ListType.CompareEndTime.getIndex());
                pickerView.show();
                break;
            case R.id.compare_Seach_tv:
                //查询
                loadData();
                break;
        }
    }

    /**
     * 显示时间选择控件
     */
    private void showDatePicker(boolean isMonth,Calendar selectedDate,Calendar rangeStart,Calendar rangeEnd,int tag){
        // The default lower bound is January 1 of the fixed year set here; the upper bound is
        // today for the month picker and yesterday for the date pickers.
        Calendar startDate = Calendar.getInstance();
        startDate.set(2012, 0, 1);

        Calendar endDate = Calendar.getInstance();
        if(!isMonth)
            endDate.add(Calendar.DATE,-1);

        //判断当前选择的是不是选择结束年份 --  要改变最小可选范围 重设小可选日期
        if (tag == ListType.CompareEndTime.getIndex()){
            startDate = rangeStart;
            endDate = rangeEnd;
        }
        //显示时间控件
        pickerView = new TimePickerView.Builder(getActivity(), new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                 if (tag == ListType.CompareMonthTime.getIndex()){//选择月份--刷新月份列表
                    // A month pick updates the state and reloads at once, unlike start and end
                    // picks.
                    monthCalendar.setTime(date);
                    monthText = formatMonth(date);
                    loadData();
                    MonthTime_tv.setText(monthText);
                }else if (tag == ListType.CompareStartTime.getIndex()){//选择起始年份--刷新结束年份可选条件
                     // startCalendar is changed in place, so rangeStartDate, which is the same
                     // object, follows it.
                     startCalendar.setTime(date);
                     startDateText = formatDate(date);
                     StartTime_tv.setText(startDateText);

                     rangeStartDate = startCalendar;
                     // Example with currentYear Y: a start in Y-2 narrows the end range below to
                     // Y-2-12-31, while a start in Y resets it to yesterday.
                     logCalendar(rangeStartDate,"mEnd_startRangDate");

                     //特殊处理时间范围控制
                     int year = startCalendar.get(Calendar.YEAR);
                     // Months are 0-based, so (year, 11, 31) is the last day of the chosen year.
                     // This mutates rangeEndDate in place.
                     if (currentYear != year){
                         //起始年份不是当前年份，可选结束日期为该年最后一天
                         rangeEndDate.set(year,11,31);
                     }else {
                         //起始年份等于当前年份
                         rangeEndDate = Calendar.getInstance();
                         // This branch makes a new Calendar, so rangeEndDate stops sharing the
                         // object set in initViews.
                         rangeEndDate.add(Calendar.DATE,-1);
                     }
                     logCalendar(rangeEndDate,"mEnd_endRangDate");
                } else if (tag == ListType.CompareEndTime.getIndex()){//选择段分
                     // An end pick only updates the text and endCalendar; the new end applies at
                     // the next load.
                     endDateText = formatDate(date);
                     EndTime_tv.setText(endDateText);

                     endCalendar.setTime(date);
                 }
            }
        })
                .setCancelText("取消")
                .setSubmitText("确定 ")
                .setContentSize(18)
                .setTitleSize(20)
                .setTitleText("选择月份")
                .setTitleColor(Color.parseColor("#5EB9F2"))
                .setLineSpacingMultiplier(2.0f)
                .setSubmitColor(Color.parseColor("#5EB9F2"))
                .setCancelColor(Color.parseColor("#5EB9F2"))
                .setDate(selectedDate)
                .setRangDate(startDate,endDate)
                .setType(new boolean[]{true, true, !isMonth, false, false, false})
                .isCyclic(false)
                .setDividerColor(Color.RED)
                .isDialog(true)
                .build();
    }

    /**
     * Gives zero-padded yyyy-MM-dd in the default locale, e.g. Y-03-05.
     */
    private String formatDate(Date date){
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * Gives zero-padded yyyy-MM, so after a month pick loadData sends e.g. Y-03-1.
     */
    private String formatMonth(Date date){
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        return format.format(date);
    }

    @Override
    public void showError(String msg) {
        // Errors are only logged; the list and the loading spinner stay as they are.
        Log.e("CompareFragment",msg);
    }

    @Override
    public void showLoading() {
        // Drives the SwipeRefreshLayout spinner, so presenter loads and pull gestures share one
        // indicator.
        compare_SwipeRefresh.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        compare_SwipeRefresh.setRefreshing(false);
    }


    /**
     * Logs the year, the raw 0-based month and the day at error level under the given tag.
     */
    private void logCalendar(Calendar calendar,String tag){
        Log.e(tag,"时间："+calendar.get(Calendar.YEAR)+"-"+calendar.get(Calendar.MONTH)+"-"
                +calendar.get(Calendar.DAY_OF_MONTH));
    }
}
