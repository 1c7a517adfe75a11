/*
 * Binds a single view holder from SolutionRecyclerViewAdapter to position 0, then 1, then 0 again,
 * holding one saved solution. Each bind must reset visibility, text and text colour left by the
 * bind before it.
 */
package com.fenriria.heifersolver.view.solutionlist.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.fenriria.heifersolver.R;
import com.fenriria.heifersolver.utils.GsonUtils;
import com.fenriria.heifersolver.view.input.dto.AnimalInput;
import com.fenriria.heifersolver.view.input.dto.FormData;
import com.fenriria.heifersolver.view.input.dto.FormInput;
import com.fenriria.heifersolver.view.input.dto.Species;
import com.fenriria.heifersolver.view.solutionlist.dto.Solution;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.Date;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class SolutionRecyclerViewAdapterTest {

    // a holder that showed the header and is reused for a solution shows it as a data row, and back
    @Test
    public void reusedHolderShowsItsOwnRow() {
        Context ctx = RuntimeEnvironment.getApplication();
        FormData form = new FormData(new FormInput("Ram", "Hari", "03/01/2024", "10:00 AM"), new AnimalInput(), Species.SPECIES_CATTLEORBUFFALO);
        SolutionRecyclerViewAdapter adapter = new SolutionRecyclerViewAdapter(ctx);
        // The solution carries the form serialized by GsonUtils, and the data row is expected to
        // show its farmer name "Ram".
        adapter.updateSolutionList(Collections.singletonList(new Solution(new Date(), Species.SPECIES_CATTLEORBUFFALO, GsonUtils.toString(form))));
        // View type 0 is passed here and the holder is then bound to both positions, so it is
        // reused across the header and the data row.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(ctx), 0);

        adapter.onBindViewHolder(holder, 0);
        // Bound as the header at position 0, the row keeps its View action hidden; the next bind
        // has to make it visible again.
        assertEquals(View.INVISIBLE, holder.itemView.findViewById(R.id.tvView).getVisibility());
        adapter.onBindViewHolder(holder, 1);
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.tvView).getVisibility());
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.tvDelete).getVisibility());
        TextView farmer = holder.itemView.findViewById(R.id.tvFarmerName);
        assertEquals("Ram", farmer.getText().toString());
        // The data row's text must be black, so no header styling may carry over into the reused
        // views.
        assertEquals(Color.BLACK, farmer.getCurrentTextColor());
        assertEquals(Color.BLACK, ((TextView) holder.itemView.findViewById(R.id.tvSN)).getCurrentTextColor());
        adapter.onBindViewHolder(holder, 0);
        // Binding back to 0 must restore the header label from R.string.farmer_name rather than
        // keep "Ram" from the data row.
        assertEquals(ctx.getString(R.string.farmer_name), farmer.getText().toString());
    }
}
