/*
 * Runs the dense-subgraph programs and classes against graphs with known densities and checks what
 * they print, return and write. The two demo mains are run through
 * CombinationProgramsTest.runMain, which returns their printed lines. twoClusters builds a fixture
 * of 14 nodes and 34 edges that is used twice: once in memory for the extractor and partitioners,
 * and once written as a MatrixMarket file for the extractor program. The partitioners are built on
 * an extractor whose denseLargeSubgraph has already run.
 */
package nortenix.graph;

import nmi.assayoptimization.CombinationProgramsTest;
import nmi.assayoptimization.SandwichProgramsTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DenseSubgraphProgramsTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void edgePartitionerDemoPrintsLowestScoreFirst() {
		List<String> lines = CombinationProgramsTest.runMain(() -> DenseSubgraphEdgePartitioner.main(new String[0]));
		// The first two printed edges must come in this exact order, while the last two are
		// compared as a set, so their order does not matter.
		assertEquals(Arrays.asList("(A --> D)", "(B --> D)"), lines.subList(0, 2));
		assertEquals(new HashSet<String>(Arrays.asList("(A --> B)", "(B --> C)")), new HashSet<String>(lines.subList(2, 4)));
	}

	@Test
	public void shinglingDemoPrintsTwoLinesOf50() {
		List<String> lines = CombinationProgramsTest.runMain(() -> Shingling.main(new String[0]));
		// 102 lines are two header lines plus two blocks of 50 values: "Shingle1" at index 0, then
		// 50 values, then "Shingle2" at index 51.
		assertEquals(102, lines.size());
		assertEquals("Shingle1", lines.get(0));
		assertEquals("Shingle2", lines.get(51));
		for (String v : lines.subList(52, 102))
			assertTrue(Integer.parseInt(v) >= 0);
	}

	/** Two K6 (nodes 1-6 and 7-12) joined by the paths 1-13-7 and 2-14-8. */
	private static Graph twoClusters() {
		Graph g = new Graph();
		// c takes only the values 0 and 6, which offsets the second K6 to nodes 7-12.
		for (int c = 0; c <= 6; c += 6)
			for (int i = 1; i <= 6; i++)
				for (int j = i + 1; j <= 6; j++)
					g.addEdgeSecure("" + (c + i), "" + (c + j));
		g.addEdgeSecure("1", "13");
		g.addEdgeSecure("13", "7");
		g.addEdgeSecure("2", "14");
		g.addEdgeSecure("14", "8");
		return g;
	}

	@Test
	public void denseSubgraphKeepsBothClustersAndPartitionersCutTheLowestShare() throws Exception {
		Graph g = twoClusters();
		GlobalDenseSubgraphExtractor andersen = new GlobalDenseSubgraphExtractor();
		Graph dense = andersen.denseLargeSubgraph(g);
		// one K6 and both K6 have the same density 2.5: the larger prefix wins
		assertEquals(12, dense.getNumberNodes());
		assertEquals(30, dense.getNumberEdges());
		// The ordering holds all 14 nodes, including 13 and 14, which the dense result leaves out.
		assertEquals(14, andersen.getOrdering().size());

		DenseSubgraphNodePartitioner nodes = new DenseSubgraphNodePartitioner(1, 5.0, 0.5, andersen, "");
		DenseSubgraphEdgePartitioner edges = new DenseSubgraphEdgePartitioner(2, 5.0, 0.5, andersen);
		for (DenseSubgraphPartitioner p : Arrays.asList(nodes, edges)) {
			// denseSubgraphs is called through the concrete variable that p refers to.
			ArrayList<Graph> parts = p == nodes ? nodes.denseSubgraphs(g) : edges.denseSubgraphs(g);
			assertEquals(2, parts.size());
			// Each part is one K6 with 15 edges over 6 nodes, so every density and their mean is
			// 2.5.
			assertEquals(2.5, DenseSubgraphPartitioner.computeSubGraphMean(parts), 1e-9);
			assertEquals(12, p.getCuttedGraph().getNumberNodes());
			// 2/14 matches the two nodes (13 and 14) that are dropped from the 14-node ordering to
			// leave the 12 nodes of the cut graph.
			assertEquals(2.0 / 14, p.getPercentile(), 1e-9);
		}
		// The partitioners must leave the input graph unchanged at 30 K6 edges plus 4 path edges.
		assertEquals(34, g.getNumberEdges());

		// K5 with node 6 hanging on 1: the densest prefix is 5 of 6 nodes, so the lowest sixth is cut
		Graph hanging = new Graph();
		for (int i = 1; i <= 5; i++)
			for (int j = i + 1; j <= 6; j++)
				if (j < 6 || i == 1)
					hanging.addEdgeSecure("" + i, "" + j);
		andersen = new GlobalDenseSubgraphExtractor();
		andersen.denseLargeSubgraph(hanging);
		nodes = new DenseSubgraphNodePartitioner(1, 5.0, 0.5, andersen, "");
		nodes.denseSubgraphs(hanging);
		assertEquals(5, nodes.getCuttedGraph().getNumberNodes());
	}

	@Test
	public void extractorProgramWritesOutputInWorkingDirectory() throws Exception {
		File dir = tmp.getRoot();
		FileWriter fw = new FileWriter(new File(dir, "randomgraph26"));
		// The header declares a 14 by 14 pattern matrix with 34 entries, which matches the
		// fixture.
		fw.write("%%MatrixMarket matrix coordinate pattern general\n14 14 34\n");
		Graph g = twoClusters();
		// One line is written per outbound neighbour of each node.
		for (Node n : g.getNodes().values())
			for (Node m : n.getOutboundNodes())
				fw.write(n + " " + m + "\n");
		fw.close();

		// The program runs with the temporary folder as its working directory, so its output files
		// land next to the input.
		SandwichProgramsTest.runIn(dir, DenseSubgraphExtractorTest.class);

		String out = new String(Files.readAllBytes(new File(dir, "randomgraph26_output.txt").toPath()));
		// The numbers are 14 nodes, 34 edges, 34/14 rounded to 2.429, then 12 nodes, 30 edges and
		// 2.5 for the dense part, and two parts of density 2.5.
		assertTrue(out, out.startsWith("randomgraph26 14 34 2.429 12 30 2.5 2 2.5 12 30 2.5 2 ("));
		assertTrue(out, out.endsWith(") 2.5 "));
		// Each scoring file has one "2.5 " line per K6 part.
		for (String kind : new String[] { "node", "edge" })
			assertEquals(Arrays.asList("2.5 ", "2.5 "),
					Files.readAllLines(new File(dir, "randomgraph26_" + kind + "-scoring_subgraph_densities.txt").toPath()));
	}
}
