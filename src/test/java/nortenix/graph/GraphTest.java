/*
 * Checks that the cardinality queries of BipartiteGraph count nodes whose edge count lies in an
 * inclusive range, both over all edges and over active edges only.
 */
package nortenix.graph;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class GraphTest {

	@Test
	public void bipartiteCardinalityRangesIncludeBothEnds() {
		BipartiteGraph bg = new BipartiteGraph();
		bg.addEdgeSecure("|ACD", "NPQ|", "pep1", false);
		bg.addEdgeSecure("|ACD", "NPQ|", "pep2", true);
		bg.addEdgeSecure("|EFG", "P1");
		bg.addEdgeSecure("|EFG", "P2").setActive(false);
		// Both left nodes have two edges, so a range of 2 to 2 must include them.
		assertEquals(2, bg.getLeftNodeWithCardinality(2, 2).size());
		assertEquals(1, bg.getLeftNodeWithActiveCardinality(0, 1).size());
		assertEquals(2, bg.getRightNodeWithCardinality(1, 1).size());
		assertEquals(1, bg.getRightNodeWithActiveCardinality(0, 0).size());
	}
}
