/*
 * Runs the compare screen end to end against the local data server on port 8089. Each test
 * launches MainActivity, takes its first fragment, which must be a CompareFragment, and waits for
 * the first load. Tests switch between month and range mode through the segment control, set dates
 * by turning the picker dialog's number wheels and confirming, and read the recycler view's texts,
 * four per row in layout order. The server is started before each test and stopped after it.
 */
package welvito.jiangxi.androidapp.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.sun.net.httpserver.HttpServer;

import dataservice.DataServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import welvito.jiangxi.androidapp.R;
import welvito.jiangxi.androidapp.TestSupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CompareFragmentTest {
    private HttpServer server;
    private CompareFragment fragment;

    @Before
    public void startApp() throws Exception {
        server = DataServer.start(8089);
        // Without this, the first click of a test could be swallowed by the debouncing that an
        // earlier test left switched off.
        TestSupport.enableClicks();
        Context context = RuntimeEnvironment.getApplication();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())).setup().get();
        Fragment shown = activity.getSupportFragmentManager().getFragments().get(0);
        assertTrue(shown instanceof CompareFragment);
        fragment = (CompareFragment) shown;
        waitForLoad();
    }

    @After
    public void stopServer() {
        // A test that has already stopped the server sets the field to null, so it isn't stopped
        // twice.
        if (server != null) {
            server.stop(0);
        }
    }

    private void waitForLoad() throws Exception {
        // Relies on the fragment turning its spinner off whenever a load finishes, whether it
        // succeeds or fails.
        TestSupport.waitUntil(() -> !fragment.compare_SwipeRefresh.isRefreshing());
    }

    private List<String> rows() {
        return TestSupport.texts(fragment.compare_recyclerView);
    }

    /** Picks a date in the picker that the view opens, as a user would, and confirms. */
    private void pick(View opener, int year, int month, int day) throws Exception {
        // The click opens an AlertDialog holding the picker. Its wheels are collected depth-first
        // from the dialog's view tree.
        opener.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), wheels);
        // The wheels are found in the order year, month, day, and months are set as 1 to 12.
        wheels.get(0).setValue(year);
        wheels.get(1).setValue(month);
        wheels.get(2).setValue(day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // An always-true condition just idles the main looper once, so the dialog's result is
        // applied.
        TestSupport.waitUntil(() -> true);
    }

    private static void collect(View view, List<NumberPicker> wheels) {
        if (view instanceof NumberPicker) {
            wheels.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), wheels);
            }
        }
    }

    @Test
    public void startShowsTheCompareTabAndARangeLoadsComputedRows() throws Exception {
        // The default month mode loads three rows at launch.
        assertEquals(3, fragment.compare_recyclerView.getAdapter().getItemCount());
        // The second segment switches to range mode, which hides the month field and shows the
        // start and end fields.
        fragment.select_SegmentControl.getChildAt(1).performClick();
        waitForLoad();
        assertEquals(View.VISIBLE, fragment.StartAndEndTime_lin.getVisibility());
        assertEquals(View.GONE, fragment.MonthTime_lin.getVisibility());

        pick(fragment.StartTime_tv, 2026, 11, 1);
        pick(fragment.EndTime_tv, 2026, 11, 3);
        assertEquals("2026-11-01", fragment.StartTime_tv.getText().toString());
        assertEquals("2026-11-03", fragment.EndTime_tv.getText().toString());
        fragment.getView().findViewById(R.id.compare_Seach_tv).performClick();
        waitForLoad();

        // 南昌 2026-11-01..03 against 2025-11-01..03 in the stand-in's daily.csv
        List<String> rows = rows();
        // Each cell shows the current value first, then the value for the same days a year
        // earlier: "16/47" is 16 against 47.
        assertEquals(Arrays.asList("南昌", "16/47", "37/82", "3"), rows.subList(0, 4));
        // Twelve texts make three rows of four.
        assertEquals(12, rows.size());
        assertEquals(View.GONE, fragment.compare_emptyText.getVisibility());
    }

    @Test
    public void pickingAMonthReloadsThatWholeMonthAtOnce() throws Exception {
        pick(fragment.MonthTime_tv, 2025, 11, 1);
        waitForLoad();
        // The month label keeps only the year and month, so the day wheel's value doesn't reach
        // it.
        assertEquals("2025-11", fragment.MonthTime_tv.getText().toString());
        // the whole of November 2025; there is no 2024 to compare with
        assertEquals(Arrays.asList("南昌", "38/--"), rows().subList(0, 2));
        // A row's fourth text is its good-day count.
        assertEquals("30", rows().get(3));
    }

    @Test
    public void endPickerIsBoundToTheStartYear() throws Exception {
        fragment.select_SegmentControl.getChildAt(1).performClick();
        waitForLoad();
        pick(fragment.StartTime_tv, 2025, 11, 5);
        fragment.EndTime_tv.performClick();
        List<NumberPicker> wheels = new ArrayList<>();
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), wheels);
        // Once a start date is picked, the end picker's year wheel is locked to the start year and
        // its months begin at the start month.
        assertEquals(2025, wheels.get(0).getMinValue());
        assertEquals(2025, wheels.get(0).getMaxValue());
        assertEquals(11, wheels.get(1).getMinValue());

        // a picked end date leaves the year's last day open
        ShadowDialog.getLatestDialog().dismiss();
        pick(fragment.EndTime_tv, 2025, 11, 20);
        fragment.EndTime_tv.performClick();
        wheels.clear();
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), wheels);
        assertEquals(12, wheels.get(1).getMaxValue());
    }

    @Test
    public void aRangeWithoutDataShowsTheEmptyHint() throws Exception {
        fragment.select_SegmentControl.getChildAt(1).performClick();
        waitForLoad();
        pick(fragment.StartTime_tv, 2026, 1, 1);
        pick(fragment.EndTime_tv, 2026, 1, 5);
        fragment.getView().findViewById(R.id.compare_Seach_tv).performClick();
        waitForLoad();
        // An empty result shows the hint text and leaves the adapter with no items.
        assertEquals(View.VISIBLE, fragment.compare_emptyText.getVisibility());
        assertEquals(0, fragment.compare_recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void aStoppedServiceLogsTheErrorAndStopsTheSpinner() throws Exception {
        // With the server stopped, the next request has to fail.
        server.stop(0);
        server = null;
        ShadowLog.clear();
        // Switching the spinner on first gives the wait meaning: it passes only once the failure
        // path switches the spinner off.
        fragment.compare_SwipeRefresh.setRefreshing(true);
        // Calling onStart directly is how this test triggers another load.
        fragment.onStart();
        waitForLoad();
        assertFalse(fragment.compare_SwipeRefresh.isRefreshing());
        boolean logged = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("CompareFragment")) {
            // The failure must be logged at ERROR level under the CompareFragment tag, with a
            // message that names an exception.
            logged |= item.type == android.util.Log.ERROR && item.msg.contains("Exception");
        }
        assertTrue(logged);
    }
}
