/*
 * Holds the pulse settings and output file prefix for dense-subgraph extraction, plus helpers:
 * density as edges per node, splitting a graph into connected components rebuilt as separate
 * graphs, and plain-text writers for columns, graph summaries and score orderings. Each writer
 * closes the buffered writer before the file writer, so the buffer is flushed before the file is
 * released.
 */
package nortenix.graph;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Extracts the densest subgraphs.
 */
public class DenseSubgraphExtractor {

	/**
	 * Output file prefix; the empty string means no file output wherever it is checked.
	 */
	protected String fileurl = "";
	
	
	/**
	 * Defaults are one hop of reach, a start score of 5.0 and halving per hop; the three-argument
	 * constructor overrides all three.
	 */
	protected int pulse_range = 1;
	protected double pulse_start_score = 5.0;
	protected double pulse_decrement = 0.5;
	
	/**
	 * Empty Constructor
	 */
	protected DenseSubgraphExtractor(){
		
	}
	
	/**
	 * Constructor with user defined pulse parameters
	 * @param pulse_range
	 * @param pulse_start_score
	 * @param pulse_decrement
	 */
	protected DenseSubgraphExtractor(int pulse_range, double pulse_start_score, double pulse_decrement){
		this.pulse_range = pulse_range;
		this.pulse_start_score = pulse_start_score;
		this.pulse_decrement = pulse_decrement;
	}
	
	/**
	 * Edges per node, e.g. 23 edges over 16 nodes gives 1.4375; zero nodes yields Infinity, or NaN
	 * when there are also zero edges, since the division is in double.
	 */
	protected static double computeDensity(int edgeNumber,int nodeNumber) {
		return ((double) edgeNumber/nodeNumber);
	}

	/**
	 * Rebuilds each node set from getAllComponentsDL as its own Graph, adding every adjacent pair
	 * inside the set once; checking hasEdge in both directions stops a pair from being added again
	 * when it is met from its other end.
	 */
	public static ArrayList<Graph> getConnectedComponents(Graph graph) {
		ArrayList<HashSet<Node>> componentNodes = graph.getAllComponentsDL();
		ArrayList<Graph> components = new ArrayList<Graph>();
		
		for(HashSet<Node> nodes : componentNodes){
			Graph nugget = new Graph();
			for(Node start:nodes){
				for(Node end:start.getAdjacentNodes()){
					if(nodes.contains(end) && (!nugget.hasEdge(start.getLabel(), end.getLabel()) && !nugget.hasEdge(end.getLabel(), start.getLabel()))){
						nugget.addEdgeSecure(start.getLabel(), end.getLabel());
					}
				}
			}
			nugget.removeCards();
			// A set that yields an empty graph is left out of the result.
			if(nugget.isEmpty()){
				continue;
			}
			components.add(nugget);
		}
		
		return components;
	}
	
	/**
	 * columnLabels is written as given, so it must carry its own line break; seq sets the row
	 * count and gradient needs at least that many entries.
	 */
	protected void toRFile(String filePath, String columnLabels, int [] seq, double [] gradient) throws IOException{
		File fileR = new File(filePath);
		FileWriter fwR = new FileWriter(fileR);
		BufferedWriter bwR = new BufferedWriter(fwR);
		bwR.write(columnLabels);
		for(int i = 0; i<seq.length;i++){
			bwR.write(seq[i]+" "+gradient[i]+"\n");
		}
		bwR.close();
		fwR.close();
	}
	
	/**
	 * Same layout with a third column; both gradient arrays need at least seq.length entries.
	 */
	protected void toRFile(String filePath, String columnLabels, int [] seq, double [] gradient, double [] gradient2) throws IOException{
		File fileR = new File(filePath);
		FileWriter fwR = new FileWriter(fileR);
		BufferedWriter bwR = new BufferedWriter(fwR);
		bwR.write(columnLabels);
		for(int i = 0; i<seq.length;i++){
			bwR.write(seq[i]+" "+gradient[i]+" "+gradient2[i]+"\n");
		}
		bwR.close();
		fwR.close();
	}
	
	protected void writeGraphInformationFile(String filePath, Graph graph) throws IOException{
		File fileR = new File(filePath);
		FileWriter fwR = new FileWriter(fileR);
		BufferedWriter bwR = new BufferedWriter(fwR);
		bwR.write("Graph Information: \nNumber of Nodes: "+graph.getNumberNodes()+" \nDensity: "+computeDensity(graph.getNumberEdges(),graph.getNumberNodes())+" \nRange: "+pulse_range+" \nStart Score: "+pulse_start_score+" \nDecrement Rate: "+pulse_decrement);
		bwR.close();
		fwR.close();
	}
	
	/**
	 * Chooses the format from the type of the first element, so inputList must not be empty; nodes
	 * are looked up in score by label and edges by their normalized string.
	 */
	protected void writeOrdering(ArrayList<?> inputList, HashMap<?,Double> score, String filePath) throws IOException{
		File fileR = new File(filePath);
		FileWriter fwR = new FileWriter(fileR);
		BufferedWriter bwR = new BufferedWriter(fwR);
		
		if(inputList.get(0) instanceof Node){
			bwR.write("Ordering: \n"+"Node Score"+"\n");
			for(Node n: (ArrayList<Node>)inputList){
				bwR.write(n.getLabel()+" "+score.get(n.getLabel())+"\n");
			}
		}
		else{
			bwR.write("Ordering: \n"+"Edge Score"+"\n");
			for(Edge edge: (ArrayList<Edge>)inputList){
				bwR.write(edge.toNormalizedString()+" "+score.get(edge.toNormalizedString())+"\n");
			}
		}
		bwR.close();
		fwR.close();
	}
	

}
