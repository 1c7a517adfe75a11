package nortenix.graph;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Partitioner that scores nodes and cuts the lowest-scored nodes.
 */
public class DenseSubgraphNodePartitioner extends DenseSubgraphPartitioner {

	public DenseSubgraphNodePartitioner(int pulse_range, double pulse_start_score, double pulse_decrement, GlobalDenseSubgraphExtractor andersen, String fileurl) {
		super(pulse_range, pulse_start_score, pulse_decrement);
		this.andersen = andersen;
		this.fileurl = fileurl;
	}

	/**
	 * Each pulsed node (the densest ones, at least 30% of the graph) scores pulse_start_score and
	 * sends the pulse pulse_range hops out.
	 */
	private HashMap<String, Double> pulseNodes(Graph graph, ArrayList<Node> order, int densestIndex) {
		int pulsed = Math.max(densestIndex, (int) (graph.getNumberNodes() * 0.3));
		HashMap<String, Double> scores = new HashMap<String, Double>();
		for (Node n : graph.getNodes().values())
			scores.put(n.getLabel(), 0.0);
		for (int i = 0; i < pulsed; i++) {
			Node n = graph.getNode(order.get(i).getLabel());
			scores.put(n.getLabel(), scores.get(n.getLabel()) + pulse_start_score);
			recNodePulser(pulse_range, pulse_start_score, n, null, scores);
		}
		return scores;
	}

	/**
	 * Each neighbour (except the one the pulse came from) gets score divided by the sender's
	 * cardinality; the next hop goes on with score times pulse_decrement.
	 */
	private void recNodePulser(int range, double score, Node node, Node last, HashMap<String, Double> scores) {
		if (range == 0)
			return;
		for (Node n : node.getAdjacentNodes()) {
			if (n == last)
				continue;
			scores.put(n.getLabel(), scores.get(n.getLabel()) + score / node.getCardinality());
			recNodePulser(range - 1, score * pulse_decrement, n, node, scores);
		}
	}

	/**
	 * Removes from a clone every edge of the nodes with a score at or below the minimum score.
	 */
	@Override
	protected Graph cutComponents(Graph filteredGraph, HashMap<String, Double> scores, int densestIndex) {
		Graph clone = filteredGraph.clone();
		double minScore = computeMinimumScore(densestIndex, scores);
		for (Node n : filteredGraph.getNodes().values())
			if (scores.get(n.getLabel()) == null || scores.get(n.getLabel()) <= minScore)
				for (Edge e : n.getEdgeList())
					clone.removeEdge(e);
		return clone;
	}

	/**
	 * Uses the ordering of the given extractor, which must already be computed.
	 */
	public ArrayList<Graph> denseSubgraphs(Graph g) throws IOException {
		ArrayList<Node> nodeOrder = andersen.getOrdering();
		int densestIndex = computeDensestIndex(nodeOrder);
		cuttedGraph = cutGraph(g, pulseNodes(g, nodeOrder, densestIndex));
		cuttedGraph.removeCards();
		if (!fileurl.equals("") && subgraphs.size() > 1)
			DenseSubgraphExtractorTest.writeDensities(subgraphs, fileurl + "_node-scoring_subgraph_densities.txt");
		return subgraphs;
	}
}
