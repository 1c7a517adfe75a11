/*
 * Command-line tool that builds the same graphs as SandwichMS, optionally restricts them to a
 * protein list, drops short edges, and writes an HTML report for a second protein list.
 */
package nmi.assayoptimization;

import java.util.ArrayList;

public class SandwichReportWriter {
	 public static void main(String args[]){
		  SandwichProteinCovering spc = new SandwichProteinCovering();
	  	  String hbiofile = args[0];
	  	  String hmetfile = args[1];  	  
	  	  
	  	  int probelength = 15;
	  	  int minimumdistance = 10;
	  	  if (args.length>2){
	  		  probelength = Integer.parseInt(args[2]);
	  	  }
	  	  if (args.length>3){
	  		  minimumdistance = Integer.parseInt(args[3]);
	  	  }
	  	  ArrayList<String> partialresultproteins = new ArrayList<String>();
	  	  ArrayList<String> reportproteins = new ArrayList<String>();
	  	  
	  	  // With six or more arguments, args[4] is the restriction list and args[5] the report
	  	  // list. With fewer, args[4] is the report list and no restriction runs, so at least five
	  	  // arguments are needed.
	  	  if (args.length>=6){
	  		  partialresultproteins = spc.readList(args[4]);
	  		  reportproteins = spc.readList(args[5]);
	  		  spc.buildGraphs(probelength, minimumdistance, // probe length and minimum distance.
	      			1,2,
	      			hbiofile,
	      			hmetfile);
	  		  System.out.println("Disabling subsets..");
	  		  spc.deactivateAllButTheseProteins(partialresultproteins);
		  }else{
			 reportproteins = spc.readList(args[4]);
			  spc.buildGraphs(probelength, minimumdistance, // probe length and minimum distance.
		      			1,2,
		      			hbiofile,
		      			hmetfile);
		  }
	  		// Runs on both branches after any restriction, and the report always goes to
	  		// reportoutput.html in the working directory.
	  		spc.disableShortEdges(minimumdistance);
	  		System.out.println("Writing report..");
	  		spc.writeReport(reportproteins,"reportoutput.html");
	 }
}
