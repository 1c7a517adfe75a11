/*
 * Prints a histogram of left-node active cardinalities from a combination file, one tab-separated
 * value and count per line. For example, cardinalities 2, 2 and 5 print "2 2" and "5 1".
 */
package nmi.assayoptimization;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map.Entry;

import nortenix.graph.BipartiteGraph;
import nortenix.graph.Node;

public class EpitopeDistribution {
	public static void main(String argv[])
	{
		new AntibodyCovering();
		BipartiteGraph bg = AntibodyCovering.readCombinationFile(argv[0]);
		HashMap <String,Node>epitopes=bg.getNodesleft();
		HashMap <Integer,Integer>frequencies=new HashMap <Integer,Integer>();
		Iterator <Entry<String,Node>>it=epitopes.entrySet().iterator();
		while (it.hasNext())
		{
			Entry <String,Node>entry=it.next();
			int card=entry.getValue().getActiveCardinality();
			if (frequencies.containsKey(card))
			{
				frequencies.put(card, frequencies.get(card)+1);
			}
			else
			{
				frequencies.put(card, 1);
			}
		}
		// The map is a HashMap, so the lines come out in no guaranteed order.
		Iterator <Entry<Integer,Integer>>freqit=frequencies.entrySet().iterator();
		while (freqit.hasNext())
		{
			Entry <Integer,Integer>entry=freqit.next();
			System.out.println(entry.getKey()+"\t"+entry.getValue());
		}
	}
}
