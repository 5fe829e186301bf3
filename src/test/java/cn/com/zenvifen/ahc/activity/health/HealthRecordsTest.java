/*
 * Opens each health record screen for a signed-in user and checks the newest reading shown, the
 * advice text and the number of points in its chart. open builds any screen class with a bare
 * intent and settles, shown reads the page text, and points counts the entries in a chart's first
 * data set. Extra blood-pressure tests replace the server answer to cover an empty history, a date
 * the app cannot parse and a server error.
 */
package cn.com.zenvifen.ahc.activity.health;

import android.app.Activity;
import android.content.Intent;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.Screens;
import cn.com.zenvifen.ahc.TestServer;
import cn.com.zenvifen.stub.AhcStubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Each health record screen as the overview opens it (no extras): the newest reading, the advice
 * and the history drawn in the chart, from the stand-in's chioy/exam records.
 */
@RunWith(RobolectricTestRunner.class)
public class HealthRecordsTest {

    /**
     * The advice the default answers carry; screens that show advice must show this text in full.
     */
    private static final String ADVICE = "各项指标总体平稳，请保持规律作息，适量运动，定期复查。";

    private AhcStubServer server;

    @Before
    public void signIn() {
        server = TestServer.get();
        Screens.signIn("10001", "token-10001");
    }

    /**
     * Settling after setup lets the record request finish and the chart fill before any check.
     */
    private static <T extends Activity> T open(Class<T> screen) {
        T activity = Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.application, screen)).setup().get();
        Screens.settle();
        return activity;
    }

    private static String shown(Activity activity) {
        return Screens.text(activity.getWindow().getDecorView());
    }

    /** The number of readings in the chart's first line. */
    private static int points(Activity activity, int chartId) {
        LineChart chart = activity.findViewById(chartId);
        // Counts only data set 0; a chart with more lines needs getDataSetByIndex with its own
        // index.
        return chart.getData().getDataSetByIndex(0).getEntryCount();
    }

    @Test
    public void bloodPressure() {
        BPActivity activity = open(BPActivity.class);
        String shown = shown(activity);
        // The three values of the newest reading sit in consecutive text views, which the page
        // text joins with newlines, so their order is checked too.
        assertTrue(shown, shown.contains("126\n80\n74\n"));
        assertTrue(shown, shown.contains(ADVICE));
        assertEquals(3, points(activity, R.id.line_chart_bp));
        // The blood-pressure chart draws two lines; points checks only the first.
        assertEquals(2, ((LineChart) activity.findViewById(R.id.line_chart_bp)).getData().getDataSetCount());
        XAxis dates = ((LineChart) activity.findViewById(R.id.line_chart_bp)).getXAxis();
        // The label for x index 0 is that reading's check date as month/day without leading zeros.
        assertEquals("5/10", dates.getValueFormatter().getFormattedValue(0, dates));
        assertEquals("10001", server.lastRequest("getBloodPressure").args().get("user_id").getAsString());
    }

    @Test
    public void noReadingsAndNoAdviceShowNoSuggestion() {
        // An empty list with no advice makes the advice text fall back to 暂无建议.
        server.put("chioy/exam/getBloodPressure", "{\"blood_pressure_list\":[]}");
        String shown = shown(open(BPActivity.class));
        assertTrue(shown, shown.contains("暂无建议"));
    }

    @Test
    public void aDateTheAppCannotReadGivesNoLabel() {
        server.put("chioy/exam/getBloodPressure", "{\"blood_pressure_list\":[{\"SBP\":132,\"check_time\":\"2024-05-10 08:30:00\"}]}");
        XAxis dates = ((LineChart) open(BPActivity.class).findViewById(R.id.line_chart_bp)).getXAxis();
        // When the check time cannot be parsed, the label comes out as the empty string instead of
        // the formatter failing.
        assertEquals("", dates.getValueFormatter().getFormattedValue(0, dates));
    }

    @Test
    public void serverErrorShowsItsPrompt() {
        // The same error handling as the overview: retcode -3 makes the screen toast the prompt.
        server.put("chioy/exam/getBloodPressure", "{\"retcode\":-3,\"msg\":{\"error\":\"x\",\"prompt\":\"用户未登录\"}}");
        open(BPActivity.class);
        assertEquals("用户未登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void basePhysicalData() {
        BasePhysicalActivity activity = open(BasePhysicalActivity.class);
        String shown = shown(activity);
        assertTrue(shown, shown.contains("170.0"));
        assertTrue(shown, shown.contains("23.5"));
        assertTrue(shown, shown.contains("68.0"));
        // The base data screen charts the BMI history, three readings here.
        assertEquals(3, points(activity, R.id.line_chart_bmi));
    }

    @Test
    public void bloodAnalysis() {
        BloodAnalysisActivity activity = open(BloodAnalysisActivity.class);
        String shown = shown(activity);
        assertTrue(shown, shown.contains("5.6"));
        assertTrue(shown, shown.contains("320"));
        assertTrue(shown, shown.contains("4.8"));
        // glucose readings of check_time_type 1 are left out of the glucose line; uric acid keeps all
        LineChart chart = activity.findViewById(R.id.line_chart_blood_analysis);
        // Index 0 is the glucose line and index 1 the uric acid line.
        assertEquals(0, chart.getData().getDataSetByIndex(0).getEntryCount());
        assertEquals(3, chart.getData().getDataSetByIndex(1).getEntryCount());
    }

    @Test
    public void bloodOxygen() {
        SPO2Activity activity = open(SPO2Activity.class);
        String shown = shown(activity);
        // Blood oxygen is shown as a percentage and carries the same advice as blood pressure.
        assertTrue(shown, shown.contains("98%"));
        assertTrue(shown, shown.contains(ADVICE));
        assertEquals(3, points(activity, R.id.line_chart_spo2));
    }

    @Test
    public void temperature() {
        TemperatureActivity activity = open(TemperatureActivity.class);
        String shown = shown(activity);
        assertTrue(shown, shown.contains("36.5℃"));
        assertEquals(3, points(activity, R.id.line_chart_temperature));
    }

    @Test
    public void vision() {
        VisionActivity activity = open(VisionActivity.class);
        String shown = shown(activity);
        assertTrue(shown, shown.contains("4.8"));
        assertTrue(shown, shown.contains("4.9"));
        assertEquals(3, points(activity, R.id.line_chart_vision));
    }

    @Test
    public void waistHipRatio() {
        WHRActivity activity = open(WHRActivity.class);
        String shown = shown(activity);
        // Waist and hip values are shown alone in their views, and their ratio with two decimals.
        assertTrue(shown, shown.contains("86\n"));
        assertTrue(shown, shown.contains("97\n"));
        assertTrue(shown, shown.contains("0.89"));
        assertEquals(3, points(activity, R.id.line_chart_whr));
    }

    @Test
    public void bodyFat() {
        BodyFatActivity activity = open(BodyFatActivity.class);
        String shown = shown(activity);
        assertTrue(shown, shown.contains("24%"));
        // Body fat is shown as a whole percentage and the energy value with one decimal and kcal.
        assertTrue(shown, shown.contains("1401.0kcal"));
        assertEquals(3, points(activity, R.id.line_chart_body_fat));
    }

    @Test
    public void ecgWithoutReportSaysSo() {
        EcgActivity activity = open(EcgActivity.class);
        String shown = shown(activity);
        assertTrue(shown, shown.contains("窦性心律，心电图大致正常。"));
        // With no report, the ECG screen still shows the conclusion and makes tv_ecg_none visible.
        assertEquals(android.view.View.VISIBLE, activity.findViewById(R.id.tv_ecg_none).getVisibility());
    }
}
