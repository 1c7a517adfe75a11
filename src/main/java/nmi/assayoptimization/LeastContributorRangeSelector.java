/*
 * Subset selector that sorts the given nodes with a comparator bound to the whole solution set and
 * returns a copied slice of fixed size, taken a fixed offset from the end of that order.
 */
package nmi.assayoptimization;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;

import nortenix.graph.Node;
import nortenix.graph.SubsetActiveCardinalityComparator;

public class LeastContributorRangeSelector implements SubsetSelector {


	int offset;
	int subsetsize;
	public LeastContributorRangeSelector(int offset,int subsetsize) {
		this.offset=offset;
		this.subsetsize=subsetsize;
	}


	@Override
	public ArrayList<Node> selectSubset(ArrayList<Node> solutions) {
		HashSet <Node> solutionset=new HashSet <Node>();
		solutionset.addAll(solutions);

		// The comparator is built over the full set and installed on every node so the following
		// sort compares all of them by the same measure.
		SubsetActiveCardinalityComparator comp=new SubsetActiveCardinalityComparator(solutionset);
		
		for (Node node:solutions)
		{
			node.setComparator(comp);
		}
		System.out.println("Sorting nodes by relevance...");
		// Sorts the caller's list in place.
		Collections.sort(solutions);
		
		// With 500 nodes, offset 0 and subsetsize 100, this returns indices 400 to 499. If offset
		// plus subsetsize exceeds the list size, the start index is negative and subList throws.
		return new ArrayList <Node>(solutions.subList(solutions.size()-offset-subsetsize,solutions.size()-offset));
	}

}
