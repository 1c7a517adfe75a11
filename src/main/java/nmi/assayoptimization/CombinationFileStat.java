/*
 * Builds an HTML coverage report for a solution set over a combination graph. The graph comes from
 * the first argument and the solution nodes from the second. Edges are switched so that only the
 * solution nodes' edges stay active, and active cardinalities then count coverage. From those
 * counts it writes an index page with totals and a table of solution nodes. It also writes one
 * page per solution node that lists its edges and the other solution nodes sharing each right
 * node. Pages link to each other through shared anchor ids.
 */
package nmi.assayoptimization;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;

import nortenix.graph.BipartiteGraph;
import nortenix.graph.Edge;
import nortenix.graph.Node;

public class CombinationFileStat {
	public static void main(String argv[])
	{
		AntibodyCovering ablib=new AntibodyCovering();
		
		BipartiteGraph bg=AntibodyCovering.readCombinationFile(argv[0]);

		// With only one argument, the graph is read and nothing else happens.
		if (argv.length>1)
		{
			ArrayList <Node> solutions= ablib.readSolutionFile(argv[1],bg);

			// Deactivating the edges of every left node with up to 100000000 active edges, then
			// re-activating only the solution nodes' edges, leaves each right node's active
			// cardinality equal to the number of solution edges that reach it.
			for (Node solution:bg.getLeftNodeWithActiveCardinality(0, 100000000))
			{
				solution.deactivateAllEdges();
			}

			for (Node solution:solutions)
			{
				solution.activateAllEdges();
			}


			// Right nodes reached by exactly one active edge go in the first list and those
			// reached by two or more go in the second; nodes with zero are in neither.
			ArrayList<Node> uniquecoverage= bg.getRightNodeWithActiveCardinality(1, 1);
			ArrayList<Node> multicoverage= bg.getRightNodeWithActiveCardinality(2, 10000000);

			// find coverage by different epitopes
			ArrayList<Node> multicoverage_epitopes=new ArrayList <Node>();
			for (Node coveredPeptid:multicoverage)
			{
				HashSet <Node> differentEpitopes=new HashSet <Node>();
				// The set removes repeated neighbours, so a right node hit twice by the same left
				// node is counted only when at least two distinct left nodes reach it.
				differentEpitopes.addAll(coveredPeptid.getActiveAdjacentNodes());
				if (differentEpitopes.size()>1)
				{
					multicoverage_epitopes.add(coveredPeptid);
				}
			}

			try
			{
				// coverage report
				//write html report
				(new File(argv[1]+"REPORT")).mkdir();


				FileWriter index = new FileWriter(new File(argv[1]+"REPORT/index.html"));
				index.write("<html>");
				index.write("<head>");
				index.write("<title></title>");
				index.write("</head>");
				index.write("<body>");
				index.write("<h3>Coverage report</h3>");
				int row=0;

				index.write("Combination file: "+argv[0]+"<br>");
				index.write("Solution file: "+argv[1]+"<br><br>");

				index.write("Number of singlecovered proteins: "+uniquecoverage.size()+"<br>");
				index.write("Number of multicovered proteins (peptides): "+multicoverage.size()+"<br><br>");
				index.write("Number of multicovered proteins (epitopes): "+multicoverage_epitopes.size()+"<br><br>");
				
				// This is a fraction of all right nodes, not a percent: 30 distinct-epitope nodes
				// out of 200 prints 0.15.
				index.write("Multicoverage percentage: "+(((double)multicoverage_epitopes.size())/bg.getNumberOfRightNodes())+"<br><br>");

				
				
				// Sums active edges over the solution nodes, so a right node reached by three
				// solution nodes adds three.
				int sumPeptides=0;
				for (Node n:solutions)
					sumPeptides+=n.getActiveCardinality();
				index.write(sumPeptides+" covered peptides with "+solutions.size()+" epitopes in "+bg.getRightNodeWithActiveCardinality(1, 100000000).size()+" proteins. <br><br>");
				// sort nodes by number of proteins covered
				Collections.sort(solutions);
				Collections.reverse(solutions);

				index.write("<table>\n");

				index.write("<tr><td>Epitope number</td><td>Epitope</td><td align='left'>covered proteins</td></tr>\n");
				for (Node mainSol:solutions)
				{
					row++;
					String epitope=mainSol.toString();
					// Replacing | with X gives both the page file name and the link target, e.g.
					// A|B links to AXB.html.
					String fname=epitope.replace("|","X");
					ArrayList <Edge> allsolutions=mainSol.getEdgeList();
					
					// collect all proteins
					HashSet <Node> differentEpitopes=new HashSet <Node>();
					// Collects the distinct active neighbours so each linked right node appears
					// once in this row.
					differentEpitopes.addAll(mainSol.getActiveAdjacentNodes());
					Iterator <Node>allProteins=differentEpitopes.iterator();
					String allProteinLinks="";
					while (allProteins.hasNext())
					{
						Node protein=allProteins.next();
						allProteinLinks+="<a href ='http://www.uniprot.org/uniprot/"+protein+"'>"+protein+"</a>&nbsp;";
					}
					index.write("<tr><td>"+row+"</td><td><a href='"+fname+".html'>"+epitope+"</a></td><td>"+allProteinLinks+"</td></tr>\n");
					// Each solution node gets its own page, written and closed inside this loop
					// iteration.
					FileWriter peplistHTMLfile = new FileWriter(new File(argv[1]+"REPORT/"+fname+".html"));
					peplistHTMLfile.write("<html>");
					peplistHTMLfile.write("<head>");
					peplistHTMLfile.write("<title></title>");
					peplistHTMLfile.write("</head>");
					peplistHTMLfile.write("<body>");
					peplistHTMLfile.write("<h3>"+mainSol+"</h3>\n");
					peplistHTMLfile.write("<table>");
					peplistHTMLfile.write("<tr><td>sequence</td><td>protein</td><td>also covered by</td>\n");
					// iterate over all covered proteins
					for (Edge e:allsolutions)
					{
						HashSet <Node> differentepitopesofthispep=new HashSet <Node>();
						// The other solution nodes for this row are the active neighbours of the
						// edge's right node.
						differentepitopesofthispep.addAll(e.getNode2().getActiveAdjacentNodes());
						Iterator <Node>it=differentepitopesofthispep.iterator(); 
						String bottomline="";
						while (it.hasNext())
						{
							Node hit=it.next();
							// Compares by label to leave the page's own node out of the
							// also-covered-by column.
							if (!hit.getLabel().equals(mainSol.getLabel()))
								bottomline+="&nbsp; <a href='"+hit.toString().replace("|","X")+".html#"+hit.toString()+e.getNode2().toString()+"'>"+hit+"</a>";
						}
						// The cell id is the node string followed by the right-node string, the
						// same pattern the links above build, so a link from another page jumps to
						// the matching row there.
						peplistHTMLfile.write("<tr><td  id='"+mainSol.toString()+e.getNode2().toString()+"'><pre>"+e.getLabel()+"</pre></td><td><a href='http://www.uniprot.org/uniprot/"+e.getNode2().toString()+"'>"+e.getNode2().toString()+"</a></td><td>"+bottomline+"</td></tr>\n");
					}
					peplistHTMLfile.write("</table>");
					peplistHTMLfile.write("</body>");

					peplistHTMLfile.flush();
					peplistHTMLfile.close();
				}
				index.close();
			}
			catch (Exception e)
			{
				// Any exception stops the report at that point; only its message is printed.
				System.out.println("Could not write report " + argv[1] + "REPORT because " + e.getMessage());
			}

		}
	}
}
