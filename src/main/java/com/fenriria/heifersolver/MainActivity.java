/*
 * Builds and solves small linear programs on Android. onCreate inflates the layout, binds the
 * result TextView and runs the ten-variable cost minimisation, which writes its solution vector
 * and total cost into that view. Any exception thrown while solving replaces the text with its
 * message. The other methods set up smaller programs with Apache Commons Math's simplex, a
 * nortenix LinearProgram and OR-Tools GLOP, and log their results under the tag "test".
 * createSolver wraps OR-Tools solver creation so that a bad type name yields null instead of an
 * exception.
 */
package com.fenriria.heifersolver;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.TextView;

import com.google.ortools.linearsolver.MPConstraint;
import com.google.ortools.linearsolver.MPSolver;
import com.google.ortools.linearsolver.MPVariable;

import java.util.ArrayList;
import java.util.Collection;

import org.apache.commons.math3.optim.PointValuePair;
import org.apache.commons.math3.optim.linear.LinearConstraint;
import org.apache.commons.math3.optim.linear.LinearConstraintSet;
import org.apache.commons.math3.optim.linear.LinearObjectiveFunction;
import org.apache.commons.math3.optim.linear.NonNegativeConstraint;
import org.apache.commons.math3.optim.linear.Relationship;
import org.apache.commons.math3.optim.linear.SimplexSolver;
import org.apache.commons.math3.optim.nonlinear.scalar.GoalType;

import nortenix.constraints.LinearBiggerThanEqualsConstraint;
import nortenix.constraints.LinearSmallerThanEqualsConstraint;
import nortenix.lpsolver.LinearProgramSolver;
import nortenix.lpsolver.SolverFactory;
import nortenix.problems.LinearProgram;

public class MainActivity extends AppCompatActivity {

    /**
     * Bound in onCreate before any solve method runs; the solve methods write to it, so calling
     * them earlier would throw a NullPointerException.
     */
    TextView result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        result = findViewById(R.id.result);
        // If the constraints cannot all be met, SimplexSolver throws, and this catch shows that
        // exception's message in place of a solution.
        try {
            withHeiferProblem();

        } catch (Exception e){
            result.setText(e.getMessage());
        }

    }

//***************************************************************
    /** With Heifer Problem
     *************************************************************/
    private void withHeiferProblem(){
        // Per-unit cost of each of the ten variables, used both as the objective and to recompute
        // the total below, so its order must match the column order of every constraint row.
        double[] costs = {30.0,3.0,4.0,28.0,35.0,5.0,5.0,28.0,35.0,5.0};
        LinearObjectiveFunction f = new LinearObjectiveFunction(costs, 0);

        Collection<LinearConstraint> constraints = new ArrayList<LinearConstraint>();
        // Rows mostly come in GEQ/LEQ pairs with identical coefficients, boxing one weighted sum
        // between two bounds, e.g. 7 ≤ row ≤ 7.7; the tenth coefficient is 0 in every row through
        // the one-sided row below, so the tenth variable only enters the later rows.
        constraints.add(new LinearConstraint(new double[] {0.808,0.641,0.641,0.666,0.700,0.410,0.540,0.814,0.681,0}, Relationship.GEQ, 7));
        constraints.add(new LinearConstraint(new double[] {0.808,0.641,0.641,0.666,0.700,0.410,0.540,0.814,0.681,0}, Relationship.LEQ, 7.7));
        constraints.add(new LinearConstraint(new double[] {13,9,10.5,11.5,11.5,3,10,12.5,11,0}, Relationship.GEQ, 102.67));
        constraints.add(new LinearConstraint(new double[] {13,9,10.5,11.5,11.5,3,10,12.5,11,0}, Relationship.LEQ, 112.94));
        constraints.add(new LinearConstraint(new double[] {0.065,0.071,0.140,0.125,0.125,0.006,0.000,0.097,0.285,0}, Relationship.GEQ, 0.75));
        constraints.add(new LinearConstraint(new double[] {0.065,0.071,0.140,0.125,0.125,0.006,0.000,0.097,0.285,0}, Relationship.LEQ, 0.83));
        // Lower bound only, with no upper partner.
        constraints.add(new LinearConstraint(new double[] {10,45,40,30,30,40,10,10,15,0}, Relationship.GEQ, 30));
        constraints.add(new LinearConstraint(new double[] {0.200,3.8,20,1.3,2,0.2,0.1,0,5.8,34.4}, Relationship.GEQ, 43.58));
        constraints.add(new LinearConstraint(new double[] {0.200,3.8,20,1.3,2,0.2,0.1,0,5.8,34.4}, Relationship.LEQ, 47.94));
        constraints.add(new LinearConstraint(new double[] {2.8,3.4,2,13.5,2,0.1,0.2,0.1,8.2,0.2}, Relationship.GEQ, 33.45));
        constraints.add(new LinearConstraint(new double[] {2.8,3.4,2,13.5,2,0.1,0.2,0.1,8.2,0.2}, Relationship.LEQ, 36.8));
        // Single upper bound; the second, third and sixth variables have coefficient 0 here, so
        // only the other seven count toward the cap of 50.
        constraints.add(new LinearConstraint(new double[] {100,0,0,100,100,0,100,100,100,100}, Relationship.LEQ, 50));

        SimplexSolver solver = new SimplexSolver();
        // NonNegativeConstraint(true) keeps every variable at or above 0 without extra rows.
        PointValuePair solution = solver.optimize(f, new LinearConstraintSet(constraints), GoalType.MINIMIZE, new NonNegativeConstraint(true));
        double[] values = solution.getPoint();

        String text="";
        double price = 0;
        // Builds a comma-separated list with a trailing comma and recomputes the objective as the
        // dot product of costs and values; because the objective's constant term is 0, this
        // matches the solver's minimum, e.g. values[0]=1 alone would add 30.
        for(int i=0;i<values.length;i++) {
            Log.v("test", "solution " + values[i]);
            text = text+values[i]+",";
            price = price + costs[i]*values[i];
        }

        result.setText(text+"\nTotal Price is : "+price);

    }

//***************************************************************
    /** With Apache Commons
    *************************************************************/
    private void withApache(){
        // minimize 0.05x_0 + 0.2x_1
        LinearObjectiveFunction f =
                new LinearObjectiveFunction(new double[] { 0.05, 0.2 }, 0);

        Collection<LinearConstraint> constraints = new ArrayList<LinearConstraint>();

        // Solved together with the next row, the optimum lies where both are tight: x0 ≈ 2.337, x1
        // ≈ 0.920, cost about 0.301, cheaper than the corners (0, 50) at 10 or (11.54, 0) at
        // 0.577.
        constraints.add(new LinearConstraint(new double[] {210, 10}, Relationship.GEQ, 500));
        constraints.add(new LinearConstraint(new double[] {26, 260}, Relationship.GEQ, 300));

        // These rows restate x0 ≥ 0 and x1 ≥ 0, which NonNegativeConstraint(true) below also
        // enforces.
        constraints.add(new LinearConstraint(new double[] {1, 0}, Relationship.GEQ, 0));
        constraints.add(new LinearConstraint(new double[] {0, 1}, Relationship.GEQ, 0));


        SimplexSolver solver = new SimplexSolver();

        PointValuePair solution = solver.optimize(f,
                new LinearConstraintSet(constraints),
                GoalType.MINIMIZE,
                new NonNegativeConstraint(true));

        double[] values = solution.getPoint();
        String text="";
        for(double value : values) {
            Log.v("test", "solution " + value);
            text = text+value+",";
            // Runs on every pass with the growing string, so after the last pass the view shows
            // all values.
            result.setText(text);
        }

    }

//***************************************************************
    /** With NorteNix
     *************************************************************/
    private void withNorteNix(){
        // min 5x+10y
        LinearProgram lp = new LinearProgram(new double[]{5,10});

        // 3x+y>=8
        lp.addConstraint(new LinearBiggerThanEqualsConstraint(new double[]{3,1}, 8, "c1"));

        // 0x+4y>=4
        lp.addConstraint(new LinearBiggerThanEqualsConstraint(new double[]{0,4},4, "c2"));

        // 2x+0y<=2
        lp.addConstraint(new LinearSmallerThanEqualsConstraint(new double[]{2,0}, 2, "c3"));

        // For this minimisation the optimum is x=1, y=5, cost 55: c3 caps x at 1, c1 then needs y
        // ≥ 5, and that beats x=0, y=8 at cost 80.
        lp.setMinProblem(true);

        LinearProgramSolver solver = SolverFactory.newDefault();

        double[] sol = solver.solve(lp);


        for(int i=0;i<sol.length;i++)
            Log.v("test", sol[i] + "\n");
    }

//***************************************************************
    /** With Google
     *************************************************************/
    private void withGoogle(){
        // createSolver returns null rather than throwing when the name is not recognised, hence
        // the check.
        MPSolver solver = createSolver("GLOP_LINEAR_PROGRAMMING");
        if (solver == null) {
            Log.v("test","Could not create solver GLOP_LINEAR_PROGRAMMING");
            return;
        }

        double infinity = MPSolver.infinity();
        // Both variables are bounded below by 0 and unbounded above.
        MPVariable x = solver.makeNumVar(0.0, infinity, "x");
        MPVariable y = solver.makeNumVar(0.0, infinity, "y");

        // makeConstraint(lb, ub) bounds a weighted sum: c0 is x+2y ≤ 14, c1 is 3x−y ≥ 0, c2 is x−y
        // ≤ 2.
        MPConstraint c0 = solver.makeConstraint(-infinity, 14.0);
        c0.setCoefficient(x, 1.0);
        c0.setCoefficient(y, 2.0);

        MPConstraint c1 = solver.makeConstraint(0.0,infinity);
        c1.setCoefficient(x, 3.0);
        c1.setCoefficient(y, -1.0);

        MPConstraint c2 = solver.makeConstraint(-infinity, 2.0);
        c2.setCoefficient(x, 1.0);
        c2.setCoefficient(y, -1.0);

        Log.v("test","Number of variables = " + solver.numVariables());
        Log.v("test","Number of constraints = " + solver.numConstraints());

        // The solutionValue and objective values read below are only filled in by this call.
        solver.solve();

        Log.v("test","Solution");
        Log.v("test","x = " + x.solutionValue());
        Log.v("test","y = " + y.solutionValue());
        Log.v("test","Optimal objective value = " + solver.objective().value());

    }

    private static MPSolver createSolver(String solverType) {
        try {
            // valueOf throws IllegalArgumentException for a name not in OptimizationProblemType;
            // that and any constructor failure are logged and turned into null.
            return new MPSolver("MainActivity", MPSolver.OptimizationProblemType.valueOf(solverType));
        } catch (Exception e) {
            Log.v("test",e.getMessage());
            return null;
        }
    }
}
