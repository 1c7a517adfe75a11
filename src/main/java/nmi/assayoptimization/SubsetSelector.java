package nmi.assayoptimization;

import java.util.ArrayList;

import nortenix.graph.Node;

/**
 * Picks the antibodies of a solution that localGRASP removes and lets the sub-problem replace.
 */
public interface SubsetSelector {
	ArrayList<Node> selectSubset(ArrayList<Node> solutions);
}
