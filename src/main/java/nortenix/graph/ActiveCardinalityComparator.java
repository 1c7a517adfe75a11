/*
 * Orders nodes by active edge count, fewest first, using Integer.compare, which cannot overflow.
 */
package nortenix.graph;

import java.util.Comparator;

/**
 * Ascending number of active edges.
 */
public class ActiveCardinalityComparator implements Comparator<Node> {

	@Override
	public int compare(Node n1, Node n2) {
		return Integer.compare(n1.getActiveCardinality(), n2.getActiveCardinality());
	}
}
