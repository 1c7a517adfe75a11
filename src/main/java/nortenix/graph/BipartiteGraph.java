package nortenix.graph;

import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;

import nortenix.constraints.LinearBiggerThanEqualsConstraint;
import nortenix.constraints.LinearSmallerThanEqualsConstraint;
import nortenix.lpsolver.LinearProgramSolver;
import nortenix.problems.LinearProgram;
import nortenix.util.SparseVector;

/**
 * Graph with a left and a right node map. addEdgeSecure takes the left label first.
 */
public class BipartiteGraph extends Graph {

	protected HashMap<String, Node> nodesleft = new HashMap<String, Node>();
	protected HashMap<String, Node> nodesright = new HashMap<String, Node>();

	@Override
	protected Collection<Node> allNodes() {
		ArrayList<Node> all = new ArrayList<Node>(nodesleft.values());
		all.addAll(nodesright.values());
		return all;
	}

	private static Node getOrCreate(HashMap<String, Node> map, String label) {
		Node n = map.get(label);
		if (n == null) {
			n = new Node(label);
			map.put(label, n);
		}
		return n;
	}

	/**
	 * A new edge left --> right.
	 */
	@Override
	public Edge addEdgeSecure(String left, String right) {
		return connect(getOrCreate(nodesleft, left), getOrCreate(nodesright, right));
	}

	/**
	 * A new labelled edge between the left and the right node; a flipped edge runs right -->
	 * left, so node1 is always the capture and node2 the mark antibody.
	 */
	public Edge addEdgeSecure(String left, String right, String label, boolean flipped) {
		Node l = getOrCreate(nodesleft, left);
		Node r = getOrCreate(nodesright, right);
		Edge e = flipped ? connect(r, l) : connect(l, r);
		e.setLabel(label);
		return e;
	}

	/**
	 * Registers the node unless its label is already there; the existing node is kept.
	 */
	public void addLeftNode(Node n) {
		if (!nodesleft.containsKey(n.getLabel()))
			nodesleft.put(n.getLabel(), n);
	}

	public void addRightNode(Node n) {
		if (!nodesright.containsKey(n.getLabel()))
			nodesright.put(n.getLabel(), n);
	}

	/**
	 * Removes the node and its edges from its neighbours.
	 */
	public void removeLeftNode(Node n) {
		nodesleft.remove(n.getLabel());
		for (Edge e : n.getEdgeList())
			e.getOtherNode(n).getEdgeList().remove(e);
		n.getEdgeList().clear();
	}

	/**
	 * A left node first, else the right node of that label.
	 */
	@Override
	public Node getNode(String label) {
		Node n = nodesleft.get(label);
		return n != null ? n : nodesright.get(label);
	}

	/**
	 * The nodes of these labels; unknown labels are skipped.
	 */
	public ArrayList<Node> getNodeSet(ArrayList<String> labels) {
		ArrayList<Node> set = new ArrayList<Node>();
		for (String label : labels) {
			Node n = getNode(label);
			if (n != null)
				set.add(n);
		}
		return set;
	}

	public HashMap<String, Node> getNodesleft() {
		return nodesleft;
	}

	public HashMap<String, Node> getNodesright() {
		return nodesright;
	}

	public int getNumberOfLeftNodes() {
		return nodesleft.size();
	}

	public int getNumberOfRightNodes() {
		return nodesright.size();
	}

	/**
	 * Nodes whose (active) edge count lies in [min, max], both ends included, as a new list.
	 */
	private static ArrayList<Node> withCardinality(Collection<Node> nodes, int min, int max, boolean active) {
		ArrayList<Node> result = new ArrayList<Node>();
		for (Node n : nodes) {
			int c = active ? n.getActiveCardinality() : n.getCardinality();
			if (c >= min && c <= max)
				result.add(n);
		}
		return result;
	}

	public ArrayList<Node> getLeftNodeWithCardinality(int min, int max) {
		return withCardinality(nodesleft.values(), min, max, false);
	}

	public ArrayList<Node> getRightNodeWithCardinality(int min, int max) {
		return withCardinality(nodesright.values(), min, max, false);
	}

	public ArrayList<Node> getLeftNodeWithActiveCardinality(int min, int max) {
		return withCardinality(nodesleft.values(), min, max, true);
	}

	public ArrayList<Node> getRightNodeWithActiveCardinality(int min, int max) {
		return withCardinality(nodesright.values(), min, max, true);
	}

	public ArrayList<Node> solveSetCoveringProblemGreedyActive(Comparator<Node> comparator) {
		return solveSetCoveringProblemGreedyActive(comparator, Integer.MAX_VALUE);
	}

	/**
	 * Greedy set cover of the right nodes: takes the left node with active edges that is largest
	 * under the comparator and deactivates every edge of the right nodes it reaches, until no left
	 * node has an active edge or max nodes are taken. All edges are active again afterwards.
	 */
	public ArrayList<Node> solveSetCoveringProblemGreedyActive(Comparator<Node> comparator, int max) {
		ArrayList<Node> solution = new ArrayList<Node>();
		ArrayList<Node> candidates = new ArrayList<Node>(nodesleft.values());
		while (solution.size() < max) {
			Node best = null;
			for (Node n : candidates)
				if (n.getActiveCardinality() > 0 && (best == null || comparator.compare(n, best) > 0))
					best = n;
			if (best == null)
				break;
			candidates.remove(best);
			solution.add(best);
			for (Node covered : best.getActiveAdjacentNodes())
				covered.deactivateAllEdges();
		}
		activateAllEdges();
		return solution;
	}

	/**
	 * True when every right node with an edge (active or not) has a neighbour in the solution.
	 */
	public boolean isValidCovering(ArrayList<Node> solution) {
		HashSet<Node> covered = new HashSet<Node>();
		for (Node n : solution)
			covered.addAll(n.getAdjacentNodes());
		for (Node n : nodesright.values())
			if (n.getCardinality() > 0 && !covered.contains(n))
				return false;
		return true;
	}

	/**
	 * Writes "label<TAB>edges" per solution node, most edges first; a write error is printed.
	 */
	public void sortCovering(ArrayList<Node> solution, String filename) {
		ArrayList<Node> sorted = new ArrayList<Node>(solution);
		Collections.sort(sorted, new Comparator<Node>() {
			@Override
			public int compare(Node n1, Node n2) {
				return Integer.compare(n2.getCardinality(), n1.getCardinality());
			}
		});
		try {
			FileWriter fw = new FileWriter(filename);
			for (Node n : sorted)
				fw.write(n + "\t" + n.getCardinality() + "\n");
			fw.close();
		} catch (IOException e) {
			System.out.println("Could not write " + filename + ": " + e.getMessage());
		}
	}

	/**
	 * Binary program: minimise the number of chosen left nodes (variable i = i-th node of
	 * getNodesleft()) so that every right node is reached by min(k, its distinct neighbours).
	 */
	public LinearProgram getSetCoverLinearProgram(int k) {
		return getCoverLinearProgram(k, false, true);
	}

	/** The set cover program with every right node reached twice where it can be. */
	public LinearProgram getSetCoverLinearProgramMulticover() {
		return getSetCoverLinearProgram(2);
	}

	/**
	 * With dense, a left node costs 1 - edges/(all edges + 1): the fewest nodes first, then among
	 * those the ones with the most edges. Without binary, the LP relaxation.
	 */
	private LinearProgram getCoverLinearProgram(int k, boolean dense, boolean binary) {
		ArrayList<Node> abs = new ArrayList<Node>(nodesleft.values());
		HashMap<Node, Integer> index = new HashMap<Node, Integer>();
		SparseVector c = new SparseVector(abs.size(), abs.size());
		double edges = getNumberEdges() + 1.0;
		for (Node a : abs) {
			c.set(index.size(), dense ? 1.0 - a.getCardinality() / edges : 1.0);
			index.put(a, index.size());
		}
		LinearProgram lp = new LinearProgram(c);
		for (Node p : nodesright.values()) {
			HashSet<Node> cover = new HashSet<Node>(p.getAdjacentNodes());
			if (cover.isEmpty())
				continue;
			SparseVector row = new SparseVector(abs.size(), cover.size());
			for (Node a : cover)
				row.set(index.get(a), 1.0);
			lp.addConstraint(new LinearBiggerThanEqualsConstraint(row, Math.min(k, cover.size()),
					"Protein " + p.getLabel() + " covered"));
		}
		for (int i = 0; binary && i < abs.size(); i++)
			lp.setBinary(i);
		lp.setMinProblem(true);
		return lp;
	}

	/**
	 * Binary maximum coverage: variables are the left nodes (getNodesleft() order), then the right
	 * nodes (getNodesright() order); a right node counts only if a chosen neighbour reaches it, at
	 * most mc left nodes are chosen. Each chosen left node costs 1/(left nodes + 1), so fewer nodes
	 * win only between equal coverages.
	 */
	public LinearProgram getDualCoverLinearProgram(int mc) {
		ArrayList<Node> abs = new ArrayList<Node>(nodesleft.values());
		int n = abs.size();
		int dimension = n + nodesright.size();
		HashMap<Node, Integer> index = new HashMap<Node, Integer>();
		double[] c = new double[dimension];
		double[] budget = new double[dimension];
		for (Node a : abs) {
			c[index.size()] = -1.0 / (n + 1);
			budget[index.size()] = 1.0;
			index.put(a, index.size());
		}
		for (int j = n; j < dimension; j++)
			c[j] = 1.0;
		LinearProgram lp = new LinearProgram(c);
		int j = n;
		for (Node p : nodesright.values()) {
			SparseVector row = new SparseVector(dimension, p.getCardinality() + 1);
			for (Node a : p.getAdjacentNodes())
				row.set(index.get(a), 1.0);
			row.set(j, -1.0);
			lp.addConstraint(new LinearBiggerThanEqualsConstraint(row, 0.0, "Protein " + p.getLabel() + " covered"));
			j++;
		}
		lp.addConstraint(new LinearSmallerThanEqualsConstraint(budget, mc, "at most " + mc));
		for (int i = 0; i < dimension; i++)
			lp.setBinary(i);
		lp.setMinProblem(false);
		return lp;
	}

	/** The left nodes whose variable (the first ones, in getNodesleft() order) exceeds threshold. */
	private ArrayList<Node> pickLeftNodes(double[] x, double threshold) {
		ArrayList<Node> solution = new ArrayList<Node>();
		int i = 0;
		for (Node a : nodesleft.values())
			if (x[i++] > threshold)
				solution.add(a);
		return solution;
	}

	public ArrayList<Node> solveCoveringProblemLP(LinearProgramSolver solver, int scov) {
		return pickLeftNodes(solver.solve(getSetCoverLinearProgram(scov)), 0.99);
	}

	/**
	 * Solves the LP relaxation and keeps every left node with a value of at least 1/f, f the most
	 * distinct neighbours of a right node; this is always a cover, at most f times the optimum.
	 */
	public ArrayList<Node> solveCoveringProblemLPApproximation(LinearProgramSolver solver) {
		int f = 1;
		for (Node p : nodesright.values())
			f = Math.max(f, new HashSet<Node>(p.getAdjacentNodes()).size());
		return pickLeftNodes(solver.solve(getCoverLinearProgram(1, false, false)), 1.0 / f - 1e-6);
	}

	public ArrayList<Node> solveCoveringProblemLPMulticover(LinearProgramSolver solver) {
		return pickLeftNodes(solver.solve(getSetCoverLinearProgramMulticover()), 0.99);
	}

	public ArrayList<Node> solveDenseCoveringProblemLP(LinearProgramSolver solver, int scov) {
		return pickLeftNodes(solver.solve(getCoverLinearProgram(scov, true, true)), 0.99);
	}

	public ArrayList<Node> solveDualCoveringProblemLP(LinearProgramSolver solver, int mc) {
		return pickLeftNodes(solver.solve(getDualCoverLinearProgram(mc)), 0.99);
	}

	/**
	 * The active edges as a Matrix Market coordinate matrix over all nodes (left nodes first,
	 * numbered from 1): entry (i, j) counts the active edges from node i to node j.
	 */
	public String toMTX() {
		HashMap<Node, Integer> index = new HashMap<Node, Integer>();
		Collection<Node> all = allNodes();
		for (Node n : all)
			index.put(n, index.size() + 1);
		LinkedHashMap<String, Integer> entries = new LinkedHashMap<String, Integer>();
		for (Node n : all)
			for (Edge e : n.getEdgeList())
				if (e.getNode1() == n && e.isActive()) {
					String key = index.get(n) + " " + index.get(e.getNode2());
					Integer count = entries.get(key);
					entries.put(key, count == null ? 1 : count + 1);
				}
		StringBuilder sb = new StringBuilder("%%MatrixMarket matrix coordinate integer general\n");
		sb.append(all.size()).append(' ').append(all.size()).append(' ').append(entries.size()).append('\n');
		for (Map.Entry<String, Integer> entry : entries.entrySet())
			sb.append(entry.getKey()).append(' ').append(entry.getValue()).append('\n');
		return sb.toString();
	}
}
