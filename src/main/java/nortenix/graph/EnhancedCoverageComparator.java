package nortenix.graph;

import java.util.Comparator;

/**
 * Ascending score c * active edges (items not yet covered) + sc * inactive edges (items already
 * covered, counted again for multiple coverage).
 */
public class EnhancedCoverageComparator implements Comparator<Node> {

	private final int c;
	private final int sc;

	public EnhancedCoverageComparator(int c, int sc) {
		this.c = c;
		this.sc = sc;
	}

	private long score(Node n) {
		int active = n.getActiveCardinality();
		return (long) c * active + (long) sc * (n.getCardinality() - active);
	}

	@Override
	public int compare(Node n1, Node n2) {
		return Long.compare(score(n1), score(n2));
	}
}
