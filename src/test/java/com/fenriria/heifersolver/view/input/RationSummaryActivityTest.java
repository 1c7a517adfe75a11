/*
 * Tests of the summary screen reached after Result, for cattle and goats, through the same user
 * steps as the ration form tests. Two Robolectric shadows record what the screen hands out:
 * LoadingWebView reports page loads as finished and keeps the last shadow so the loaded HTML can
 * be read, and PrintService keeps the last job name and returns an empty PrintJob. Other tests
 * save a solution to the Room database, open the summary from a hand-built FormData to check the
 * red colouring, and write a report file through ViewPrintAdapter. The static fields are state
 * shared between a shadow and the test, so the test clears jobName before each print.
 */
package com.fenriria.heifersolver.view.input;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintJob;
import android.print.PrintJobId;
import android.print.PrintJobInfo;
import android.print.PrintManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayout;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.fenriria.heifersolver.AppRunner;
import com.fenriria.heifersolver.R;
import com.fenriria.heifersolver.application.MainApplication;
import com.fenriria.heifersolver.room.SolutionEntity;
import com.fenriria.heifersolver.utils.GsonUtils;
import com.fenriria.heifersolver.view.input.dto.FeedMix;
import com.fenriria.heifersolver.view.input.dto.FeedResult;
import com.fenriria.heifersolver.view.input.dto.FormData;
import com.fenriria.heifersolver.view.input.dto.FormInput;
import com.fenriria.heifersolver.view.input.dto.GoatInput;
import com.fenriria.heifersolver.view.input.dto.RequirementData;
import com.fenriria.heifersolver.view.input.dto.Species;
import com.fenriria.heifersolver.view.input.view.ration_summary.adapter.ViewPrintAdapter;
import com.fenriria.heifersolver.view.input.view.ration_summary.view.RationSummaryActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.fenriria.heifersolver.view.input.RationSteps.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Both shadows replace WebView and PrintManager for every test in the class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RationSummaryActivityTest.LoadingWebView.class, RationSummaryActivityTest.PrintService.class})
public class RationSummaryActivityTest {
    @Rule
    public final RationSteps.DeviceSpinners spinners = new RationSteps.DeviceSpinners();

    /** Stand-in for a device WebView: it reports each page it is given as loaded. */
    @Implements(WebView.class)
    public static class LoadingWebView extends ShadowWebView {
        /**
         * Static so the print test can reach the shadow without holding the WebView itself.
         */
        static LoadingWebView last;

        @Implementation
        protected void setWebViewClient(WebViewClient client) {
            // super stores the client first, so the load callbacks fire on the client just set.
            super.setWebViewClient(client);
            performSuccessfulPageLoadClientCallbacks();
            last = this;
        }
    }

    /** Stand-in for the system print service, which Robolectric lacks: it keeps the job it is handed. */
    @Implements(PrintManager.class)
    public static class PrintService {
        /**
         * Written by print and read by the print test, which clears it before each tap.
         */
        static String jobName;
        /**
         * Robolectric injects the PrintManager being shadowed, which the returned job needs.
         */
        @RealObject
        PrintManager manager;

        @Implementation
        protected PrintJob print(String name, PrintDocumentAdapter adapter, PrintAttributes attributes) {
            jobName = name;
            // PrintJob and PrintJobInfo have no public constructors, so reflection builds them
            // around an empty info.
            return ReflectionHelpers.callConstructor(PrintJob.class,
                    ClassParameter.from(PrintJobInfo.class, ReflectionHelpers.callConstructor(PrintJobInfo.class)),
                    ClassParameter.from(PrintManager.class, manager));
        }

        @Implementation
        protected PrintJobInfo getPrintJobInfo(PrintJobId id) {
            // Gives no info for any job id.
            return null;
        }
    }

    /** Cattle show the animal and three costs, and the mix meets the DM need; goats show one cost. */
    @Test
    public void solveOpensSummaryForCattleAndGoat() throws Exception {
        Activity summary = solved(false);
        // The summary opens with a dialog that reports the solver's outcome.
        assertEquals(summary.getString(R.string.solver_found_solution_with_appropriate_concentrate), RationSteps.dialogMessage());
        assertEquals("Ram", text(summary, R.id.tvFarmerName));
        assertEquals("A1", text(summary, R.id.tvAnimalNumber));
        // Cattle show the animal number, the feed cost per kg and the milk-income-less-feed-cost
        // rows.
        shown(summary, true, R.id.llAnimalNumber, R.id.rlFeedCostPerKg, R.id.rlMIMinusFC);
        GridLayout feeds = summary.findViewById(R.id.gLayoutFeed);
        double dm = 0;
        // The grid has six columns per row, so child count / 6 is the row count; row 0 is the
        // header and column 2 holds each feed's DM.
        for (int row = 1; row < feeds.getChildCount() / 6; row++) {
            dm += Double.parseDouble(cell(feeds, row, 2).getText().toString());
        }
        // The DM range, widened by 0.01 on each side so rounding in the shown values does not fail
        // the test.
        assertTrue("DM " + dm, dm > 8.1 - 0.01 && dm < 9.0 + 0.01);
        double cost = Double.parseDouble(text(summary, R.id.tvTotalFeedCostPerDay));
        // Milk income is 5 kg × price 50 = 250, so a cost of 120.5 must show 129.5; the 0.002
        // tolerance allows for rounded text.
        assertEquals(5 * 50 - cost, Double.parseDouble(text(summary, R.id.tvMIMinusFC)), 0.002);

        summary = solved(true);
        assertEquals("Ram", text(summary, R.id.tvFarmerName));
        // Goats hide all three rows.
        shown(summary, false, R.id.llAnimalNumber, R.id.rlFeedCostPerKg, R.id.rlMIMinusFC);
        assertTrue(Double.parseDouble(text(summary, R.id.tvTotalFeedCostPerDay)) > 0);
    }

    @Test
    public void saveStoresTheSolution() throws Exception {
        Activity summary = solved(true);
        // Closes the solver-outcome dialog first, so the next dialog read is the save dialog.
        RationSteps.answerDialog(DialogInterface.BUTTON_POSITIVE);
        RationSteps.click(summary.findViewById(R.id.btnSaveSolution));
        assertEquals("Solution saved successfully!", RationSteps.dialogMessage());
        // blockingFirst waits for the DAO stream's first list; exactly one saved row is expected.
        List<SolutionEntity> saved = MainApplication.getInstance().getDB().solutionDao().getAll().blockingFirst();
        assertEquals(1, saved.size());
        assertEquals(Species.SPECIES_GOAT, saved.get(0).getType());
        // The stored form data is Gson JSON and parses back into a FormData.
        FormData form = GsonUtils.toObject(saved.get(0).getFormDataJson(), FormData.class);
        assertEquals("Ram", form.getFormInput().getFarmerName());
        assertTrue(form.getFeedResult().getTotalFeedCostPerDay() > 0);
    }

    /** The HTML report goes to the print framework: cattle with the animal and three costs, goats with one. */
    @Test
    public void printHandsTheReportToThePrintFramework() throws Exception {
        // Runs the cattle case, then the goat case, each through a fresh summary.
        for (boolean goat : new boolean[]{false, true}) {
            Activity summary = solved(goat);
            // Cleared so the check below sees this print's job, not the previous loop's.
            PrintService.jobName = null;
            RationSteps.click(summary.findViewById(R.id.btnPrint));
            // The report is the data of the last loadDataWithBaseURL call on the WebView.
            String html = LoadingWebView.last.getLastLoadDataWithBaseURL().data;
            assertTrue(html, html.startsWith("<html><body><h1>Ration Summary</h1>"));
            // Matching ">Ram<" checks the name as a whole element text, not a substring elsewhere.
            assertTrue(html.contains(">Ram<") && html.contains(">" + summary.getString(R.string.total_feed_cost_per_day) + "<"));
            assertEquals(!goat, html.contains(">A1<"));
            assertEquals(!goat, html.contains(summary.getString(R.string.milk_income_less_feed_cost)));
            // The job name joins the farmer name with the date and time shown on screen.
            assertEquals("ration_summary_Ram_" + text(summary, R.id.tvDate) + "_" + text(summary, R.id.tvTime), PrintService.jobName);
        }
    }

    /** A non-optimal point (as a saved solution may hold): amounts outside their bounds red, the unmet need light red. */
    @Test
    public void outOfBoundsAmountsShowRed() throws Exception {
        // A goat FormData built by hand, passed to the summary as a JSON extra.
        FormData form = new FormData(new FormInput("Ram", "Sita", "2020-5-6", "2:05 PM"),
                new GoatInput(Species.SPECIES_GOAT, 30, 50, 10, "Does", false, false), Species.SPECIES_GOAT);
        form.setRequirementData(new RequirementData(10, 11, 0, 0, 1, 1.1, 0, 3, 3.3, 2, 2.2, 2, 1.8, 30));
        FeedResult result = new FeedResult();
        // Each of the three mixes sets a different one of the three flags; rows 1 and 3 must show
        // red in column 3 and row 2 must not.
        result.setFeedMixList(Arrays.asList(
                new FeedMix("Oat", 1, 4, 5, 0, true, false, false),
                new FeedMix("Wheat bran", 1, 1.2, 0, 2, false, true, false),
                new FeedMix("Rice straw", 1, 3, 2, 2, false, false, true)));
        form.setFeedResult(result);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RationSummaryActivity.class)
                .putExtra(RationSummaryActivity.KEY_FormData, GsonUtils.toString(form));
        Activity summary = AppRunner.start(intent);
        assertEquals(summary.getString(R.string.solver_not_found_solution), RationSteps.dialogMessage());
        GridLayout feeds = summary.findViewById(R.id.gLayoutFeed);
        // Colour resources resolve to ARGB ints here so they compare with getCurrentTextColor.
        int red = ContextCompat.getColor(summary, R.color.dark_red);
        assertEquals(red, cell(feeds, 1, 3).getCurrentTextColor());
        assertFalse(red == cell(feeds, 2, 3).getCurrentTextColor());
        assertEquals(red, cell(feeds, 3, 3).getCurrentTextColor());
        assertEquals("2.0", cell(feeds, 3, 4).getText().toString());
        // Row 1 shows "-" in column 5 instead of a number.
        assertEquals("-", cell(feeds, 1, 5).getText().toString());
        GridLayout needs = summary.findViewById(R.id.gLayoutRequirement);
        assertEquals(ContextCompat.getColor(summary, R.color.light_red), cell(needs, 1, 5).getCurrentTextColor());

        // Shown again (a refresh): the rows are replaced, not appended.
        ((RationSummaryActivity) summary).showRequirement(form.getRequirementData());
        ((RationSummaryActivity) summary).updateFeedMixList(form.getFeedResult().getFeedMixList());
        // A refresh must replace the rows: the requirement grid holds header + 6 rows = 7 × 6 = 42
        // children and the feed grid header + 3 feeds = 24; appending would add 36 and 18 more.
        assertEquals(7 * 6, needs.getChildCount());
        assertEquals(4 * 6, feeds.getChildCount());
        assertEquals("2.0", cell(feeds, 3, 4).getText().toString());
    }

    /** The adapter that prints a report file copies it, and only it, on each write the framework asks for. */
    @Test
    public void filePrintAdapterCopiesTheReportOnEachWrite() throws Exception {
        // The bytes are only compared after copying, never parsed as a PDF.
        File report = File.createTempFile("report", ".pdf");
        byte[] pdf = "%PDF-1.4 report".getBytes(StandardCharsets.US_ASCII);
        Files.write(report.toPath(), pdf);
        // Built from the report's path; each write must copy exactly this file.
        ViewPrintAdapter adapter = new ViewPrintAdapter(RuntimeEnvironment.getApplication(), null, report.getPath(), "report");
        // A4 at 300 dpi with no margins gives onLayout a full set of attributes.
        PrintAttributes a4 = new PrintAttributes.Builder().setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                .setResolution(new PrintAttributes.Resolution("r", "r", 300, 300))
                .setMinMargins(PrintAttributes.Margins.NO_MARGINS).build();
        // No old attributes and no extras; the layout callback's methods are left at their
        // defaults.
        adapter.onLayout(null, a4, new CancellationSignal(), new PrintDocumentAdapter.LayoutResultCallback() {
        }, null);
        List<PageRange> written = new ArrayList<>();
        // Two writes check that each write copies the file again, not only the first.
        for (int write = 1; write <= 2; write++) {
            File printed = File.createTempFile("printed", ".pdf");
            // A new empty temp file each round, so the comparison sees only this write's bytes.
            ParcelFileDescriptor out = ParcelFileDescriptor.open(printed, ParcelFileDescriptor.MODE_READ_WRITE);
            adapter.onWrite(new PageRange[]{PageRange.ALL_PAGES}, out, new CancellationSignal(),
                    new PrintDocumentAdapter.WriteResultCallback() {
                        @Override
                        public void onWriteFinished(PageRange[] pages) {
                            written.addAll(Arrays.asList(pages));
                        }
                    });
            assertArrayEquals(pdf, Files.readAllBytes(printed.toPath()));
            // Checked after each round, so each write reports exactly one range.
            assertEquals(write, written.size());
        }
    }

    /** From the dashboard: the input (cattle or goat), the six default feeds, Result. */
    private static Activity solved(boolean goat) throws Exception {
        Activity input = RationSteps.inputForm();
        if (goat) {
            RationSteps.fillGoat(input);
        } else {
            RationSteps.fillCattle(input);
        }
        // Fills the input form, opens the ration form with its default feeds and taps Result.
        return RationSteps.summary(RationSteps.rationForm(input));
    }

    private static TextView cell(GridLayout grid, int row, int column) {
        // Each cell is a ViewGroup whose first child is the TextView; row 3, column 4 is child 3 ×
        // 6 + 4 = 22.
        return (TextView) ((ViewGroup) grid.getChildAt(row * 6 + column)).getChildAt(0);
    }

    private static void shown(Activity activity, boolean visible, int... ids) {
        for (int id : ids) {
            // Hidden means GONE, not INVISIBLE.
            assertEquals(visible ? View.VISIBLE : View.GONE, activity.findViewById(id).getVisibility());
        }
    }
}
