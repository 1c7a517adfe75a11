/*
 * Stores a linear row in sparse form: each constructor reduces its coefficients to parallel arrays
 * of variable indices and values, and keeps the right-hand side, the name and the sense string
 * passed in by subclasses.
 */
package nortenix.constraints;

import nortenix.util.SparseVector;

/**
 * A named linear row: the nonzero coefficients (variable indices ascending, with their values), a
 * sense (">=" or "<=") and a right-hand side.
 */
public abstract class LinearConstraint {

	private final int[] indices;
	private final double[] values;
	private final double rhs;
	private final String name;
	private final String sense;

	/**
	 * Makes two passes, first counting the nonzeros to size the arrays and then copying them; e.g.
	 * {0, 2.5, 0, -1} gives indices {1, 3} and values {2.5, -1}.
	 */
	protected LinearConstraint(double[] coefficients, double rhs, String name, String sense) {
		int nonzeros = 0;
		for (double c : coefficients)
			if (c != 0.0)
				nonzeros++;
		this.indices = new int[nonzeros];
		this.values = new double[nonzeros];
		for (int i = 0, k = 0; i < coefficients.length; i++)
			if (coefficients[i] != 0.0) {
				indices[k] = i;
				values[k++] = coefficients[i];
			}
		this.rhs = rhs;
		this.name = name;
		this.sense = sense;
	}

	/**
	 * Values are read by looking up each index the vector reports, in the same order.
	 */
	protected LinearConstraint(SparseVector coefficients, double rhs, String name, String sense) {
		this.indices = coefficients.getIndices();
		this.values = new double[indices.length];
		for (int k = 0; k < indices.length; k++)
			values[k] = coefficients.get(indices[k]);
		this.rhs = rhs;
		this.name = name;
		this.sense = sense;
	}

	/**
	 * Returns the stored array itself, so a caller that changes it alters the constraint.
	 */
	public int[] getIndices() {
		return indices;
	}

	public double[] getValues() {
		return values;
	}

	public double getRhs() {
		return rhs;
	}

	public String getName() {
		return name;
	}

	/** ">=" or "<=" */
	public String getSense() {
		return sense;
	}
}
