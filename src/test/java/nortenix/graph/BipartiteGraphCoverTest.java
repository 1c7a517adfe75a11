package nortenix.graph;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;

import nortenix.lpsolver.LinearProgramSolver;
import nortenix.lpsolver.SolverFactory;

public class BipartiteGraphCoverTest {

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
	public void validityUsesAllEdgesAndIgnoresProteinsWithoutAntibody() {
		BipartiteGraph g = trap();
		g.getNode("B").deactivateAllEdges();
		assertTrue(g.isValidCovering(g.getNodeSet("B C")));
		assertFalse(g.isValidCovering(g.getNodeSet("A B")));
		// P6 loses its only antibody, so it needs no cover
		g.removeLeftNode(g.getNode("C"));
		assertTrue(g.isValidCovering(g.getNodeSet("A B")));
	}

	@Test
	public void multiCoverAndDenseCover() {
		LinearProgramSolver solver = SolverFactory.newDefault();
		// five times where possible: every antibody is needed
		assertEquals(set("A", "B", "C"), labels(trap().solveCoveringProblemLP(solver, 5)));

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
	public void toMTXCountsActiveEdges() {
		BipartiteGraph g = new BipartiteGraph();
		g.addEdgeSecure("|AB", "CD|");
		g.addEdgeSecure("|AB", "CD|");
		g.addEdgeSecure("|AB", "EF|", "PEP", true);
		g.addEdgeSecure("|GH", "EF|").setActive(false);
		String mtx = g.toMTX();
		assertTrue(mtx, mtx.startsWith("%%MatrixMarket matrix coordinate integer general\n4 4 2\n") && mtx.contains(" 2\n"));
	}
}
