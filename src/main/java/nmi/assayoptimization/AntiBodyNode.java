/*
 * Holds an antibody node's counts of newly captured and newly marked proteins plus a score, and
 * tracks with changedFlag whether those counts changed since the score was last set. Every count
 * mutation sets the flag and setScore resets it, so a caller can tell when a stored score is
 * stale. Ordering through the node's comparator comes from a MarkedAntiBodyNodesComparator, while
 * compareTo orders by captured count alone.
 */
package nmi.assayoptimization;

import nortenix.graph.Node;

public class AntiBodyNode extends Node{

	private int newproteinscaptured = 0;
	private int newproteinsmarked = 0;
	private int score = 0;

	/**
	 * Starts true so a node that has never been scored reads as needing a score.
	 */
	public boolean changedFlag = true;

	/**
	 * 
	 * @param label
	 *            node label
	 * @param smcov
	 *            Vervangen door comparator.
	 * @param scov
	 *            Vervangen door comparator.
	 */
	public AntiBodyNode(String label, int scov, int smcov) {
		super(label);
		this.setComparator(new MarkedAntiBodyNodesComparator(scov, smcov));
	}

	public AntiBodyNode(String label, MarkedAntiBodyNodesComparator comparator) {
		super(label);
		this.setComparator(comparator);
	}

	/**
	 * Subtracts this from o, so higher newproteinscaptured sorts first: this 3 against o 5 gives
	 * 2, placing this after o.
	 */
	public int compareTo(AntiBodyNode o) {
		return (o.newproteinscaptured - this.newproteinscaptured);
	}

	public void decNewproteinscaptured() {
		changedFlag = true;
		this.newproteinscaptured--;
	}

	public void decNewproteinsmarked() {
		changedFlag = true;
		this.newproteinsmarked--;
	}

	public int getNewproteinscaptured() {
		return newproteinscaptured;
	}

	public int getNewproteinsmarked() {
		return newproteinsmarked;
	}

	public int getScore() {
		return score;
	}

	public void incNewproteinscaptured() {
		changedFlag = true;
		this.newproteinscaptured++;
	}

	public void incNewproteinsmarked() {
		changedFlag = true;
		this.newproteinsmarked++;
	}

	/**
	 * @param newproteinscaptured
	 *            The newproteinscaptured to set.
	 */
	public void setNewproteinscaptured(int newproteinscaptured) {
		changedFlag = true;
		this.newproteinscaptured = newproteinscaptured;
	}

	public void setNewproteinsmarked(int newproteinsmarked) {
		changedFlag = true;
		this.newproteinsmarked = newproteinsmarked;
	}

	/**
	 * Only this setter resets changedFlag, marking the counts as reflected in the score.
	 */
	public void setScore(int score) {
		changedFlag = false;
		this.score = score;
	}

}
