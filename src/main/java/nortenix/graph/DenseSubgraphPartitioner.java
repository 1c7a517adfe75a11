package nortenix.graph;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

/**
 * Splits a graph into dense subgraphs: scores are pulsed out from the densest nodes, the
 * lowest-scored part is cut, and the connected components of the rest are the subgraphs.
 */
public abstract class DenseSubgraphPartitioner extends DenseSubgraphExtractor {

	protected GlobalDenseSubgraphExtractor andersen;
	protected Graph cuttedGraph;
	protected ArrayList<Graph> subgraphs;
	private int densestIndex;
	private int orderSize;
	private double percentile;

	public DenseSubgraphPartitioner(int pulse_range, double pulse_start_score, double pulse_decrement) {
		super(pulse_range, pulse_start_score, pulse_decrement);
	}

	/**
	 * Length of the densest prefix of order; kept for cutGraph.
	 */
	public int computeDensestIndex(ArrayList<Node> order) {
		orderSize = order.size();
		densestIndex = GlobalDenseSubgraphExtractor.densestPrefix(order);
		return densestIndex;
	}

	/**
	 * Cuts graph by the scores and keeps the connected components of the cut graph as the
	 * subgraphs.
	 */
	public Graph cutGraph(Graph graph, HashMap<String, Double> scores) {
		cuttedGraph = cutComponents(graph, scores, densestIndex);
		subgraphs = getConnectedComponents(cuttedGraph);
		return cuttedGraph;
	}

	/**
	 * The percentile is the share of ordered nodes outside the densest prefix. Returns the highest
	 * score within that lowest share of the scores, or minus infinity if the share holds none.
	 */
	public double computeMinimumScore(int densestIndex, HashMap<String, Double> scores) {
		percentile = 1.0 - (double) densestIndex / orderSize;
		ArrayList<Double> sorted = new ArrayList<Double>(scores.values());
		Collections.sort(sorted);
		int cut = (orderSize - densestIndex) * sorted.size() / orderSize;
		return cut == 0 ? Double.NEGATIVE_INFINITY : sorted.get(cut - 1);
	}

	protected abstract Graph cutComponents(Graph graph, HashMap<String, Double> scores, int densestIndex);

	/**
	 * Mean density (edges per node) of the subgraphs.
	 */
	public static double computeSubGraphMean(ArrayList<Graph> graphs) {
		double sum = 0;
		for (Graph g : graphs)
			sum += computeDensity(g.getNumberEdges(), g.getNumberNodes());
		return sum / graphs.size();
	}

	public Graph getCuttedGraph() {
		return cuttedGraph;
	}

	public double getPercentile() {
		return percentile;
	}
}
