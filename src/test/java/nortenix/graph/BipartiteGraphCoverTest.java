package nortenix.graph;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import nortenix.lpsolver.LinearProgramSolver;
import nortenix.lpsolver.SolverFactory;
import nortenix.util.SparseMatrix;

public class BipartiteGraphCoverTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/** A reaches P1-P4, B reaches P1, P2, P5 and C reaches P3, P4, P6: greedy takes 3, the optimum is B and C. */
	private static BipartiteGraph trap() {
		BipartiteGraph g = new BipartiteGraph();
		for (String p : new String[] { "P1", "P2", "P3", "P4" })
			g.addEdgeSecure("A", p);
		for (String p : new String[] { "P1", "P2", "P5" })
			g.addEdgeSecure("B", p);
		for (String p : new String[] { "P3", "P4", "P6" })
			g.addEdgeSecure("C", p);
		return g;
	}

	private static HashSet<String> labels(ArrayList<Node> nodes) {
		HashSet<String> set = new HashSet<String>();
		for (Node n : nodes)
			set.add(n.getLabel());
		return set;
	}

	private static HashSet<String> set(String... labels) {
		return new HashSet<String>(Arrays.asList(labels));
	}

	@Test
	public void greedyTakesTheLargestUntilCoveredAndValidityUsesAllEdges() {
		BipartiteGraph g = trap();
		ArrayList<Node> greedy = g.solveSetCoveringProblemGreedyActive(new ActiveCardinalityComparator());
		assertEquals("A", greedy.get(0).getLabel());
		assertEquals(set("A", "B", "C"), labels(greedy));
		// the edges are active again, and validity does not depend on them
		assertEquals(4, g.getNode("A").getActiveCardinality());
		assertTrue(g.isValidCovering(greedy));
		g.getNode("P5").deactivateAllEdges();
		assertTrue(g.isValidCovering(greedy));

		ArrayList<Node> one = g.solveSetCoveringProblemGreedyActive(new ActiveCardinalityComparator(), 1);
		assertEquals(set("A"), labels(one));
		assertFalse(g.isValidCovering(one));
		assertFalse(g.isValidCovering(g.getNodeSet("A B")));
		assertTrue(g.isValidCovering(g.getNodeSet("B C")));
		// P6 loses its only antibody, so it needs no cover
		g.removeLeftNode(g.getNode("C"));
		assertTrue(g.isValidCovering(g.getNodeSet("A B")));
	}

	@Test
	public void integerProgramsGiveMinimumAndBudgetedCovers() {
		LinearProgramSolver solver = SolverFactory.newDefault();
		BipartiteGraph g = trap();
		assertEquals(set("B", "C"), labels(g.solveCoveringProblemLP(solver, 1)));
		assertEquals(set("B", "C"), labels(g.solveCoveringProblemLPApproximation(solver)));
		assertEquals(set("B", "C"), labels(g.solveDualCoveringProblemLP(solver, g.getNumberOfRightNodes())));
		// one antibody may be chosen: the one that reaches the most proteins
		assertEquals(set("A"), labels(g.solveDualCoveringProblemLP(solver, 1)));
		// twice where possible: P1-P4 have two antibodies each
		assertEquals(set("A", "B", "C"), labels(g.solveCoveringProblemLPMulticover(solver)));
		assertEquals(set("A", "B", "C"), labels(g.solveCoveringProblemLP(solver, 5)));

		// X and Y each cover Q1 and Q2; Y has one more peptide edge, so the dense cover takes Y
		BipartiteGraph d = new BipartiteGraph();
		d.addEdgeSecure("Y", "Q1");
		d.addEdgeSecure("X", "Q1");
		d.addEdgeSecure("X", "Q2");
		d.addEdgeSecure("Y", "Q2");
		d.addEdgeSecure("Y", "Q2");
		assertEquals(set("Y"), labels(d.solveDenseCoveringProblemLP(solver, 1)));
		assertEquals(1, d.solveCoveringProblemLP(solver, 1).size());
	}

	@Test
	public void toMTXCountsActiveEdgesAndReadsBack() throws Exception {
		BipartiteGraph g = new BipartiteGraph();
		g.addEdgeSecure("|AB", "CD|");
		g.addEdgeSecure("|AB", "CD|");
		g.addEdgeSecure("|AB", "EF|", "PEP", true);
		g.addEdgeSecure("|GH", "EF|").setActive(false);
		String mtx = g.toMTX();
		assertTrue(mtx.startsWith("%%MatrixMarket matrix coordinate integer general\n4 4 2\n"));

		File f = tmp.newFile("g.mtx");
		FileWriter fw = new FileWriter(f);
		fw.write(mtx);
		fw.close();
		SparseMatrix m = SparseMatrix.readMTX(f.getPath());
		assertEquals(4, m.getNumRows());
		ArrayList<Node> order = new ArrayList<Node>(g.allNodes());
		int ab = order.indexOf(g.getNode("|AB"));
		int cd = order.indexOf(g.getNode("CD|"));
		int ef = order.indexOf(g.getNode("EF|"));
		assertEquals(2.0, m.getRow(ab).get(cd), 0);
		assertEquals(1.0, m.getRow(ef).get(ab), 0);
		assertEquals(0, m.getRow(order.indexOf(g.getNode("|GH"))).getIndices().length);
		assertEquals(2, GraphMiner.getGraph(m).getNumberEdges());
	}
}
