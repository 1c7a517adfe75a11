/*
 * Reads a tab-separated two-column file into a BipartiteGraph, one edge per line via
 * addEdgeSecure. It then prints the size of getLeftNodeWithActiveCardinality(0,1) as uniques and
 * the heap bytes in use.
 */
package nmi.data;

import java.io.BufferedReader;
import java.io.FileReader;

import nortenix.graph.BipartiteGraph;

public class Digest {
	
	BipartiteGraph digestgraph;
	
	public Digest(){
		digestgraph = new BipartiteGraph();	
	}
	
	public static void main(String[] args) {
		Digest digest = new Digest();
		digest.read(args[0]);
	}
	
	public void read(String filename){
		try (BufferedReader bufferedReader = new BufferedReader(new FileReader(filename))) {
			String line = bufferedReader.readLine();
			int linecounter = 0;
			while(line!=null){
				String[] linesplit = line.trim().split("\t");
				// The next line is read before processing, so the loop test sees it; lines without
				// exactly two fields are skipped but still counted for the progress print every
				// 10000 lines.
				line  = bufferedReader.readLine();
				if(linesplit.length==2){
				  digestgraph.addEdgeSecure(linesplit[0], linesplit[1]);
				}
				linecounter++;
				if(linecounter % 10000 == 0){
					System.out.println(linecounter);
				}
				
			}
		}catch(Exception e){
			// Any failure, including a missing file, ends reading, but the summary below still
			// prints.
			e.printStackTrace();
		}
		System.out.println(digestgraph.getLeftNodeWithActiveCardinality(0,1).size() + " uniques");
		System.out.println(Runtime.getRuntime().totalMemory()-Runtime.getRuntime().  freeMemory());
		
	}
}
