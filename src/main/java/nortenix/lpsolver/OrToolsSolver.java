/*
 * Translates a LinearProgram into an OR-Tools MPSolver and returns the solved variable values.
 * solve creates the solver from the id, falling back to SCIP when the id cannot be created or
 * cannot handle integer variables. It then adds one variable per objective entry, one range row
 * per constraint, and the objective, and solves. Each call creates and deletes its own native
 * solver, and the time limit set beforehand applies to every later solve.
 */
package nortenix.lpsolver;

import java.util.Arrays;
import java.util.List;

import com.google.ortools.Loader;
import com.google.ortools.linearsolver.MPConstraint;
import com.google.ortools.linearsolver.MPObjective;
import com.google.ortools.linearsolver.MPSolver;
import com.google.ortools.linearsolver.MPVariable;

import nortenix.constraints.LinearConstraint;
import nortenix.problems.LinearProgram;

/** Builds the program in an OR-Tools MPSolver of the given id and solves it there. */
class OrToolsSolver implements LinearProgramSolver {

	static final String DEFAULT = "SCIP";

	static {
		// OR-Tools needs its native libraries loaded before the first MPSolver is created.
		Loader.loadNativeLibraries();
	}

	private final String id;
	/**
	 * Zero or less means no time limit is set on the solver.
	 */
	private int timeconstraint = 0;

	OrToolsSolver(String id) {
		this.id = id;
	}

	@Override
	public void setTimeconstraint(int seconds) {
		this.timeconstraint = seconds;
	}

	@Override
	public double[] solve(LinearProgram lp) {
		double[] objective = lp.getObjective();
		int n = objective.length;
		// True if any variable is integer or binary; this decides whether a solver without MIP
		// support is acceptable.
		boolean integral = false;
		for (int i = 0; i < n; i++)
			integral |= lp.isInteger(i) || lp.isBinary(i);

		MPSolver solver = MPSolver.createSolver(id);
		// An unknown or unavailable id, or an LP-only solver for an integer program, falls back to the default.
		if (solver == null || (integral && !solver.isMip())) {
			System.err.println("Solver " + id + " not available for this program, using " + DEFAULT);
			if (solver != null)
				solver.delete();
			solver = MPSolver.createSolver(DEFAULT);
		}
		// Seconds are converted to the milliseconds setTimeLimit takes, so 30 becomes 30000.
		if (timeconstraint > 0)
			solver.setTimeLimit(timeconstraint * 1000L);

		MPVariable[] x = new MPVariable[n];
		for (int i = 0; i < n; i++)
			x[i] = lp.isBinary(i) ? solver.makeBoolVar("x" + i)
					: solver.makeVar(0.0, MPSolver.infinity(), lp.isInteger(i), "x" + i);

		List<LinearConstraint> constraints = lp.getConstraints();
		for (LinearConstraint c : constraints) {
			// A ">=" row is bounded as [rhs, +infinity); every other sense gets (-infinity, rhs].
			boolean geq = c.getSense().equals(">=");
			MPConstraint row = solver.makeConstraint(geq ? c.getRhs() : -MPSolver.infinity(),
					geq ? MPSolver.infinity() : c.getRhs());
			for (int k = 0; k < c.getIndices().length; k++)
				row.setCoefficient(x[c.getIndices()[k]], c.getValues()[k]);
		}

		MPObjective obj = solver.objective();
		for (int i = 0; i < n; i++)
			obj.setCoefficient(x[i], objective[i]);
		if (lp.isMinProblem())
			obj.setMinimization();
		else
			obj.setMaximization();

		MPSolver.ResultStatus status = solver.solve();
		double[] solution = new double[n];
		// A FEASIBLE result, such as the best solution found before the time limit, is returned
		// like an OPTIMAL one.
		if (status == MPSolver.ResultStatus.OPTIMAL || status == MPSolver.ResultStatus.FEASIBLE) {
			for (int i = 0; i < n; i++)
				solution[i] = x[i].solutionValue();
		} else {
			System.err.println("No solution: " + status);
			Arrays.fill(solution, Double.NaN);
		}
		// Frees the native solver once its values have been copied into solution.
		solver.delete();
		return solution;
	}
}
