/*
 * Solves small linear programs through the default solver and checks CPLEX LP text export. The
 * minimising model is solved to a known optimum. integerProgram builds a maximising model with
 * integer and binary columns and repeated constraint names, which convertToCPLEX must render as
 * exact text.
 */
package nortenix.lpsolver;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import nortenix.constraints.LinearBiggerThanEqualsConstraint;
import nortenix.constraints.LinearSmallerThanEqualsConstraint;
import nortenix.problems.LinearProgram;

public class LinearProgramSolverTest {

	/** The model of MainActivity.withNorteNix: min 5x+10y; 3x+y>=8; 4y>=4; 2x<=2. */
	@Test
	public void withNorteNixModel() {
		LinearProgram lp = new LinearProgram(new double[] { 5, 10 });
		lp.addConstraint(new LinearBiggerThanEqualsConstraint(new double[] { 3, 1 }, 8, "c1"));
		lp.addConstraint(new LinearBiggerThanEqualsConstraint(new double[] { 0, 4 }, 4, "c2"));
		lp.addConstraint(new LinearSmallerThanEqualsConstraint(new double[] { 2, 0 }, 2, "c3"));
		lp.setMinProblem(true);
		// c3 gives x ≤ 1 and c2 gives y ≥ 1, and y costs more, so x takes its cap of 1 and c1
		// forces y = 8 − 3 = 5, for a cost of 55.
		double[] sol = SolverFactory.newDefault().solve(lp);
		assertEquals(2, sol.length);
		assertEquals(1.0, sol[0], 1e-6);
		assertEquals(5.0, sol[1], 1e-6);
	}

	/** max 2x+3y+b; 2x+2y<=7; b<=0.5 (relaxation: x+y=3.5, b=0.5). */
	private static LinearProgram integerProgram() {
		LinearProgram lp = new LinearProgram(new double[] { 2, 3, 1 });
		lp.addConstraint(new LinearSmallerThanEqualsConstraint(new double[] { 2, 2, 0 }, 7, "cap of x and y"));
		// The name repeats on purpose so that the exporter has to make the row names unique.
		lp.addConstraint(new LinearSmallerThanEqualsConstraint(new double[] { 0, 0, 1 }, 0.5, "cap of x and y"));
		// Columns 0 and 1 go under General and column 2 goes under Binary in the exported text.
		lp.setInteger(0);
		lp.setInteger(1);
		lp.setBinary(2);
		return lp;
	}

	/** CPLEX LP text (glpsol --lp reads it); repeated names with spaces become valid, unique row names. */
	@Test
	public void convertToCPLEX() {
		// setMinProblem is never called here, and the text says Maximize. Zero coefficients are
		// left out of each row, and every term carries a sign and one decimal.
		assertEquals("Maximize\n obj: + 2.0 x0 + 3.0 x1 + 1.0 x2\nSubject To\n"
				+ " c0_cap_of_x_and_y: + 2.0 x0 + 2.0 x1 <= 7.0\n c1_cap_of_x_and_y: + 1.0 x2 <= 0.5\n"
				+ "General\n x0 x1\nBinary\n x2\nEnd\n", integerProgram().convertToCPLEX().toString());
	}
}
