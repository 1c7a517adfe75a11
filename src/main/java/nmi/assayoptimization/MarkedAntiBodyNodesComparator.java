/*
 * Orders antibody nodes by a weighted score that is recomputed from captured and marked counts
 * when a node's changedFlag is set. Both nodes are cast to AntiBodyNode, so any other node type
 * throws.
 */
package nmi.assayoptimization;

import java.util.Comparator;

import nortenix.graph.Node;

public class MarkedAntiBodyNodesComparator implements Comparator<Node> {
	int capturescore=1;
	int markscore=2;
	long saved=0;
	public MarkedAntiBodyNodesComparator(int capturescore,int markscore) {
		this.capturescore=capturescore;
		this.markscore=markscore;
	}

	@Override
	public int compare(Node node1, Node node2) {
		AntiBodyNode p1=(AntiBodyNode)node1;
		if (p1.changedFlag)
		{
			// With weights 1 and 2, a node with 3 new captures and 2 new marks scores 3*1+2*2=7.
			p1.setScore(p1.getNewproteinscaptured()*capturescore+p1.getNewproteinsmarked()*markscore);
		}
		
		AntiBodyNode p2=(AntiBodyNode)node2;
		if (p2.changedFlag)
		{
			p2.setScore(p2.getNewproteinscaptured()*capturescore+p2.getNewproteinsmarked()*markscore);
		}
		// Ascending order: the lower score sorts first.
		return p1.getScore()-p2.getScore();
	}
}
