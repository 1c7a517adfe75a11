package nortenix.graph;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.PriorityQueue;

/**
 * Finds the densest subgraph (most edges per node) by greedy peeling.
 */
public class GlobalDenseSubgraphExtractor extends DenseSubgraphExtractor {

	private ArrayList<Node> ordering = new ArrayList<Node>();

	public GlobalDenseSubgraphExtractor() {
	}

	public GlobalDenseSubgraphExtractor(String fileurl) {
		this.fileurl = fileurl;
	}

	/**
	 * Repeatedly removes a node of least remaining degree. The ordering is the reverse removal
	 * order, so the densest part of the graph comes first.
	 */
	public void coreOrdering(Graph graph) {
		ArrayList<Node> nodes = new ArrayList<Node>(graph.allNodes());
		HashMap<Node, Integer> index = new HashMap<Node, Integer>();
		int[] degree = new int[nodes.size()];
		boolean[] removed = new boolean[nodes.size()];
		// Entries are {degree, index}; an entry whose degree is out of date is skipped.
		PriorityQueue<int[]> queue = new PriorityQueue<int[]>(Math.max(1, nodes.size()),
				(x, y) -> x[0] != y[0] ? Integer.compare(x[0], y[0]) : Integer.compare(x[1], y[1]));
		for (int i = 0; i < nodes.size(); i++) {
			index.put(nodes.get(i), i);
			degree[i] = nodes.get(i).getCardinality();
			queue.add(new int[] { degree[i], i });
		}
		ArrayList<Node> order = new ArrayList<Node>();
		while (!queue.isEmpty()) {
			int[] top = queue.poll();
			int i = top[1];
			if (removed[i] || top[0] != degree[i])
				continue;
			removed[i] = true;
			order.add(nodes.get(i));
			for (Node m : nodes.get(i).getAdjacentNodes()) {
				int j = index.get(m);
				if (!removed[j]) {
					degree[j]--;
					queue.add(new int[] { degree[j], j });
				}
			}
		}
		Collections.reverse(order);
		ordering = order;
	}

	public ArrayList<Node> getOrdering() {
		return ordering;
	}

	/**
	 * Length k of the prefix of order with the most edges per node, counting the edges among
	 * the first k nodes through the nodes' own edge lists. Ties go to the longer prefix.
	 */
	static int densestPrefix(ArrayList<Node> order) {
		HashSet<Node> prefix = new HashSet<Node>();
		int best = 0;
		long bestEdges = 0;
		long edges = 0;
		for (int k = 1; k <= order.size(); k++) {
			Node n = order.get(k - 1);
			prefix.add(n);
			for (Node m : n.getAdjacentNodes())
				if (prefix.contains(m))
					edges++;
			if (best == 0 || edges * best >= bestEdges * k) {
				best = k;
				bestEdges = edges;
			}
		}
		return best;
	}

	/**
	 * Computes the ordering of graph and returns the subgraph induced by its densest prefix.
	 */
	public Graph denseLargeSubgraph(Graph graph) {
		coreOrdering(graph);
		HashSet<Node> prefix = new HashSet<Node>(ordering.subList(0, densestPrefix(ordering)));
		Graph dense = new Graph();
		for (Node n : prefix)
			for (Edge e : n.getEdgeList())
				if (e.getNode1() == n && prefix.contains(e.getNode2()))
					dense.addEdgeSecure(n.getLabel(), e.getNode2().getLabel());
		return dense;
	}
}
