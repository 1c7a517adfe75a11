/*
 * Builds sample graphs and runs the extraction pipeline on named datasets, writing one summary
 * line per dataset. main reads a graph from a matrix file and takes the large dense subgraph from
 * a GlobalDenseSubgraphExtractor. It then runs the node partitioner and the edge partitioner with
 * that same extractor. At each stage it records node count, edge count and rounded density.
 * writeDensities is also called by DenseSubgraphEdgePartitioner to save per-subgraph densities.
 */
package nortenix.graph;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;

import nortenix.util.SparseMatrix;

public class DenseSubgraphExtractorTest {

	/**
	 * Rounds edges per node to three decimals: 23 edges over 16 nodes is 1.4375, times 1000 is
	 * 1437.5, which rounds to 1438, giving 1.438.
	 */
	protected static double computeDensityRounded(Graph g){
		return (double) Math.round(((double)g.getNumberEdges()/g.getNumberNodes())*1000)/1000;
	}
	
	/**
	 * Adds 23 distinct edges over the 16 labels a to p.
	 */
	private static Graph createAndersenGraph() {
		Graph g = new Graph();
		
		g.addEdgeSecure("a", "b");
		g.addEdgeSecure("b", "f");
		g.addEdgeSecure("c", "d");
		g.addEdgeSecure("e", "d");
		g.addEdgeSecure("d", "f");
		g.addEdgeSecure("f", "g");
		g.addEdgeSecure("f", "k");
		g.addEdgeSecure("f", "h");
		g.addEdgeSecure("g", "h");
		g.addEdgeSecure("g", "o");
		g.addEdgeSecure("g", "j");
		g.addEdgeSecure("k", "i");
		g.addEdgeSecure("k", "j");
		g.addEdgeSecure("h", "o");
		g.addEdgeSecure("h", "j");
		g.addEdgeSecure("h", "i");
		g.addEdgeSecure("h", "m");
		g.addEdgeSecure("i", "j");
		g.addEdgeSecure("i", "l");
		g.addEdgeSecure("l", "m");
		g.addEdgeSecure("m", "n");
		g.addEdgeSecure("n", "o");
		g.addEdgeSecure("n", "p");
		
		return g;
	}
	

	
	/**
	 * Seven nine-node balls of 27 edges each, joined only through the connection nodes, so the
	 * balls are dense groups linked by sparse paths.
	 */
	private static Graph createComplexTestGraph() {
		Graph g = new Graph();

		createNodeBall(g,"a","b","c","d","e","f","g","h","i");
		createNodeBall(g,"1A","2B","3C","4D","5E","6F","7G","8H","9I");
		createNodeBall(g,"Z","Y","X","W","V","U","T","S","R");
		createNodeBall(g,"91A","92B","93C","94D","95E","96F","97G","98H","99I");
		createNodeBall(g,"101","202","303","404","505","606","707","808","909");
		createNodeBall(g,"ZZ","YY","XX","WW","VV","UU","TT","SS","RR");
		createNodeBall(g,"ZZ11","YY22","XX33","WW44","VV55","UU66","TT77","SS88","RR99");

		
		g.addEdgeSecure("a", "connection1");
		g.addEdgeSecure("connection1", "connection8");
		
		g.addEdgeSecure("3C", "connection2");
		g.addEdgeSecure("W", "connection2");
		
		g.addEdgeSecure("WW", "connection9");
		g.addEdgeSecure("connection5", "connection9");
		
		g.addEdgeSecure("Z", "connection3");
		g.addEdgeSecure("connection10", "connection3");
		g.addEdgeSecure("connection4", "connection3");
		
		g.addEdgeSecure("98H", "connection4");
		g.addEdgeSecure("connection10", "connection5");
		g.addEdgeSecure("404", "connection5");
		
		g.addEdgeSecure("a", "connection6");
		g.addEdgeSecure("YY", "connection6");
		
		g.addEdgeSecure("VV55", "connection7");
		g.addEdgeSecure("connection8", "connection7");
		
		g.addEdgeSecure("connection8", "connection10");
		g.addEdgeSecure("94D", "connection7");
		
		g.addEdgeSecure("connection4", "connection11");
		g.addEdgeSecure("connection11", "connection12");
		
		g.addEdgeSecure("connection12", "connection3");
		g.addEdgeSecure("connection11", "6F");
		return g;
	}
	
	/**
	 * Adds 27 edges over nine labels, density 3.0: a, b, c and d form a complete group of four,
	 * and each later label links to between three and five earlier ones.
	 */
	private static void createNodeBall(Graph g, String a, String b, String c, String d, String e, String f, String gg, String h,
			String i) {
		g.addEdgeSecure(a, b);
		g.addEdgeSecure(b, d);
		g.addEdgeSecure(d, c);
		g.addEdgeSecure(c, a);
		g.addEdgeSecure(d, a);
		g.addEdgeSecure(b, c);
		
		g.addEdgeSecure(e, a);
		g.addEdgeSecure(e, c);
		g.addEdgeSecure(e, b);
		
		g.addEdgeSecure(f, a);
		g.addEdgeSecure(f, e);
		g.addEdgeSecure(f, c);
		g.addEdgeSecure(f, d);
		g.addEdgeSecure(f, b);
		
		g.addEdgeSecure(gg, f);
		g.addEdgeSecure(gg, a);
		g.addEdgeSecure(gg, b);
		g.addEdgeSecure(gg, c);
		
		g.addEdgeSecure(h, gg);
		g.addEdgeSecure(h, d);
		g.addEdgeSecure(h, c);
		g.addEdgeSecure(h, e);
		g.addEdgeSecure(h, f);
		
		g.addEdgeSecure(i, a);
		g.addEdgeSecure(i, gg);
		g.addEdgeSecure(i, e);
		g.addEdgeSecure(i, h);
		
	}

	/**
	 * Two seven-node groups, a to g and 1 to 7, with 17 edges each, linked only by the path b,
	 * connection1, 4.
	 */
	private static Graph createTestGraphNormal() {
		Graph g = new Graph();
		
		g.addEdgeSecure("a", "b");
		g.addEdgeSecure("b", "c");
		g.addEdgeSecure("c", "d");
		g.addEdgeSecure("d", "a");
		g.addEdgeSecure("c", "a");
		g.addEdgeSecure("b", "d");
		
		g.addEdgeSecure("f", "a");
		g.addEdgeSecure("f", "d");
		g.addEdgeSecure("f", "b");
		
		g.addEdgeSecure("e", "a");
		g.addEdgeSecure("e", "f");
		g.addEdgeSecure("e", "d");
		g.addEdgeSecure("e", "c");
		g.addEdgeSecure("e", "b");
		
		g.addEdgeSecure("g", "e");
		g.addEdgeSecure("g", "a");
		g.addEdgeSecure("g", "b");
		
		g.addEdgeSecure("b", "connection1");
		g.addEdgeSecure("4", "connection1");
		
		
		g.addEdgeSecure("1", "2");
		g.addEdgeSecure("2", "3");
		g.addEdgeSecure("3", "4");
		g.addEdgeSecure("4", "1");
		g.addEdgeSecure("3", "1");
		g.addEdgeSecure("2", "4");
		
		g.addEdgeSecure("7", "1");
		g.addEdgeSecure("7", "4");
		g.addEdgeSecure("7", "2");
		
		g.addEdgeSecure("5", "1");
		g.addEdgeSecure("5", "7");
		g.addEdgeSecure("5", "4");
		g.addEdgeSecure("5", "3");
		g.addEdgeSecure("5", "2");
		
		g.addEdgeSecure("6", "5");
		g.addEdgeSecure("6", "1");
		g.addEdgeSecure("6", "2");
		
		return g;
	}

	public static void main(String[] args) throws IOException {		
		// Each dataset name is both the input passed to SparseMatrix.readMTX and the prefix of its
		// output files.
		ArrayList<String> datasets = new ArrayList<String>();
		datasets.add("randomgraph26");
		for(String dataset:datasets){
			// The summary is written space-separated with no line break, one file per dataset.
			FileWriter fw = new FileWriter(new File(dataset+"_output.txt"));
			BufferedWriter bw = new BufferedWriter(fw);
			System.out.println("***** NOW "+dataset+" *****");
			bw.write(dataset+" ");
			Graph g = GraphMiner.getGraph(SparseMatrix.readMTX(dataset));
			bw.write(g.getNumberNodes()+" "+g.getNumberEdges()+" "+computeDensityRounded(g)+" ");
			
			// The same extractor is handed to both partitioners, so the edge partitioner reads its
			// ordering instead of building a new one.
			GlobalDenseSubgraphExtractor andersen = new GlobalDenseSubgraphExtractor(dataset);
			Graph largeSubgraph = andersen.denseLargeSubgraph(g);
			ArrayList<Graph> components = DenseSubgraphExtractor.getConnectedComponents(largeSubgraph);
			// Records the large subgraph's node count, edge count and density, its component
			// count, and the component mean from computeSubGraphMean rounded to three decimals.
			bw.write(largeSubgraph.getNumberNodes()+" "+largeSubgraph.getNumberEdges()+" "+computeDensityRounded(largeSubgraph)+" "+components.size()+" "+Math.round(DenseSubgraphPartitioner.computeSubGraphMean(components)*1000.0)/1000.0+" ");
			
			DenseSubgraphNodePartitioner nP = new DenseSubgraphNodePartitioner(1, 5.0, 0.5, andersen, dataset);
			ArrayList<Graph> nodeGraphs = nP.denseSubgraphs(g);
			Graph nodeCutted = nP.getCuttedGraph();
			// The value from getPercentile is written in parentheses after the subgraph count.
			bw.write(nodeCutted.getNumberNodes()+" "+nodeCutted.getNumberEdges()+" "+computeDensityRounded(nodeCutted)+" "+nodeGraphs.size()+" ("+nP.getPercentile()+") "+Math.round(DenseSubgraphPartitioner.computeSubGraphMean(nodeGraphs)*1000.0)/1000.0+" ");
			
			DenseSubgraphEdgePartitioner eP = new DenseSubgraphEdgePartitioner(1, 5.0, 0.5, andersen, dataset);
			ArrayList<Graph> edgeGraphs = eP.denseSubgraphs(g);
			Graph edgeCutted = eP.getCuttedGraph();
			bw.write(edgeCutted.getNumberNodes()+" "+edgeCutted.getNumberEdges()+" "+computeDensityRounded(edgeCutted)+" "+edgeGraphs.size()+" ("+eP.getPercentile()+") "+Math.round(DenseSubgraphPartitioner.computeSubGraphMean(edgeGraphs)*1000.0)/1000.0+" ");
			
			bw.close();
			fw.close();
		}
		
	}

	/**
	 * Writes one density per line, each followed by a space; a graph with no nodes writes Infinity
	 * or NaN.
	 */
	public static void writeDensities(ArrayList<Graph> subgraphs, String filename) throws IOException {
		FileWriter fw = new FileWriter(new File(filename));
		BufferedWriter bw = new BufferedWriter(fw);
		for(Graph graph : subgraphs){
			double density = graph.getNumberEdges()/(double) graph.getNumberNodes();
			bw.write(density+" ");
			bw.newLine();
		}
		bw.close();
		fw.close();
	}
	
}
