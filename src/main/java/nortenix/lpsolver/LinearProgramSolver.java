package nortenix.lpsolver;

import nortenix.problems.LinearProgram;

public interface LinearProgramSolver {

	/**
	 * @return one value per variable, in variable order; when the program has no solution
	 *         (infeasible, unbounded, or no solution within the time limit) every value is NaN
	 */
	double[] solve(LinearProgram lp);

	/** Time limit in seconds for each solve. */
	void setTimeconstraint(int seconds);
}
