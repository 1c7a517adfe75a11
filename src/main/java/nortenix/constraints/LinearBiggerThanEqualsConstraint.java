/*
 * Fixes the sense of a LinearConstraint to ">=", taking its coefficients either as a dense array
 * or as a SparseVector.
 */
package nortenix.constraints;

import nortenix.util.SparseVector;

/** sum coefficients[i] * x[i] >= rhs */
public class LinearBiggerThanEqualsConstraint extends LinearConstraint {

	public LinearBiggerThanEqualsConstraint(double[] coefficients, double rhs, String name) {
		super(coefficients, rhs, name, ">=");
	}

	public LinearBiggerThanEqualsConstraint(SparseVector coefficients, double rhs, String name) {
		super(coefficients, rhs, name, ">=");
	}
}
