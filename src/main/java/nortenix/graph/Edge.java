package nortenix.graph;

/**
 * A directed edge node1 --> node2 with an optional label and an active flag. New edges are
 * active. Only the graph classes create edges.
 */
public class Edge {

	private final Node node1;
	private final Node node2;
	private String label;
	private boolean active = true;

	Edge(Node node1, Node node2) {
		this.node1 = node1;
		this.node2 = node2;
	}

	public Node getNode1() {
		return node1;
	}

	public Node getNode2() {
		return node2;
	}

	Node getOtherNode(Node n) {
		return n == node1 ? node2 : node1;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public boolean isActive() {
		return active;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	/**
	 * The same key for both directions: "(A --> D)" for D --> A as for A --> D.
	 */
	public String toNormalizedString() {
		String a = node1.getLabel();
		String b = node2.getLabel();
		if (a.compareTo(b) > 0) {
			String swap = a;
			a = b;
			b = swap;
		}
		return "(" + a + " --> " + b + ")";
	}
}
