/*
 * Monte Carlo and combinatorial helpers for balls-in-bins counts. calc repeatedly drops poolsize
 * items into numbins uniformly random bins and histograms the bin loads. runDistributed splits
 * those runs across threads, each with its own instance, and sums their histograms. The
 * numberofcombinations methods count partitions of an integer into a given number of positive
 * parts, sharing the rescache table that numberofcombinationsstart allocates.
 */
package nmi.assayoptimization;

import java.util.Random;

public class MCDistributionEstimator implements Runnable {

	/**
	 * Memo table indexed by remaining, upper bound (always 0 in the alt method) and number of
	 * parts. A zero entry counts as not yet computed.
	 */
	int rescache[][][];
	int result[];
	int histsize=400;
	
	int bins[];
	int numbins;
	int poolsize;
	int runs;
	
	public MCDistributionEstimator(int numbins,int poolsize,int runs)
	{
		this.bins=new int[numbins];
		this.numbins=numbins;
		this.poolsize=poolsize;
		this.runs=runs;
	}
	
	public static void main(String argv[])
	{
	
		// Prints, for j from 1 to 7, the number of partitions of 7 into j parts by both methods.
		// The start call allocates the cache that the alt call then reuses.
		MCDistributionEstimator dis=new MCDistributionEstimator(320000,1000000,1000);
		
		for (int j=1;j<=7;j++)
			System.out.println(j+"\t"+dis.numberofcombinationsstart(7,j)+" "+dis.numberofcombinationsalt(7,j));
		
	}
	
	/**
	 * histogram[c] totals, over all runs, how many bins ended a run holding exactly c items, so
	 * the counts always sum to runs times numbins.
	 */
	public int[] calc()
	{
		int [] histogram=new int[histsize];
		Random r=new Random();

		for (int k=0;k<runs;k++)
		{
			bins=new int[numbins];
			for (int i=0;i<poolsize;i++)
				bins[r.nextInt(bins.length)]++;

			for (int i=0;i<bins.length;i++)
			{
				histogram[bins[i]]++;
			}
		}
		return histogram;
	}
	
	/**
	 * Counts partitions of remaining into exactly perturbations parts, none larger than above, by
	 * choosing the largest part i and recursing on the rest. For example, 7 into 2 parts with
	 * bound 7 tries i=7 (0 ways), 6 (1), 5 (1) and 4 (1), then stops at i=3 because 3*2<7, giving
	 * 3.
	 */
	public int numberofcombinations(int remaining,int above,int perturbations)
	{
		if (remaining==perturbations)
			return 1;
		if (remaining<perturbations)
			return 0;
		int howmany=0;
		
		// A largest part below remaining/perturbations cannot reach the total, so the loop stops
		// there.
		for (int i=above;(i>0)&&(i*perturbations>=remaining);i--)
		{
			int m;
			if (rescache[remaining-i][i][perturbations-1]!=0)
				m=rescache[remaining-i][i][perturbations-1];
			else
				m=numberofcombinations(remaining-i, Math.min(i,remaining-i), perturbations-1);
			howmany+=m;
		}
		rescache[remaining][above][perturbations]=howmany;
		return howmany;
	}
	
	
	/**
	 * Uses p(n,k)=p(n-1,k-1)+p(n-k,k): either some part is 1, or every part is at least 2 and one
	 * is removed from each. For example, p(7,2)=p(6,1)+p(5,2)=1+2=3.
	 */
	public int numberofcombinationsalt(int remaining,int perturbations)
	{
		// stop cases
		if (remaining==perturbations)
			return 1;
		if (remaining<perturbations)
			return 0;
		// Checked after the equality test, so p(0,0) still returns 1.
		if (perturbations==0)
			return 0;
		
		// recursive steps
		int howmany=0;
		
		// all subsequent bins are empty
		if (rescache[remaining-1][0][perturbations-1]!=0)
			howmany+=rescache[remaining-1][0][perturbations-1];
		else
			howmany+=numberofcombinationsalt(remaining-1, perturbations-1);
		
		// current bin contains at least one element
		if (rescache[remaining-perturbations][0][perturbations]!=0)
			howmany+=rescache[remaining-perturbations][0][perturbations];
		else
			howmany+=numberofcombinationsalt(remaining-perturbations, perturbations);
		
		rescache[remaining][0][perturbations]=howmany;
		return howmany;
	}
	
	
	public int numberofcombinationsstart(int elements,int perturbations)
	{
		rescache=new int[elements+1][elements+1][perturbations+1];
		return numberofcombinations(elements, elements, perturbations);
	}
	
	@Override
	public void run()
	{
		result=calc();
	}
	
	public void runDistributed(int numThreads)
	{
		// Integer division drops the remainder: 1000 runs on 3 threads performs 333 each, 999 in
		// total.
		int rangeEach=runs/numThreads;
		Thread[] threads=new Thread[numThreads];
		MCDistributionEstimator[] scores=new MCDistributionEstimator[numThreads];
		for (int i=0;i<numThreads;i++)
		{
			scores[i]=new MCDistributionEstimator(numbins, poolsize, rangeEach);
			threads[i]=new Thread(scores[i]);
			threads[i].start();
		}
		// All threads must finish before their result arrays are read below.
		for (int i=0;i<numThreads;i++)
		{
			try {
				threads[i].join();
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		int[] histo=new int[histsize];
		for (int i=0;i<histo.length;i++)
			for (int j=0;j<numThreads;j++)
				histo[i]+=scores[j].result[i];
		result=histo;
	}
}
