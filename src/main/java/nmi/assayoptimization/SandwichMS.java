/*
 * Command-line driver that takes two input file paths, an optional probe length (default 15), an
 * optional minimum distance (default 10) and an optional protein list path. It builds the graphs,
 * filters them, and optimizes them through one SandwichProteinCovering.
 */
package nmi.assayoptimization;

import java.util.ArrayList;

public class SandwichMS {
   public static void main(String args[]){
    	  SandwichProteinCovering spc = new SandwichProteinCovering();
    	  String hbiofile = args[0];
    	  String hmetfile = args[1];
    	  int probelength = 15;
    	  int minimumdistance = 10;
    	  
    	  // Integer.parseInt throws NumberFormatException on a non-numeric argument; args[0] and
    	  // args[1] are required.
    	  if (args.length>2){
    		  probelength = Integer.parseInt(args[2]);
    	  }
    	  if (args.length>3){
    		  minimumdistance = Integer.parseInt(args[3]);
    	  }
      // Stays empty unless a fifth argument is given, and it is only read in that case.
      ArrayList<String> partialresultproteins = new ArrayList<String>();
    	  
      if (args.length>4){
			  String listpath = args[4];
			  
			  partialresultproteins = spc.readList(listpath);
      }
    	  
    	  
      spc.buildGraphs(probelength, minimumdistance, // probe length and minimum distance.
    			1,2,
    			hbiofile,
    			hmetfile);
    	  
      spc.disableDuplicatesWithSimilarWeight(4.0);
      // The protein restriction runs between the two filters, and only when a list path was given.
      if (args.length>4){
    	  spc.deactivateAllButTheseProteins(partialresultproteins);
      }
      spc.disableShortEdges(minimumdistance);
      spc.optimize();
    }
}
