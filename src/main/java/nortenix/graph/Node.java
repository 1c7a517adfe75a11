package nortenix.graph;

import java.util.ArrayList;
import java.util.Comparator;

/**
 * A labelled node. Its edge list holds every incident edge, whichever end the node is on.
 * Equality is identity.
 */
public class Node implements Comparable<Node> {

	private final String label;
	private final ArrayList<Edge> edges = new ArrayList<Edge>();
	private Comparator<Node> comparator;

	public Node(String label) {
		this.label = label;
	}

	public String getLabel() {
		return label;
	}

	/**
	 * Live list of all incident edges; change it only through the graph.
	 */
	public ArrayList<Edge> getEdgeList() {
		return edges;
	}

	public int getCardinality() {
		return edges.size();
	}

	public int getActiveCardinality() {
		int count = 0;
		for (Edge e : edges)
			if (e.isActive())
				count++;
		return count;
	}

	public void setComparator(Comparator<Node> comparator) {
		this.comparator = comparator;
	}

	/**
	 * Uses the comparator set on this node; without one, ascending active cardinality.
	 */
	@Override
	public int compareTo(Node o) {
		if (comparator != null)
			return comparator.compare(this, o);
		return Integer.compare(getActiveCardinality(), o.getActiveCardinality());
	}

	public void activateAllEdges() {
		for (Edge e : edges)
			e.setActive(true);
	}

	public void deactivateAllEdges() {
		for (Edge e : edges)
			e.setActive(false);
	}

	/**
	 * The other end of every incident edge, one entry per edge.
	 */
	public ArrayList<Node> getAdjacentNodes() {
		ArrayList<Node> adjacent = new ArrayList<Node>();
		for (Edge e : edges)
			adjacent.add(e.getOtherNode(this));
		return adjacent;
	}

	public ArrayList<Node> getActiveAdjacentNodes() {
		ArrayList<Node> adjacent = new ArrayList<Node>();
		for (Edge e : edges)
			if (e.isActive())
				adjacent.add(e.getOtherNode(this));
		return adjacent;
	}

	/**
	 * node1 of every edge whose node2 is this node, active or not.
	 */
	public ArrayList<Node> getInboundNodes() {
		ArrayList<Node> inbound = new ArrayList<Node>();
		for (Edge e : edges)
			if (e.getNode2() == this)
				inbound.add(e.getNode1());
		return inbound;
	}

	/**
	 * node2 of every edge whose node1 is this node, active or not.
	 */
	public ArrayList<Node> getOutboundNodes() {
		ArrayList<Node> outbound = new ArrayList<Node>();
		for (Edge e : edges)
			if (e.getNode1() == this)
				outbound.add(e.getNode2());
		return outbound;
	}

	@Override
	public String toString() {
		return label;
	}
}
