package nortenix.lpsolver;

/**
 * Stand-in: the commercial CPLEX solver that the callers ask for by name cannot be had here, so
 * getSolver("CPLEX") answers with the served OR-Tools MIP solver (SCIP) in its place. All solving goes
 * to OR-Tools (com.google.ortools:ortools-java), whose native libraries cover x86-64 and aarch64.
 */
public class SolverFactory {

	/** SCIP: handles continuous, integer and binary variables. */
	public static LinearProgramSolver newDefault() {
		return new OrToolsSolver(OrToolsSolver.DEFAULT);
	}

	/**
	 * @param name an OR-Tools solver id such as "SCIP", "CBC", "GLOP", "CLP", "CP_SAT" (any case);
	 *             "CPLEX", "default" and names OR-Tools cannot create give the default solver
	 */
	public static LinearProgramSolver getSolver(String name) {
		return name.equalsIgnoreCase("CPLEX") ? newDefault() : new OrToolsSolver(name.toUpperCase());
	}
}
