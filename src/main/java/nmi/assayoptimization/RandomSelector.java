package nmi.assayoptimization;

import java.util.ArrayList;
import java.util.Collections;

import nortenix.graph.Node;

/**
 * Random neighbourhood: min(k, size) distinct nodes of the solution, chosen uniformly at random.
 */
public class RandomSelector implements SubsetSelector {

	int k;

	public RandomSelector(int k) {
		this.k = k;
	}

	@Override
	public ArrayList<Node> selectSubset(ArrayList<Node> solutions) {
		ArrayList<Node> shuffled = new ArrayList<Node>(solutions);
		Collections.shuffle(shuffled);
		return new ArrayList<Node>(shuffled.subList(0, Math.min(k, shuffled.size())));
	}
}
