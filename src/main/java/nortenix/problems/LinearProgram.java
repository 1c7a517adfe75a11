package nortenix.problems;

import java.util.ArrayList;
import java.util.List;

import nortenix.constraints.LinearConstraint;
import nortenix.util.SparseVector;

/**
 * A linear program over variables x0..x(n-1), n = objective length, each bounded below by 0.
 * It maximises unless setMinProblem(true); setInteger/setBinary make it an integer program.
 */
public class LinearProgram {

	private final double[] objective;
	private final List<LinearConstraint> constraints = new ArrayList<LinearConstraint>();
	private final boolean[] integer;
	private final boolean[] binary;
	private boolean minProblem = false;

	public LinearProgram(double[] objective) {
		this.objective = objective;
		this.integer = new boolean[objective.length];
		this.binary = new boolean[objective.length];
	}

	public LinearProgram(SparseVector objective) {
		this(new double[objective.getDimension()]);
		for (int i : objective.getIndices())
			this.objective[i] = objective.get(i);
	}

	public void addConstraint(LinearConstraint constraint) {
		constraints.add(constraint);
	}

	public void setInteger(int var) {
		integer[var] = true;
	}

	public void setBinary(int var) {
		binary[var] = true;
	}

	public void setMinProblem(boolean minProblem) {
		this.minProblem = minProblem;
	}

	public double[] getObjective() {
		return objective;
	}

	public List<LinearConstraint> getConstraints() {
		return constraints;
	}

	public boolean isInteger(int var) {
		return integer[var];
	}

	public boolean isBinary(int var) {
		return binary[var];
	}

	public boolean isMinProblem() {
		return minProblem;
	}

	/**
	 * The program in CPLEX LP format. Row names become c<row>_<name> with every character outside
	 * [A-Za-z0-9_] replaced by '_', so repeated names and names with spaces stay valid and unique.
	 */
	public StringBuilder convertToCPLEX() {
		StringBuilder sb = new StringBuilder(minProblem ? "Minimize\n obj:" : "Maximize\n obj:");
		appendTerms(sb, null, objective);
		sb.append("\nSubject To\n");
		for (int r = 0; r < constraints.size(); r++) {
			LinearConstraint c = constraints.get(r);
			String name = "c" + r + "_" + c.getName().replaceAll("[^A-Za-z0-9_]", "_");
			sb.append(' ').append(name.length() > 255 ? name.substring(0, 255) : name).append(':');
			appendTerms(sb, c.getIndices(), c.getValues());
			sb.append(' ').append(c.getSense()).append(' ').append(c.getRhs()).append('\n');
		}
		appendVariables(sb, "General", integer);
		appendVariables(sb, "Binary", binary);
		return sb.append("End\n");
	}

	// Variable indices[k] (k itself when indices is null) has coefficient values[k]. LP-format lines may
	// hold at most 510 characters, so long rows are wrapped.
	private static void appendTerms(StringBuilder sb, int[] indices, double[] values) {
		int written = 0;
		for (int k = 0; k < values.length; k++) {
			if (values[k] == 0.0)
				continue;
			if (written > 0 && written % 8 == 0)
				sb.append("\n   ");
			sb.append(values[k] < 0 ? " - " : " + ").append(Math.abs(values[k])).append(" x")
					.append(indices == null ? k : indices[k]);
			written++;
		}
		if (written == 0)
			sb.append(" 0 x0");
	}

	private static void appendVariables(StringBuilder sb, String section, boolean[] flags) {
		StringBuilder vars = new StringBuilder();
		for (int i = 0; i < flags.length; i++)
			if (flags[i])
				vars.append(" x").append(i).append(i % 8 == 7 ? "\n" : "");
		if (vars.length() > 0)
			sb.append(section).append('\n').append(vars).append('\n');
	}
}
