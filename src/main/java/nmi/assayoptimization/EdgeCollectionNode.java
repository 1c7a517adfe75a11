/*
 * Graph node that keeps its own list of edges, filled one at a time by addCEdge or replaced by the
 * setter, which stores the given list itself.
 */
package nmi.assayoptimization;

import java.util.ArrayList;

import nortenix.graph.Edge;
import nortenix.graph.Node;

public class EdgeCollectionNode extends Node {
	ArrayList<Edge> edgecollection;

	public EdgeCollectionNode(String label) {
		super(label);
		edgecollection = new ArrayList<Edge>();
	}

	public void addCEdge(Edge edge) {
		edgecollection.add(edge);
	}

	public ArrayList<Edge> getEdgecollection() {
		return edgecollection;
	}

	public void setEdgecollection(ArrayList<Edge> edgecollection) {
		this.edgecollection = edgecollection;
	}

}
