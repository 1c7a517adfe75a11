/*
 * Scores edges by pulsing outward from the densest nodes of a core ordering, then keeps only
 * high-scoring edges so the graph splits into dense subgraphs. denseSubgraphs drives the flow. It
 * gets a node ordering from a GlobalDenseSubgraphExtractor, building one if none was injected, and
 * picks a cutoff index. pulseEdges and recEdgePulser then build a score map keyed by each edge's
 * normalized string. That map goes to the inherited cutGraph, and the overridden cutComponents
 * drops the low-scoring edges. QuickSort and edgeOrderingByScore order edges by those scores and
 * are called only from main.
 */
package nortenix.graph;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

public class DenseSubgraphEdgePartitioner extends DenseSubgraphPartitioner{

	public DenseSubgraphEdgePartitioner(int pulse_range, double pulse_start_score, double pulse_decrement){
		super(pulse_range, pulse_start_score, pulse_decrement);
	}
	
	/**
	 * Supplying an extractor whose ordering is already computed lets denseSubgraphs skip its own
	 * coreOrdering call.
	 */
	public DenseSubgraphEdgePartitioner(int pulse_range, double pulse_start_score, double pulse_decrement, GlobalDenseSubgraphExtractor andersen){
		super(pulse_range, pulse_start_score, pulse_decrement);
		this.andersen = andersen;
	}
	
	/**
	 * fileurl serves as a file name prefix; any value other than the empty string makes
	 * denseSubgraphs write subgraph densities when it finds more than one subgraph.
	 */
	public DenseSubgraphEdgePartitioner(int pulse_range, double pulse_start_score, double pulse_decrement, GlobalDenseSubgraphExtractor andersen, String fileurl){
		super(pulse_range, pulse_start_score, pulse_decrement);
		this.andersen = andersen;
		this.fileurl = fileurl;
	}
	
	
	/**
	 * Returns the edges named by the keys of hm in ascending score order; keys must look like "(X
	 * --> Y)", since labels are cut out between the opening parenthesis, the arrow and the closing
	 * parenthesis.
	 */
	private ArrayList<Edge> edgeOrderingByScore(Graph graph, HashMap<String, Double> hm) {
		ArrayList<String> scores = new ArrayList<String>(hm.keySet());
		String [] scoresArray = new String [scores.size()];
		scoresArray = scores.toArray(scoresArray);
		QuickSort.quicksort(scoresArray, hm);
		ArrayList<Edge> edgeOrder = new ArrayList<Edge>();
		
		// For "(A --> B)" the first substring runs from index 1 up to the arrow, giving "A"; the
		// second starts five characters after the arrow begins and stops before the last
		// character, giving "B".
		for(int i = 0; i < scoresArray.length; i++){
			edgeOrder.add(graph.getEdge(scoresArray[i].substring(1, scoresArray[i].indexOf(" --> ")), scoresArray[i].substring(scoresArray[i].indexOf(" --> ")+5,scoresArray[i].length()-1)));
		}
		
		return edgeOrder;
	}

	/**
	 * Demo that scores four edges and prints them from lowest to highest score; the two keys
	 * sharing 23.2345 may print in either order because the sort shuffles first.
	 */
	public static void main(String[] args) {
		Graph g = new Graph();
		DenseSubgraphEdgePartitioner ePartitioner = new DenseSubgraphEdgePartitioner(1, 5, 0.3);
		g.addEdgeSecure("A", "B");
		g.addEdgeSecure("B", "C");
		g.addEdgeSecure("D", "A");
		g.addEdgeSecure("B", "D");
		HashMap<String,Double> dn = new HashMap<String, Double>();
		Double a = new Double(23.2345);
		dn.put("(A --> B)", a);
		dn.put("(B --> C)", a);
		dn.put("(A --> D)", new Double(4.2345));
		dn.put("(B --> D)", new Double(7.2345));

		ArrayList<Edge> pulledEdges = ePartitioner.edgeOrderingByScore(g, dn);
		
		for(Edge edge: pulledEdges){
			System.out.println(edge.toNormalizedString());
		}
		
		
	}


	/**
	 * Divides every pulse contribution, so a node with higher cardinality hands smaller increments
	 * to its edges.
	 */
	private double penalty(Node n) {
		return n.getCardinality();
	}
	/**
	 * Gives every edge of sortedGraph a score: each of the first densestIndex nodes in order adds
	 * pulse_start_score divided by its penalty to its own edges, then recEdgePulser spreads weaker
	 * pulses outward.
	 */
	private HashMap<String,Double> pulseEdges(Graph sortedGraph, ArrayList<Node> order, int densestIndex) {
		// The cutoff never falls below 30% of the node count, truncated; with 10 nodes an index of
		// 2 is raised to 3.
		if(densestIndex < sortedGraph.getNumberNodes()*0.3){
			densestIndex = new Double(sortedGraph.getNumberNodes()*0.3).intValue();
		}
		//hashmap for labels and scores, to store and return the edges and their scores
		HashMap<String,Double> dn = new HashMap<String,Double>();

		//initialise all edge scores with zero
		for(Node n: sortedGraph.getNodes().values()){
			for(Edge b: n.getEdgeList()){
				dn.put(b.toNormalizedString(), 0.0);
			}
		}
		// Counts iterations so that a progress line is printed once every 50 nodes.
		int statusfinder = 1;
		//pulse
		for(int i = 0; i<densestIndex; i++) {
			if(statusfinder%50 == 0){
				System.out.println("Pulsing status: "+(int)((double)i/densestIndex*100)+"%");
				statusfinder = 1;
			}
			else{
				statusfinder++;
			}
			Node nodeAtI = sortedGraph.getNode(order.get(i).getLabel());
			for(Edge b: nodeAtI.getEdgeList()){
				Double x = dn.get(b.toNormalizedString());
				// Example: with start score 5.0 and penalty 4, each edge of this node gains 1.25,
				// and the sum is then rounded to three decimals.
				x += (pulse_start_score/penalty(nodeAtI));
				x = Math.round(x*1000)/1000.0;
				dn.put(b.toNormalizedString(), x);
			}
			// The first hop starts one range step down, with the score already multiplied by
			// pulse_decrement; with pulse_range 1 the call returns at once, so only the node's own
			// edges are scored.
			recEdgePulser(pulse_range-1, pulse_start_score*pulse_decrement, sortedGraph.getNode(nodeAtI.getLabel()), null, dn);
		}
		return dn;
	}
	/**
	 * Depth-limited walk: for each neighbour n of node other than last, adds score/penalty(n) to
	 * every edge of n that does not touch node, then recurses from n with less range and a smaller
	 * score. It reads each edge's current value from hm, so every edge must already be a key, as
	 * pulseEdges ensures.
	 */
	private void recEdgePulser(int range, double score, Node node,
			Node last, HashMap<String, Double> hm) {
		if(range == 0) return;
		for(Node n: node.getAdjacentNodes()) {
			//do not pulse back to the node we came from
			if(last != null && last.equals(n)) continue;
			for(Edge b: n.getEdgeList()){
				// Edges back to node are skipped by reference comparison, so the edge just walked
				// along gets no share of this pulse.
				if(b.getNode1() != node && b.getNode2() != node){
					hm.put(b.toNormalizedString(),
							Math.round((hm.get(b.toNormalizedString())+score/penalty(n))*1000)/1000.0
							);
				}
			}
			// Example: range 2, score 2.5 and decrement 0.5 add 2.5 at the neighbours and 1.25 at
			// their neighbours, then stop at range 0.
			recEdgePulser(range-1, score*pulse_decrement, n, node, hm);
		}	
	}
	/**
	 * Keeps only edges whose score is above the threshold from computeMinimumScore; edges with no
	 * score at all are dropped too.
	 */
	@Override
	protected Graph cutComponents(Graph filteredGraph, HashMap<String,Double> dn, int densestIndex) {
		Graph clone = filteredGraph.clone();
		double minScore = computeMinimumScore(densestIndex,dn);
		//remove all Edges, with (score <= minScore) or (score == null)
		for(Node n: filteredGraph.getNodes().values()){
			for(Edge b: n.getEdgeList()){
				if(dn.get(b.toNormalizedString()) == null || dn.get(b.toNormalizedString()) <= minScore){
					clone.removeEdge(b);
				}
			}
		}
		return clone;
	}
	
	

	/**
	 * Order matters: the ordering must exist before computeDensestIndex, and the scores before
	 * cutGraph. The returned list is the inherited subgraphs field as it stands after cutGraph,
	 * not a copy.
	 */
	public ArrayList<Graph> denseSubgraphs(Graph g) throws IOException {
		// Without an injected extractor, one is built here and its core ordering computed; later
		// calls reuse it because the field is then set.
		if(andersen == null){
			andersen = new GlobalDenseSubgraphExtractor();
			andersen.coreOrdering(g);
		}
		ArrayList<Node> nodeOrder = andersen.getOrdering();
		int densestIndex = computeDensestIndex(nodeOrder);

		HashMap<String,Double> calculatedEdgeScores = pulseEdges(g, nodeOrder, densestIndex);

		cuttedGraph = cutGraph(g,calculatedEdgeScores); //Use score HashMap to decide which edges to keep, generate one or multiple subgraphs.
		cuttedGraph.removeCards();
		
		ArrayList<Graph> result = subgraphs;
		
		if(!fileurl.equals("")){
			int [] iter = new int[result.size()];
			double [] dens = new double[result.size()];
			int index = 0;
			for(Graph temp: result){
				iter[index] = index;
				dens[index] = computeDensity(temp.getNumberEdges(),temp.getNumberNodes());
				index++;
			}
			// A single subgraph produces no density file.
			if(result.size() > 1)
			DenseSubgraphExtractorTest.writeDensities(result, fileurl+"_edge-scoring_subgraph_densities.txt");
		}
		return result;
	}
	
	/**
	 * Randomised in-place quicksort of score-map keys, ascending by mapped value; comparisons and
	 * exchanges are static counters shared by every call and never reset here.
	 */
	private static class QuickSort {
		private static long comparisons = 0, exchanges = 0;
		
		private static void exch(String[] a, int i, int j){
		  exchanges++;
		  String swap = a[i];
		  a[i] = a[j];
		  a[j] = swap;
		}
		
		/**
		 * A key with no score counts as smaller than any other key, even another unscored one.
		 */
		private static boolean less(String v, String w, HashMap<String,Double> hm){	  
			comparisons++;
			if(hm.get(v) == null){
				return true;
			}
			else if(hm.get(w) == null){
				return false;
			}
			else{
				return hm.get(v) < hm.get(w);
			}
		}
		
		/**
		 * Partitions around the pivot a[hi]: i moves right past smaller keys, j moves left past
		 * larger ones and stops at lo, misplaced pairs are swapped, and at the end the pivot is
		 * swapped into position i, which is returned.
		 */
		private static int partition(String[] a, int lo, int hi, HashMap<String,Double> hm){
			int i = lo - 1;
			int j = hi;
			
			while(true){
				while(less(a[++i], a[hi],hm));
				while(less(a[hi], a[--j],hm)){
					if(j == lo){
						break;
					}
				}
				if(i >= j){
					break;
				}
				exch(a, i, j);
			}
			exch(a, i, hi);
			return i;
		}
		
		public static void quicksort(String [] a, int lo, int hi, HashMap<String,Double> hm){
			if(hi <= lo){
				return;
			}
			int j = partition(a, lo, hi, hm);
			quicksort(a, lo, j-1, hm);
			quicksort(a, j+1, hi, hm);
		}
		
		/**
		 * Shuffling first makes the expected running time independent of the order the keys arrive
		 * in.
		 */
		public static void quicksort(String [] a, HashMap<String,Double> hm){
			shuffle(a);
			quicksort(a, 0, a.length - 1, hm);
		}
		
		/**
		 * Each position i is swapped with a random index from i to n-1; with n = 4 and i = 1, r is
		 * 1, 2 or 3.
		 */
		private static void shuffle(String[] a){
			int n = a.length;
			for(int i = 0; i < n; i++){
				int r = i + (int) (Math.random() * (n-i));
				exch(a, i, r);
			}
		}
	}
}
