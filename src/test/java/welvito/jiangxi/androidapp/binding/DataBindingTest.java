/*
 * Checks that each item layout's generated binding turns its bean's JSON fields into the expected
 * texts and level colours. bind() inflates a layout through DataBindingUtil, checks which binding
 * class was produced, sets a Gson-built bean under a numeric variable id and flushes the bindings
 * at once. texts() and find() then read the result back from the view tree. The expected lists
 * follow layout order, so adding, hiding or reordering a text view in a layout changes them.
 */
package welvito.jiangxi.androidapp.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import welvito.jiangxi.androidapp.R;
import welvito.jiangxi.androidapp.TestSupport;
import welvito.jiangxi.androidapp.databinding.CompareRecyclerviewItmeBinding;
import welvito.jiangxi.androidapp.databinding.HomeRecyclerviewItmeBinding;
import welvito.jiangxi.androidapp.databinding.HomeStationchartActivityBinding;
import welvito.jiangxi.androidapp.databinding.HomeViewpageItmeBinding;
import welvito.jiangxi.androidapp.model.HomeDataChart24Model;
import welvito.jiangxi.androidapp.model.entity.CompareBean2;
import welvito.jiangxi.androidapp.model.entity.HomeAllCitiesBean;
import welvito.jiangxi.androidapp.model.entity.HomeStationBean;
import welvito.jiangxi.androidapp.model.entity.ListBean;
import welvito.jiangxi.androidapp.model.entity.WarnBean;
import welvito.jiangxi.androidapp.utils.ColorUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {
    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    /** Inflates a layout as the app does and gives it a bean built from JSON. */
    private ViewDataBinding bind(int layout, Class<?> bindingClass, int variable, String json, Class<?> beanClass) {
        // A null parent with attachToRoot false leaves the root unparented, so texts() starts at
        // the layout's own root.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout, null, false);
        assertEquals(bindingClass, binding.getClass());
        // setVariable returns false when the layout declares no variable with that id, so a wrong
        // id fails here instead of leaving the views unbound.
        assertTrue(binding.setVariable(variable, new Gson().fromJson(json, beanClass)));
        // Bindings are otherwise deferred to the next frame. Executing them now lets the caller
        // read the views straight away.
        binding.executePendingBindings();
        return binding;
    }

    private static List<String> texts(ViewDataBinding binding) {
        return TestSupport.texts(binding.getRoot());
    }

    private static TextView textView(ViewDataBinding binding, String text) {
        return find(binding.getRoot(), text);
    }

    /**
     * Depth-first search that returns the first TextView whose text matches exactly, or null. If a
     * text appears twice, the earlier view in layout order wins.
     */
    private static TextView find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void compareRowShowsEachValueBesideItsPreviousOne() {
        // Each pollutant cell of a compare row joins the current and previous values with a slash:
        // PM2_5 35 and PrePM2_5 40 give "35/40". GoodDay is shown as is.
        ViewDataBinding row = bind(R.layout.compare_recyclerview_itme, CompareRecyclerviewItmeBinding.class, 2,
                "{\"CityName\":\"南昌\",\"PM2_5\":\"35\",\"PrePM2_5\":\"40\",\"PM10\":\"50\",\"PrePM10\":\"61\","
                        + "\"GoodDay\":\"20\"}", CompareBean2.class);
        assertEquals(Arrays.asList("南昌", "35/40", "50/61", "20"), texts(row));
    }

    @Test
    public void stationBindingsShowThePositionOrElseTheCityOnTheLevelColour() {
        ViewDataBinding row = bind(R.layout.home_recyclerview_itme, HomeRecyclerviewItmeBinding.class, 4,
                "{\"CityName\":\"南昌\",\"AQI\":\"75\",\"Quality\":\"良\",\"PrimaryPollutant\":\"PM2.5\","
                        + "\"SO2\":\"9\",\"NO2\":\"31\",\"O3\":\"60\",\"CO\":\"0.7\"}", HomeStationBean.class);
        // The AQI cell joins Quality and AQI with a space, and the primary pollutant gets a 首要污染物:
        // prefix.
        assertEquals(Arrays.asList("南昌", "良 75", "首要污染物:PM2.5", "9", "31", "60", "0.7"), texts(row));
        // An AQI of 75 takes levelColors[1], which is set as the cell's plain colour background.
        assertEquals(ColorUtils.levelColors[1], ((ColorDrawable) textView(row, "良 75").getBackground()).getColor());

        // On the station chart, PositionName is shown in place of the city. PM2_5 122.4 shows as
        // "122" and the empty PM10 as "--".
        ViewDataBinding chart = bind(R.layout.home_stationchart_activity, HomeStationchartActivityBinding.class, 7,
                "{\"CityName\":\"南昌\",\"PositionName\":\"省林科所\",\"AQI\":\"160\",\"PrimaryPollutant\":\"PM2.5\","
                        + "\"PM2_5\":\"122.4\",\"PM10\":\"\",\"SO2\":\"9\",\"NO2\":\"31\",\"O3\":\"60\",\"CO\":\"0.7\"}",
                HomeDataChart24Model.class);
        // subList(1, 10) skips the layout's first text and ignores any text after the tenth.
        assertEquals(Arrays.asList("省林科所", "160", "首要污染物:PM2.5", "122", "--", "9", "31", "60", "0.7"),
                texts(chart).subList(1, 10));
        // An AQI of 160 lands on levelColors[3], two steps above the row's 75.
        assertEquals(ColorUtils.levelColors[3], ((ColorDrawable) textView(chart, "160").getBackground()).getColor());
    }

    @Test
    public void pageItemHandsItsBeanToTheIncludedLayout() {
        // The page item hands its bean to an included layout. There the pollutant values gain
        // μg/m3, or mg/m3 for CO, and TimePoint is shown as month, day and hour with a 发布 suffix.
        ViewDataBinding page = bind(R.layout.home_viewpage_itme, HomeViewpageItmeBinding.class, 3,
                "{\"CityName\":\"九江\",\"TimePoint\":\"2026-12-15 08:00:00\",\"AQI\":\"120\",\"Quality\":\"轻度污染\","
                        + "\"PrimaryPollutant\":\"PM2.5\",\"Unheathful\":\"减少户外活动\",\"PM2_5\":\"90\",\"PM10\":\"130\","
                        + "\"SO2\":\"9\",\"NO2\":\"31\",\"O3\":\"60\",\"CO\":\"0.7\"}", HomeAllCitiesBean.class);
        assertEquals(Arrays.asList("九江", "120", "轻度污染", "12月15日08时发布", "首要污染物:PM2.5", "减少户外活动",
                "90μg/m3", "130μg/m3", "9μg/m3", "31μg/m3", "60μg/m3", "0.7mg/m3"), texts(page));
        // Here the level colour is the AQI text's own colour rather than a background: 120 maps to
        // levelColors[2].
        assertEquals(ColorUtils.levelColors[2], textView(page, "120").getCurrentTextColor());

        // Rebinding with only CityName shows that missing values fall back to "--" instead of
        // breaking the binding.
        page.setVariable(3, new Gson().fromJson("{\"CityName\":\"九江\"}", HomeAllCitiesBean.class));
        page.executePendingBindings();
        assertNotNull(textView(page, "--"));
    }

    @Test
    public void listAndWarnLayoutsBindTheirViewsAndRows() {
        // A plain inflate with a cast checks that the list screen's generated binding exposes its
        // three named views.
        ListFragmentBinding list = (ListFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.list_fragment, null, false);
        assertNotNull(list.recyclerView);
        assertNotNull(list.timeRangeSegment);
        assertNotNull(list.pollutantSpinner);

        ViewDataBinding cityRow = bind(R.layout.list_recyclerview_itme, ListItemBinding.class, 6,
                "{\"SortID\":\"1\",\"CityName\":\"南昌\",\"StationName\":\"省林科所\",\"DataType\":\"1\","
                        + "\"PollutantCode\":\"100\",\"PrimaryPollutant\":\"细颗粒物\",\"Level\":\"3\"}", ListBean.class);
        // With DataType 1 the row shows the sort id, the city and "PM2.5". Level 3 colours the
        // level view with levelColors[2].
        assertEquals(Arrays.asList("1", "南昌", "PM2.5"), texts(cityRow));
        assertEquals(ColorUtils.levelColors[2], ((ColorDrawable) ((ListItemBinding) cityRow).levelText.getBackground()).getColor());

        ViewDataBinding indexRow = bind(R.layout.list_recyclerview_itme, ListItemBinding.class, 6,
                "{\"SortID\":\"2\",\"CityName\":\"九江\",\"StationName\":\"十里\",\"DataType\":\"2\","
                        + "\"PollutantCode\":\"0\",\"PrimaryPollutant\":\"臭氧\",\"Level\":\"3\"}", ListBean.class);
        // With DataType 2 the third text is StationName, and the level view's text turns white.
        assertEquals(Arrays.asList("2", "九江", "十里"), texts(indexRow));
        assertEquals(Color.WHITE, ((ListItemBinding) indexRow).levelText.getCurrentTextColor());

        // One WarnBean feeds both warn layouts. The first shows station, city and exception text;
        // the second adds the hour and minute of TimePoint.
        String warn = "{\"StationName\":\"十里\",\"CityName\":\"九江\",\"ExecptionInfo\":\"数据缺失\","
                + "\"TimePoint\":\"2026-12-15 08:00:00\"}";
        assertEquals(Arrays.asList("十里", "九江", "数据缺失"),
                texts(bind(R.layout.warn_recyclerview_itme_0, WarnItemOneBinding.class, 9, warn, WarnBean.class)));
        assertEquals(Arrays.asList("十里", "九江", "数据缺失", "08:00"),
                texts(bind(R.layout.warn_recyclerview_itme_1, WarnItemTwoBinding.class, 10, warn, WarnBean.class)));
    }

    @Test
    public void aViewWithoutItsLayoutTagIsRefused() {
        // A plain inflate gives the bare view. Clearing its tag removes the marker that the
        // generated bind() checks, and the message reports the null tag.
        View view = inflater.inflate(R.layout.compare_recyclerview_itme, null, false);
        view.setTag(null);
        try {
            CompareRecyclerviewItmeBinding.bind(view);
            fail();
        } catch (RuntimeException e) {
            assertEquals("view tag isn't correct on view:null", e.getMessage());
        }
    }
}
