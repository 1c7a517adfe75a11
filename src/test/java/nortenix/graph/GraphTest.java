package nortenix.graph;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class GraphTest {

	@Test
	public void edgesAreDirectedParallelAndListedAtBothEnds() {
		Graph g = new Graph();
		Edge first = g.addEdgeSecure("D", "A");
		Edge second = g.addEdgeSecure("D", "A");
		first.setActive(false);
		Node a = g.getNode("A");
		Node d = g.getNode("D");

		assertNotSame(first, second);
		assertEquals(2, g.getNumberNodes());
		assertEquals(2, g.getNumberEdges());
		assertEquals(2, a.getCardinality());
		assertEquals(1, a.getActiveCardinality());
		assertEquals(Arrays.asList(d, d), a.getAdjacentNodes());
		assertEquals(Arrays.asList(d), a.getActiveAdjacentNodes());
		assertEquals(Arrays.asList(d, d), a.getInboundNodes());
		assertTrue(a.getOutboundNodes().isEmpty());
		assertTrue(g.hasEdge("D", "A"));
		assertFalse(g.hasEdge("A", "D"));
		assertSame(first, g.getEdge("A", "D"));
		assertNull(g.getEdge("A", "X"));
		assertEquals("(A --> D)", first.toNormalizedString());

		// deactivating at one end is seen at the other
		d.deactivateAllEdges();
		assertEquals(0, a.getActiveCardinality());
		g.activateAllEdges();
		assertEquals(2, a.getActiveCardinality());
	}

	@Test
	public void cloneIsDeepAndRemoveEdgeMatchesByLabels() {
		Graph g = new Graph();
		g.addEdgeSecure("a", "b").setLabel("x");
		g.addEdgeSecure("b", "c").setActive(false);
		Graph copy = g.clone();

		assertNotSame(g.getNode("a"), copy.getNode("a"));
		assertEquals("x", copy.getEdge("a", "b").getLabel());
		assertFalse(copy.getEdge("b", "c").isActive());
		assertTrue(copy.hasEdge("b", "c"));

		// an edge of the original removes its twin from the copy only
		copy.removeEdge(g.getEdge("b", "c"));
		assertEquals(1, copy.getNumberEdges());
		assertEquals(2, g.getNumberEdges());
		assertEquals(0, copy.getNode("c").getCardinality());
		copy.removeCards();
		assertEquals(2, copy.getNumberNodes());
		assertEquals(1, DenseSubgraphExtractor.getConnectedComponents(copy).size());
		assertEquals(Arrays.asList(copy.getNode("b"), copy.getNode("a")), copy.getNodeSet(" b  nope\ta"));
	}

	@Test
	public void bipartiteOrientationRangesAndNodes() {
		BipartiteGraph bg = new BipartiteGraph();
		Node kept = new Node("|ACD");
		bg.addLeftNode(kept);
		bg.addLeftNode(new Node("|ACD"));
		assertSame(kept, bg.getNodesleft().get("|ACD"));

		Edge plain = bg.addEdgeSecure("|ACD", "NPQ|", "pep1", false);
		Edge flipped = bg.addEdgeSecure("|ACD", "NPQ|", "pep2", true);
		assertSame(kept, plain.getNode1());
		assertSame(kept, flipped.getNode2());
		assertEquals("pep2", flipped.getLabel());
		assertSame(bg.getNode("NPQ|"), flipped.getNode1());
		assertEquals(Arrays.asList(bg.getNode("NPQ|")), kept.getOutboundNodes());

		bg.addEdgeSecure("|EFG", "P1");
		bg.addEdgeSecure("|EFG", "P2").setActive(false);
		// ranges include both ends
		assertEquals(2, bg.getLeftNodeWithCardinality(2, 2).size());
		assertEquals(1, bg.getLeftNodeWithActiveCardinality(0, 1).size());
		assertEquals(2, bg.getRightNodeWithCardinality(1, 1).size());
		assertEquals(1, bg.getRightNodeWithActiveCardinality(0, 0).size());
		assertEquals(5, bg.getNumberNodes());

		bg.removeLeftNode(kept);
		assertEquals(1, bg.getNumberOfLeftNodes());
		assertEquals(0, bg.getNode("NPQ|").getCardinality());
	}

	@Test
	public void nodeOrderingUsesComparatorOrActiveCardinality() {
		Graph g = new Graph();
		g.addEdgeSecure("a", "x");
		g.addEdgeSecure("b", "x");
		g.addEdgeSecure("b", "y");
		g.addEdgeSecure("c", "y").setActive(false);
		Node a = g.getNode("a"), b = g.getNode("b"), c = g.getNode("c");
		ArrayList<Node> nodes = new ArrayList<Node>(Arrays.asList(b, a, c));
		Collections.sort(nodes);
		assertEquals(Arrays.asList(c, a, b), nodes);

		// edges towards the subset only: a reaches x, c is inactive
		SubsetActiveCardinalityComparator subset = new SubsetActiveCardinalityComparator(
				new java.util.HashSet<Node>(Arrays.asList(g.getNode("x"))));
		assertEquals(0, subset.compare(a, b));
		assertTrue(subset.compare(c, a) < 0);
		// 3 * active + 1 * inactive: c scores 1, a scores 3
		assertTrue(new EnhancedCoverageComparator(3, 1).compare(c, a) < 0);
		assertTrue(new ActiveCardinalityComparator().compare(b, a) > 0);
	}
}
