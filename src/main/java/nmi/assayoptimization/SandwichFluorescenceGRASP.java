/*
 * Benchmarks random neighbourhood search. It uses the first argument as both capture and marker
 * file with fixed lengths 15 and 10 and weights 1 and 2. The remaining arguments give the range
 * start, the exclusive end, the step, the number of runs and the rounds per log. For each run and
 * size k, it restarts from the same optimized solution, logs each round and records invalid end
 * results in GRASPERROR.log.
 */
package nmi.assayoptimization;

import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;

public class SandwichFluorescenceGRASP {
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

		
		int rangestart=Integer.parseInt(argv[1]);
		int rangeend=Integer.parseInt(argv[2]);
		int step=Integer.parseInt(argv[3]);
		int runs=Integer.parseInt(argv[4]);
		int linespergroup=Integer.parseInt(argv[5]);
		
		FileWriter error=new FileWriter("GRASPERROR.log");
		
		for (int i=0;i<runs;i++)
		{
			
			// For example, start 100, end 300 and step 100 try k=100 and k=200.
			for (int k=rangestart;k<rangeend;k+=step)
			{
				// Copying the optimized list makes every k and run start from the same solution
				// instead of chaining.
				ArrayList<String> solution2=new ArrayList(solution);

				int original=solution2.size();
				
				FileWriter logfile=new FileWriter(argv[0]+"_"+k+"_"+i+".log");
				long starttime=System.currentTimeMillis();

				for (int j=0;j<linespergroup;j++)
				{
					// Logged before each round: round index, elapsed ms, current size, k and run.
					logfile.write(j+"\t"+(System.currentTimeMillis()-starttime)+"\t"+solution2.size()+"\t"+k+"\t"+i+"\n");
					solution2=spf.toLabelList(spf.localGRASP(solution2,new RandomSelector(k)));
					
					System.out.println(original+" reduced to "+solution2.size());
				}
				if (!spf.checkSolution(solution2))
				{
					error.write("INVALID"+"\t"+argv[0]+"\t"+k+"\t"+i+"\n");

				}
				logfile.flush();
				logfile.close();

			}
		}
		error.close();
	}
}
