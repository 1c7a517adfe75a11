/*
 * Reads a tab-separated peptide, protein and terminus file into a bipartite graph whose left nodes
 * are terminal peptide strings treated as antibodies and whose right nodes are proteins, then
 * chooses a set of antibodies covering the proteins. main picks the method from args[1]: a greedy
 * heuristic, an LP-based solve, a CPLEX LP file written without solving, or a solution read back
 * from a file. Before solving it prunes antibodies that reach at most one protein unless they
 * serve a protein with no other antibody. checksolution then validates the chosen set, writes it
 * out and counts proteins covered once versus more than once.
 */
package nmi.assayoptimization;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.HashSet;

import nortenix.graph.ActiveCardinalityComparator;
import nortenix.graph.BipartiteGraph;
import nortenix.graph.EnhancedCoverageComparator;
import nortenix.graph.Graph;
import nortenix.graph.Node;
import nortenix.lpsolver.LinearProgramSolver;
import nortenix.lpsolver.SolverFactory;
import nortenix.problems.LinearProgram;

public class AntibodyCovering {

	/**
	 * Returns {single-covered proteins, multi-covered proteins, set size}, left all zero when the
	 * covering is invalid. Output names join every argument with "_", so args {"pep.tsv",
	 * "GREEDY"} give "pep.tsv_GREEDY_.ablist".
	 */
	public static int[] checksolution(BipartiteGraph graph, ArrayList<Node> solution, String[] args) {
		// Write solution to file
		int[] sol = new int[3];
		if (graph.isValidCovering(solution)) {
			System.out.println("Solution is valid!");

			String bestandsnaam = "";
			for (int i = 0; i < args.length; i++)
				bestandsnaam += args[i] + "_";
			writeNodeList(solution, bestandsnaam + ".ablist");
			graph.sortCovering(solution, bestandsnaam + ".ablist.sort");

			System.out.println("Set size " + solution.size() + " of " + graph.getNumberOfRightNodes());
			// do some analysis

			// keep only the edges of the antibodies in the solution active
			for (Node n : graph.getLeftNodeWithActiveCardinality(0, 100000000))
				n.deactivateAllEdges();
			for (Node n : solution)
				n.activateAllEdges();

			// With only the solution's edges active, proteins with at most one active antibody
			// count as singles and those with two or more as multis.
			ArrayList<Node> singles = graph.getRightNodeWithActiveCardinality(0, 1);
			ArrayList<Node> multis = graph.getRightNodeWithActiveCardinality(2, 10000000);
			sol[0] = singles.size();
			sol[1] = multis.size();
			sol[2] = solution.size();
			System.out.println("single covered: " + singles.size());
			System.out.println("multi covered: " + multis.size());

		} else {
			System.out.println("Solution is invalid!");

			String bestandsnaam = "";
			for (int i = 0; i < args.length; i++)
				bestandsnaam += args[i] + "_";
			writeNodeList(solution, bestandsnaam + "PARTIALCOVERING.ablist");
			graph.sortCovering(solution, bestandsnaam + "PARTIALCOVERING.ablist.sort");

			// Collects every protein adjacent to any chosen antibody, so duplicates across
			// antibodies count once in the reported total.
			HashSet<Node> coveredProteins = new HashSet<Node>();
			for (Node n : solution)
				coveredProteins.addAll(n.getAdjacentNodes());

			System.out.println(coveredProteins.size() + " covered");
			writeNodeList(new ArrayList<Node>(coveredProteins), bestandsnaam + "PARTIALCOVERING.proteinlist");

		}
		return sol;

	}

	/**
	 * args[0] is the peptide file, args[1] the algorithm (default "IPSOLVE"); further arguments depend
	 * on the algorithm. Exits with -1 when the file cannot be opened.
	 */
	public static void main(String[] args) {
		BufferedReader indata;
		File infile;
		String line;
		String[] tokens;
		BipartiteGraph graph;

		// read tab separated peptide to protein file with following format:
		// peptide\tprotein\tterminus+length\n
		infile = new File(args[0]);
		indata = null;
		graph = new BipartiteGraph();
		try {
			indata = new BufferedReader(new FileReader(infile));
		} catch (Exception e) {
			System.out.print("Cannot read file " + args[0]);

		}
		if (indata == null) {
			// An unreadable input file ends the whole process with status -1.
			System.exit(-1);
		}
		line = ""; // initialize line variable

		try {
			line = indata.readLine();
			if (line == null)
				indata.close();
		} catch (Exception e) {
			System.out.print("Cannot first line in file " + args[0]);
		}

		while (line != null) {
			// Each line needs at least three tab-separated fields; only the second character of
			// the third field is parsed as the length, so "N3" gives length 3.
			tokens = line.split("\t");
			String eiwit = tokens[1];
			String leftstring = "";
			int setlength = Integer.parseInt(tokens[2].substring(1, 2));
			if (tokens[2].charAt(0) == 'N')
				if (tokens[0].length() > setlength)
					leftstring = "|" + tokens[0].substring(0, setlength);
				else {
					leftstring = "";
				}
			else /* C-terminal */ if (tokens[0].length() > setlength)
				leftstring = tokens[0].substring(tokens[0].length() - setlength) + "|";
			else {
				leftstring = "";
			}
			// 'N' keeps the first setlength letters after "|", anything else the last ones before
			// "|": "ABCDEFG" with N3 gives "|ABC", with C3 "EFG|". Peptides no longer than
			// setlength are skipped, as in readCombinationFile.
			if (tokens[0].length() > setlength)
				graph.addEdgeSecure(leftstring, eiwit);
			try {
				line = indata.readLine();
				if (line == null)
					indata.close();
			} catch (Exception e) {
				System.out.print("Cannot first line in file " + args[0]);
			}

		}

		System.out.println("Problem analysis");
		System.out.println("\ttotal proteins: " + graph.getNumberOfRightNodes());
		System.out.println("\ttotal antibodies: " + graph.getNumberOfLeftNodes());

		// Robinson antibodies are left nodes joined to zero or one protein; robinson proteins are
		// right nodes with zero or one antibody.
		ArrayList<Node> robinsonAntibodies = graph.getLeftNodeWithCardinality(0, 1);
		System.out.println("\trobinson antibodies: " + robinsonAntibodies.size());

		ArrayList<Node> proteinsToCover = graph.getRightNodeWithCardinality(0, 1);
		System.out.println("\trobinson proteins: " + proteinsToCover.size());

		// print proteins that are covered only by robinson antibodies
		ArrayList<Node> ok = new ArrayList<Node>();
		for (Node n : graph.getNodesright().values()) {
			// A protein with no active neighbours is also added, since containsAll on an empty
			// collection is true.
			if (robinsonAntibodies.containsAll(n.getActiveAdjacentNodes()))
				ok.add(n);
		}
		if (!ok.isEmpty()) {
			System.out.print("\tproteins covered only by robinson antibodies: ");
			printNodeList(ok);
		}

		System.out.println("Cleaning robinson antibodies..");
		// A robinson antibody is kept only when it touches a protein that no other kind of
		// antibody reaches; every other one is removed from the graph before solving.
		for (Node n : robinsonAntibodies) {
			boolean xok = false;
			for (Node m : ok) {
				if (n.getActiveAdjacentNodes().contains(m))
					xok = true;
			}

			if (!xok)
				graph.removeLeftNode(n);
		}

		// Without args[1] the integer program is solved (IPSOLVE).
		String algorithm = "IPSOLVE";
		if (args.length > 1)
			algorithm = args[1];

		long startTime;
		long endTime;
		ArrayList<Node> solution = new ArrayList<Node>();
		System.out.println("done..");
		// Timing starts after parsing and pruning, so only the chosen algorithm is measured.
		startTime = System.currentTimeMillis();
		if (algorithm.equals("GREEDY")) {
			System.out.println("Greedy heuristic:");
			solution = graph.solveSetCoveringProblemGreedyActive(new ActiveCardinalityComparator());
		} else if (algorithm.equals("GREEDYMAX")) {
			System.out.println("Greedy heuristic:");
			// GREEDYMAX requires args[2] as an integer passed to the greedy solver; without it the
			// array access throws.
			solution = graph.solveSetCoveringProblemGreedyActive(new ActiveCardinalityComparator(),
					Integer.parseInt(args[2]));
		} else if (algorithm.equals("GREEDYEHCOVERAGE")) {
			System.out.println("Greedy heuristic:");

			// Defaults for the enhanced coverage comparator when args[2] and args[3] are absent:
			// 100 and 1.
			int c = 100;
			int sc = 1;

			if (args.length > 2)
				c = Integer.parseInt(args[2]);
			if (args.length > 3)
				sc = Integer.parseInt(args[3]);
			System.out.println("scov " + c + " smcov " + sc);
			solution = graph.solveSetCoveringProblemGreedyActive(new EnhancedCoverageComparator(c, sc));

		} else if (algorithm.equals("IPLP")) {
			// write to file

			LinearProgram clp = graph.getSetCoverLinearProgram(1);
			// The LP branches only write a CPLEX file; solution stays empty and write errors are
			// reported.
			FileWriter outwriter;
			try {
				outwriter = new FileWriter(new File(args[0] + "_IP.lp"));
				outwriter.write(clp.convertToCPLEX().toString());
				outwriter.close();

			} catch (Exception e) {
				System.out.println("Cannot write file " + args[0] + "_IP.lp");
			}
		} else if (algorithm.equals("MCLP")) {
			// write to file

			LinearProgram clp = graph.getSetCoverLinearProgramMulticover();
			FileWriter outwriter;
			try {
				outwriter = new FileWriter(new File(args[0] + "_IPMC.lp"));
				outwriter.write(clp.convertToCPLEX().toString());
				outwriter.close();
			} catch (Exception e) {
				System.out.println("Cannot write file " + args[0] + "_IPMC.lp");
			}
		} else if (algorithm.equals("MMCLP")) {
			// write to file
			int mc = graph.getNumberOfRightNodes();
			if (args.length > 2)
				mc = Integer.parseInt(args[2]);

			LinearProgram clp = graph.getDualCoverLinearProgram(mc);
			FileWriter outwriter;
			try {
				outwriter = new FileWriter(new File(args[0] + "_IPMMC_" + mc + ".lp"));
				outwriter.write(clp.convertToCPLEX().toString());
				outwriter.close();
			} catch (Exception e) {
				System.out.println("Cannot write file " + args[0] + "_IPMMC_" + mc + ".lp");
			}
		} else {
			if (algorithm.equals("IPHEURCPLEXSOLVE")) {
                if (args.length > 2)
                    Integer.parseInt(args[2]);
				LinearProgramSolver solver = SolverFactory.getSolver("CPLEX");
				System.out.println("Solving relaxed ILP..");
				solution = graph.solveCoveringProblemLPApproximation(solver);
			} else if (algorithm.equals("IPMCSOLVE")) {
				LinearProgramSolver solver = SolverFactory.getSolver("CPLEX");
				System.out.println("Solving relaxed ILP..");
				solution = graph.solveCoveringProblemLPMulticover(solver);
			} else if (algorithm.equals("IPSOLVE")) {
				int scov = 1;

				String solv = "default";
				if (args.length > 2)
					solv = args[2];
				if (args.length > 3)
					scov = Integer.parseInt(args[3]);
				// A solver name of "default" uses SolverFactory.newDefault; any other name is
				// looked up with getSolver, and args[3] sets scov, which starts at 1.
				solution = graph
						.solveCoveringProblemLP(solv.equals("default") ? SolverFactory.newDefault() : SolverFactory.getSolver(solv), scov);
			} else if (algorithm.equals("IPSOLVEMAX")) {
				int scov = 1;
				String solv = "default";
				if (args.length > 2)
					solv = args[2];
				if (args.length > 3)
					scov = Integer.parseInt(args[3]);
				LinearProgramSolver solver = solv.equals("default") ? SolverFactory.newDefault()
						: SolverFactory.getSolver(solv);

				// An optional args[4] is applied as the solver's time limit before solving.
				if (args.length > 4) {
					int tc = Integer.parseInt(args[4]);
					System.out.println("time limit:" + tc);
					solver.setTimeconstraint(tc);
				}

				solution = graph.solveDenseCoveringProblemLP(solver, scov);
			} else if (algorithm.equals("IPSOLVEDUAL")) {
				// As in MMCLP, the bound defaults to the protein count, but here args[3] overrides
				// it because args[2] names the solver.
				int mc = graph.getNumberOfRightNodes();
				String solv = "default";
				if (args.length > 2)
					solv = args[2];
				if (args.length > 3)
					mc = Integer.parseInt(args[3]);
				LinearProgramSolver solver = solv.equals("default") ? SolverFactory.newDefault()
						: SolverFactory.getSolver(solv);

				if (args.length > 4) {
					int tc = Integer.parseInt(args[4]);
					System.out.println("time limit:" + tc);
					solver.setTimeconstraint(tc);
				}

				solution = graph.solveDualCoveringProblemLP(solver, mc);
			} else {
				// Any unrecognised algorithm is taken as the path of a solution file; its lines
				// are joined with spaces and resolved to nodes, and a missing file leaves the
				// solution empty.
				String s = "";

				System.out.println("Checking solution.. " + args[1]);
				File f = new File(args[1]);

				if (f.exists()) {
					try {
						BufferedReader re = new BufferedReader(new FileReader(f));
						line = re.readLine();
						s = "";

						while (line != null) {
							s += " " + line;
							line = re.readLine();
						}
						re.close();
						solution = graph.getNodeSet(s);
					} catch (Exception e) {
						System.out.print(e);
					}

				}
			}

		}
		endTime = System.currentTimeMillis();
		System.out.println(solution.size());
		// Integer division truncates to whole seconds, so 1999 ms prints 0 and 2500 ms prints 2.
		System.out.println("elapsed time: " + ((endTime - startTime) / 1000) + " seconds");
		// The returned counts are not used here; checksolution itself prints and writes the
		// results.
		checksolution(graph, solution, args);

	}

	/**
	 * Prints all nodes on one line separated by spaces, then ends the line.
	 */
	public static void printNodeList(ArrayList<Node> nl) {
		for (Node n : nl)
			System.out.print(n + " ");
		System.out.println();
	}

	/**
	 * Parses the same file format as main but labels each edge with the full peptide and returns
	 * the graph after printing the analysis, without pruning robinson antibodies; an unreadable
	 * file exits the process.
	 */
	public static BipartiteGraph readCombinationFile(String f) {
		BufferedReader indata;
		File infile;
		String line;
		String[] tokens;
		BipartiteGraph graph;

		// read tab separated peptide to protein file with following format:
		// peptide\tprotein\tterminus+length\n
		infile = new File(f);
		indata = null;
		graph = new BipartiteGraph();
		try {
			indata = new BufferedReader(new FileReader(infile));
		} catch (Exception e) {
			System.out.print("Cannot read file " + f);

		}
		if (indata == null) {
			System.exit(-1);
		}
		line = ""; // initialize line variable

		try {
			line = indata.readLine();
			if (line == null)
				indata.close();
		} catch (Exception e) {
			System.out.print("Cannot first line in file " + f);
		}

		while (line != null) {
			tokens = line.split("\t");
			String eiwit = tokens[1];
			String leftstring = ""; // bevat de directie gerepresenteerd
			// als lengte en terminus
			int setlength = Integer.parseInt(tokens[2].substring(1, 2));
			if (tokens[2].charAt(0) == 'N')
				if (tokens[0].length() > setlength)
					leftstring = "|" + tokens[0].substring(0, setlength);
				else {
					leftstring = "";
				}
			else /* C-terminal */ if (tokens[0].length() > setlength)
				leftstring = tokens[0].substring(tokens[0].length() - setlength) + "|";
			else {
				leftstring = "";
			}
			if (tokens[0].length() > setlength) {
				// addEdgeSecure's result takes the peptide as its label, so the terminal string on
				// the left node can be traced back to the peptide it came from.
				graph.addEdgeSecure(leftstring, eiwit).setLabel(tokens[0]);
			}
			try {
				line = indata.readLine();
				if (line == null)
					indata.close();
			} catch (Exception e) {
				System.out.print("Cannot first line in file " + f);
			}

		}

		System.out.println("Problem analysis");
		System.out.println("\ttotal proteins: " + graph.getNumberOfRightNodes());
		System.out.println("\ttotal antibodies: " + graph.getNumberOfLeftNodes());

		ArrayList<Node> robinsonAntibodies = graph.getLeftNodeWithCardinality(0, 1);
		System.out.println("\trobinson antibodies: " + robinsonAntibodies.size());

		ArrayList<Node> proteinsToCover = graph.getRightNodeWithCardinality(0, 1);
		System.out.println("\trobinson proteins: " + proteinsToCover.size());
		return graph;
	}

	/**
	 * One node per line via toString; a write error is reported.
	 */
	public static void writeNodeList(ArrayList<Node> al, String filename) {
		try {
			FileWriter fw = new FileWriter(new File(filename));

			for (Node epmn : al)
				fw.write(epmn + "\n");
			fw.close();
		} catch (Exception e) {
			System.out.println("Cannot write file " + filename);
		}

	}

	/**
	 * Reads a solution file and returns the nodes whose labels it lists.
	 */
	public ArrayList<Node> readSolutionFile(String filename, Graph graph) {
		BufferedReader re;
		String line;
		String s;

		System.out.println("Checking solution.. " + filename);
		File f = new File(filename);
		ArrayList<Node> solution = new ArrayList<Node>();
		if (f.exists()) {
			try {
				re = new BufferedReader(new FileReader(f));
				line = re.readLine();
				s = "";

				while (line != null) {
					s += " " + line;
					line = re.readLine();
				}
				re.close();
				System.out.println(s);
				solution = graph.getNodeSet(s);
			} catch (Exception e) {
				System.out.print(e);
			}
		}
		return solution;
	}
}
