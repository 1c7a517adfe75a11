package nortenix.graph;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Directed graph with labelled nodes. Parallel edges are allowed; every edge is listed at both
 * of its ends.
 */
public class Graph {

	protected HashMap<String, Node> nodes = new HashMap<String, Node>();

	/**
	 * All nodes of the graph; BipartiteGraph keeps its nodes in two maps.
	 */
	protected Collection<Node> allNodes() {
		return nodes.values();
	}

	private Node getOrCreate(String label) {
		Node n = nodes.get(label);
		if (n == null) {
			n = new Node(label);
			nodes.put(label, n);
		}
		return n;
	}

	/**
	 * Adds a new active edge a --> b, creating missing nodes and reusing existing ones. Never
	 * merges with an existing edge.
	 */
	public Edge addEdgeSecure(String a, String b) {
		return connect(getOrCreate(a), getOrCreate(b));
	}

	protected static Edge connect(Node a, Node b) {
		Edge e = new Edge(a, b);
		a.getEdgeList().add(e);
		if (b != a)
			b.getEdgeList().add(e);
		return e;
	}

	public Node getNode(String label) {
		return nodes.get(label);
	}

	/**
	 * The nodes named in a whitespace-separated list of labels; unknown labels are skipped.
	 */
	public ArrayList<Node> getNodeSet(String labels) {
		ArrayList<Node> set = new ArrayList<Node>();
		for (String label : labels.trim().split("\\s+")) {
			Node n = getNode(label);
			if (n != null)
				set.add(n);
		}
		return set;
	}

	public HashMap<String, Node> getNodes() {
		return nodes;
	}

	/**
	 * Directed: true only for an edge a --> b.
	 */
	public boolean hasEdge(String a, String b) {
		Node n = getNode(a);
		if (n == null)
			return false;
		for (Edge e : n.getEdgeList())
			if (e.getNode1() == n && e.getNode2().getLabel().equals(b))
				return true;
		return false;
	}

	/**
	 * An edge between a and b in either direction, or null.
	 */
	public Edge getEdge(String a, String b) {
		Node n = getNode(a);
		if (n == null)
			return null;
		for (Edge e : n.getEdgeList())
			if (e.getOtherNode(n).getLabel().equals(b))
				return e;
		return null;
	}

	/**
	 * Removes one edge of this graph with the same labels at node1 and node2 as edge, which may
	 * belong to another graph (such as the original of a clone).
	 */
	public void removeEdge(Edge edge) {
		Node n = getNode(edge.getNode1().getLabel());
		if (n == null)
			return;
		for (Iterator<Edge> it = n.getEdgeList().iterator(); it.hasNext();) {
			Edge e = it.next();
			if (e.getNode1() == n && e.getNode2().getLabel().equals(edge.getNode2().getLabel())) {
				it.remove();
				e.getNode2().getEdgeList().remove(e);
				return;
			}
		}
	}

	/**
	 * Deep copy: new nodes and edges with the same labels, edge labels, directions and flags.
	 */
	@Override
	public Graph clone() {
		Graph copy = new Graph();
		for (Node n : allNodes())
			copy.getOrCreate(n.getLabel());
		for (Node n : allNodes())
			for (Edge e : n.getEdgeList())
				if (e.getNode1() == n) {
					Edge c = connect(copy.getNode(n.getLabel()), copy.getNode(e.getNode2().getLabel()));
					c.setLabel(e.getLabel());
					c.setActive(e.isActive());
				}
		return copy;
	}

	public int getNumberNodes() {
		return allNodes().size();
	}

	public int getNumberEdges() {
		int count = 0;
		for (Node n : allNodes())
			for (Edge e : n.getEdgeList())
				if (e.getNode1() == n)
					count++;
		return count;
	}

	public boolean isEmpty() {
		return allNodes().isEmpty();
	}

	/**
	 * Removes the nodes without edges.
	 */
	public void removeCards() {
		for (Iterator<Node> it = nodes.values().iterator(); it.hasNext();)
			if (it.next().getCardinality() == 0)
				it.remove();
	}

	public void activateAllEdges() {
		for (Node n : allNodes())
			n.activateAllEdges();
	}

	/**
	 * Connected components over all edges, ignoring direction.
	 */
	public ArrayList<HashSet<Node>> getAllComponentsDL() {
		ArrayList<HashSet<Node>> components = new ArrayList<HashSet<Node>>();
		HashSet<Node> seen = new HashSet<Node>();
		for (Node start : allNodes()) {
			if (!seen.add(start))
				continue;
			HashSet<Node> component = new HashSet<Node>();
			ArrayDeque<Node> queue = new ArrayDeque<Node>();
			queue.add(start);
			while (!queue.isEmpty()) {
				Node n = queue.poll();
				component.add(n);
				for (Node m : n.getAdjacentNodes())
					if (seen.add(m))
						queue.add(m);
			}
			components.add(component);
		}
		return components;
	}
}
