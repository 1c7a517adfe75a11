/*
 * Seeds the application's database with two solved cattle forms through CattleViewModel, then
 * opens the solution list from the dashboard's third tile. The tests check the list order, opening
 * a summary, deleting, and a delete success that arrives after the list has already changed. The
 * static helpers rebuild and save forms the way the input and summary screens do. They wait on
 * each LiveData result by idling AppRunner until a SUCCESS response arrives.
 */
package com.fenriria.heifersolver.view.solutionlist.view;

import android.app.Activity;
import android.arch.lifecycle.LiveData;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.fenriria.heifersolver.AppRunner;
import com.fenriria.heifersolver.R;
import com.fenriria.heifersolver.application.MainApplication;
import com.fenriria.heifersolver.arc_component.LDResponse;
import com.fenriria.heifersolver.repository.FeedRepository;
import com.fenriria.heifersolver.room.Feed;
import com.fenriria.heifersolver.utils.GsonUtils;
import com.fenriria.heifersolver.view.importexcel.dto.FeedCollection;
import com.fenriria.heifersolver.view.input.dto.AnimalInput;
import com.fenriria.heifersolver.view.input.dto.FormData;
import com.fenriria.heifersolver.view.input.dto.FormInput;
import com.fenriria.heifersolver.view.input.dto.PhysiologicalStage;
import com.fenriria.heifersolver.view.input.dto.Ration;
import com.fenriria.heifersolver.view.input.dto.Species;
import com.fenriria.heifersolver.view.input.view.ration_summary.view.RationSummaryActivity;
import com.fenriria.heifersolver.view.input.viewmodel.CattleViewModel;
import com.fenriria.heifersolver.view.solutionlist.dto.Solution;
import com.fenriria.heifersolver.view.solutionlist.viewmodel.SolutionViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SolutionListActivityTest {

    /** Dashboard tile 2: two saved solutions, newest first; View opens its summary; Delete removes one; a tap while a refresh is pending does nothing. */
    @Test
    public void solutionListShowsNewestFirstViewsAndDeletes() throws Exception {
        Activity dashboard = AppRunner.startToDashboard();
        MainApplication app = MainApplication.getInstance();
        CattleViewModel model = new CattleViewModel(app, new FeedRepository(app, null, null));
        // Ram is saved 60000 ms before Sita, so a newest-first list puts Sita at adapter position
        // 1 and Ram at 2, after the header at 0.
        long now = System.currentTimeMillis();
        save(model, solvedForm(model, "Ram"), now - 60000);
        save(model, solvedForm(model, "Sita"), now);

        ((RecyclerView) dashboard.findViewById(R.id.rvDash)).findViewHolderForAdapterPosition(2).itemView.performClick();
        // Robolectric only records the intent from the tile click; AppRunner.start is what
        // actually launches the list activity.
        Activity list = AppRunner.start(shadowOf(dashboard).getNextStartedActivity());
        RecyclerView rows = list.findViewById(R.id.rvSolutionList);
        // Three items: the header row plus the two saved solutions.
        assertEquals(3, rows.getAdapter().getItemCount());
        assertEquals("Sita", cell(rows, 1, R.id.tvFarmerName));
        assertEquals("Ram", cell(rows, 2, R.id.tvFarmerName));
        assertEquals(Species.SPECIES_CATTLEORBUFFALO, cell(rows, 1, R.id.tvSpecies));

        // Clicking View on Sita's row must start RationSummaryActivity; starting the captured
        // intent and reading its farmer name shows that her form was passed along.
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvView).performClick();
        Intent view = shadowOf(list).getNextStartedActivity();
        assertEquals(RationSummaryActivity.class.getName(), view.getComponent().getClassName());
        Activity summary = AppRunner.start(view);
        assertEquals("Sita", ((TextView) summary.findViewById(R.id.tvFarmerName)).getText().toString());

        // Deleting Ram at position 2 needs an idle pass so the deletion and the list refresh can
        // finish before the count and the stored rows are checked.
        rows.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tvDelete).performClick();
        AppRunner.idle();
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("Sita", cell(rows, 1, R.id.tvFarmerName));
        // blockingFirst takes the DAO's first emitted list, so the stored row count can be checked
        // synchronously.
        List<?> stored = app.getDB().solutionDao().getAll().blockingFirst();
        assertEquals(1, stored.size());

        View viewButton = rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvView);
        rows.getAdapter().notifyDataSetChanged();
        viewButton.performClick();
        AppRunner.idle();
        assertNull(shadowOf(list).getNextStartedActivity());
    }

    /** A delete's success that comes after the new list removes the deleted solution's own row, or none when the list no longer holds it; deleting the only one empties the list. */
    @Test
    public void deleteSuccessAfterTheNewListRemovesOnlyItsOwnRow() throws Exception {
        Activity dashboard = AppRunner.startToDashboard();
        MainApplication app = MainApplication.getInstance();
        CattleViewModel model = new CattleViewModel(app, new FeedRepository(app, null, null));
        long now = System.currentTimeMillis();
        save(model, solvedForm(model, "Ram"), now - 60000);
        save(model, solvedForm(model, "Sita"), now);
        ((RecyclerView) dashboard.findViewById(R.id.rvDash)).findViewHolderForAdapterPosition(2).itemView.performClick();
        SolutionListActivity list = (SolutionListActivity) AppRunner.start(shadowOf(dashboard).getNextStartedActivity());
        RecyclerView rows = list.findViewById(R.id.rvSolutionList);

        // Sita (row 1) is deleted and the query's new list reaches the screen before her delete's success.
        SolutionViewModel solutions = new SolutionViewModel(app, new FeedRepository(app, null, null));
        // A separate SolutionViewModel reads the stored list, and element 0 is taken as Sita, the
        // newest.
        Solution sita = await(solutions.getSolutionList()).get(0);
        // Deleting through this second model bypasses the screen, so the screen never gets this
        // delete's success by itself.
        await(solutions.deleteSolution(sita));
        // Idles up to 100 rounds until the query's new list (header plus Ram) has reached the
        // adapter.
        for (int i = 0; i < 100 && rows.getAdapter().getItemCount() != 2; i++) {
            AppRunner.idle();
        }
        // The late success names position 1 and Sita, but position 1 now holds Ram, so no row may
        // be removed: the count stays 2 and Ram stays at 1.
        list.activityLogic.onDeleteSolution(1, sita);
        AppRunner.idle();
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("Ram", cell(rows, 1, R.id.tvFarmerName));

        // Deleting Ram through the UI removes the last solution, leaving only the header (one
        // item) and an empty table.
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvDelete).performClick();
        AppRunner.idle();
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals(0, app.getDB().solutionDao().getAll().blockingFirst().size());
    }

    /** The form as InputForm and RationForm build it (cattle, the six default feeds), solved as RationForm solves it. */
    static FormData solvedForm(CattleViewModel model, String farmer) throws InterruptedException {
        AnimalInput animal = new AnimalInput();
        animal.setAnimalNumber("7");
        animal.setSpecies(Species.SPECIES_CATTLEORBUFFALO);
        animal.setPhysiologicalStage(PhysiologicalStage.LACTATING);
        animal.setBodyWeight(300);
        animal.setMonthOfPregnancy(1);
        animal.setDailyGain(0.2);
        animal.setMilkYieldPerDay(5);
        animal.setFatContent(4);
        animal.setMilkPrice(60);
        // The requirements come back in a new FormData, and that returned object is the one that
        // gets rations and is solved.
        FormData form = model.calculateRequirementForCattleOrBuffalo(new FormData(
                new FormInput(farmer, "Hari", "03/01/2024", "10:00 AM"), animal, Species.SPECIES_CATTLEORBUFFALO));
        List<Ration> rations = new ArrayList<>();
        // String.matches needs the whole feed name to equal one of the six alternatives. Each
        // match is added with 1 and the feed's own price as the Ration's last two arguments.
        for (FeedCollection category : await(model.getFeedCollectionList())) {
            for (Feed feed : category.getFeedList()) {
                if (feed.getName().matches("Maize Silage|Oat|Rice straw|Comm. Feed|Wheat bran|Mineral Mixture")) {
                    rations.add(new Ration(category.getFeedCategory(), feed, 1, feed.getPrice()));
                }
            }
        }
        form.setRationInputList(rations);
        // The solved form returned by solveWithSolver is what save later serializes.
        return await(model.solveWithSolver(form));
    }

    /** As RationSummary's Save does it. */
    static void save(CattleViewModel model, FormData form, long time) throws InterruptedException {
        // The form is stored as GsonUtils JSON together with the given timestamp, which sets its
        // place in the newest-first list.
        await(model.saveSolution(new Solution(new Date(time), form.getSpeciesType(), GsonUtils.toString(form))));
    }

    static <T> T await(LiveData<LDResponse<T>> live) throws InterruptedException {
        // The list serves as a mutable holder, because a lambda cannot assign a local variable.
        List<T> result = new ArrayList<>();
        // observeForever needs no lifecycle owner; the observer is never removed, and statuses
        // other than SUCCESS are ignored.
        live.observeForever(response -> {
            if (response.status == LDResponse.Status.SUCCESS) {
                result.add(response.data);
            }
        });
        // If no success arrives within 100 idle rounds, result.get(0) throws
        // IndexOutOfBoundsException and fails the test. Only the first success is returned.
        for (int i = 0; i < 100 && result.isEmpty(); i++) {
            AppRunner.idle();
        }
        return result.get(0);
    }

    private static String cell(RecyclerView rows, int position, int id) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, which would
        // fail the test here with a NullPointerException.
        View row = rows.findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
