/*
 * Fixes the sense to "<="; only a dense coefficient array is accepted.
 */
package nortenix.constraints;

/** sum coefficients[i] * x[i] <= rhs */
public class LinearSmallerThanEqualsConstraint extends LinearConstraint {

	public LinearSmallerThanEqualsConstraint(double[] coefficients, double rhs, String name) {
		super(coefficients, rhs, name, "<=");
	}
}
