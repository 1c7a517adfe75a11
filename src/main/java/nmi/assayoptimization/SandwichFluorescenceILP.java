/*
 * Repeatedly shrinks an optimized solution with local search. Each round takes the 100-node slice
 * at the end of the selector's sorted order. It stops once the solution has 100 entries or fewer,
 * or when a round leaves the size unchanged. Setup matches the GRASP benchmark: one file serves as
 * both inputs, with fixed lengths and weights.
 */
package nmi.assayoptimization;

import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;

public class SandwichFluorescenceILP {
	public static void main(String argv[]) throws IOException
	{
		SandwichProteinCovering spf=new SandwichProteinCovering();
		spf.buildGraphs(15,10,1,2,argv[0],argv[0]);
		spf.disableDuplicates();
		spf.disableShortEdges(10);

		
		ArrayList<String> solution=spf.optimize();
		
		spf.reset();
		spf.disableDuplicates();
		spf.disableShortEdges(10);


		
		int ori=solution.size();
		int lastsize=solution.size();
		
		FileWriter logfile=new FileWriter(argv[0]+"_100_1000.log");

		if (spf.checkSolution(solution))
			System.out.println("Solution is valid!!");
		else
			System.out.println("Solution is INVALID!!");

		long starttime=System.currentTimeMillis();
		
		int rounds=0;
		// The loop keeps the size above 100, so the selector's slice start, size minus 100, is
		// never negative.
		while (100<solution.size())
		{
			logfile.write(rounds+"\t"+(System.currentTimeMillis()-starttime)+"\t"+solution.size()+"\t"+(100)+"\n");
			logfile.flush();
			int offset=0;
			int range=100;
			solution=spf.toLabelList(spf.localGRASP(solution,new LeastContributorRangeSelector(offset,range)));
			System.out.println(ori+" reduced to "+solution.size()+" offset: "+offset+"range: "+range);
			rounds++;
			if (spf.checkSolution(solution))
				System.out.println("Solution is valid!!");
			else
				System.out.println("Solution is INVALID!!");
			// Stops when a round removes nothing, so the loop always terminates.
			if (lastsize==solution.size())
				break;
			lastsize=solution.size();
		}
		logfile.close();
	}
}
