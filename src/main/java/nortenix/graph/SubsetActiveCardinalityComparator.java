package nortenix.graph;

import java.util.Comparator;
import java.util.HashSet;

/**
 * Ascending number of active edges whose other end lies in the subset.
 */
public class SubsetActiveCardinalityComparator implements Comparator<Node> {

	private final HashSet<Node> subset;

	public SubsetActiveCardinalityComparator(HashSet<Node> subset) {
		this.subset = subset;
	}

	private int count(Node n) {
		int count = 0;
		for (Node m : n.getActiveAdjacentNodes())
			if (subset.contains(m))
				count++;
		return count;
	}

	@Override
	public int compare(Node n1, Node n2) {
		return Integer.compare(count(n1), count(n2));
	}
}
