/*
 * Chooses a small set of N- and C-terminal antibodies so that each protein that still has an
 * active peptide is identified by some peptide carrying a chosen pair of termini, either greedily
 * or through a binary linear program. buildGraphs reads two tab-separated files into two shared
 * graphs. In the antibody graph, each edge joins an N-terminal to a C-terminal antibody and is
 * labelled with the peptide both bind. In the peptide-protein graph, each peptide node also holds
 * those antibody edges. The disable and deactivate methods switch edges off in place, the
 * optimizers and report writers read only what is still active, and reset switches everything back
 * on. Solution vectors list all antibodies first, left then right nodes, followed by one entry per
 * peptide.
 */
package nmi.assayoptimization;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import nmi.tools.PeptideTools;

import nortenix.constraints.LinearBiggerThanEqualsConstraint;
import nortenix.graph.ActiveCardinalityComparator;
import nortenix.graph.BipartiteGraph;
import nortenix.graph.Edge;
import nortenix.graph.Graph;
import nortenix.graph.Node;
import nortenix.lpsolver.LinearProgramSolver;
import nortenix.lpsolver.SolverFactory;
import nortenix.problems.LinearProgram;
import nortenix.util.SparseVector;

/**
 * buildGraphs must run before any other instance method, since each of them reads abgraph and
 * peptidegraph.
 */
public class SandwichProteinCovering {
	/**
	 * Antibody matching graph: left nodes are N-terminal labels such as "|ACD", right nodes are
	 * C-terminal labels such as "GHIK|", and each edge carries the peptide sequence both termini
	 * belong to as its label.
	 */
	BipartiteGraph abgraph;
	/**
	 * Peptide-protein graph: left nodes are EdgeCollectionNodes named by peptide sequence and
	 * right nodes are protein labels; each peptide node also stores the abgraph edges built for
	 * it, which is how code moves between the two graphs.
	 */
	BipartiteGraph peptidegraph;

	/**
	 * Adds the antibodies to graph. N-term antibodies become left nodes,
	 * C-term antibodies become right nodes.
	 * 
	 * @param bgraph
	 *            the graph to add the antibody nodes to
	 * @param filename
	 *            tab-separated input file
	 * @param min_size_of_ab
	 *            minimal length of the sequence in the first column
	 * @param capturescore
	 * @param markscore
	 */
	private static void addAntibodiesToGraph(BipartiteGraph bgraph,
			String filename, int min_size_of_ab, int capturescore,
			int markscore) {
		// Lines whose first column is shorter than min_size_of_ab are skipped; every other line
		// adds one antibody node labelled from the sequence and the signature in the third column.
		String line = "";
		File file = new File(filename);
		BufferedReader input = null;
		try {
			input = new BufferedReader(new FileReader(file));
		} catch (Exception ioe) {
			System.out.print("Cannot read file " + filename);
		}
		// An unreadable file ends the whole JVM with status -1 instead of throwing.
		if (input == null)
			System.exit(-1);

		try {
			line = input.readLine();
			// readLine returning null both ends the loop below and closes the reader.
			if (line == null)
				input.close();
		} catch (Exception ioe) {
			System.out.print("Cannot first line in file " + filename);
		}
		// One comparator instance is shared by every node created from this file, so all of them
		// are ordered with the same capture and mark weights.
		MarkedAntiBodyNodesComparator abcomparator = new MarkedAntiBodyNodesComparator(
				capturescore, markscore);
		while (line != null) {
			String[] linevals = line.split("\t");
			String label = linevals[0];
			if (label.length() >= min_size_of_ab) {
				// Only the character at index 1 is parsed as the length: for sequence "ACDEFGHIK",
				// "N3" gives left node "|ACD" and "C4" gives right node "GHIK|".
				int signature_length = Integer.parseInt(linevals[2]
						.substring(1, 2));
				// Any terminus letter other than 'N' is handled as C-terminal.
				if (linevals[2].charAt(0) == 'N') {
					label = "|" + linevals[0].substring(0, signature_length);
					AntiBodyNode ab_node = new AntiBodyNode(label, abcomparator);
					bgraph.addLeftNode(ab_node);
				} else {
					label = linevals[0].substring(linevals[0].length()
							- signature_length) + "|";
					AntiBodyNode ab_node = new AntiBodyNode(label, abcomparator);
					bgraph.addRightNode(ab_node);
				}
			}
			try {
				line = input.readLine();
				if (line == null)
					input.close();
			} catch (Exception ioe) {
				System.out.print("Cannot first line in file " + filename);
			}
		}
	}

	/**
	 * Adds one left node per qualifying peptide line, plus an edge from it to the protein named in
	 * the second column; the peptide's antibody edges are attached later by buildGraphs.
	 */
	private static void addPeptidesToGraph(BipartiteGraph bgraph,
			String filename, int min_size_of_ab) {
		String line = "";
		File file = new File(filename);
		BufferedReader input = null;
		try {
			input = new BufferedReader(new FileReader(file));
		} catch (Exception ioe) {
			System.out.print("Cannot read file " + filename);
		}
		if (input == null)
			System.exit(-1);

		try {
			line = input.readLine();
			if (line == null)
				input.close();
		} catch (Exception ioe) {
			System.out.print("Cannot first line in file " + filename);
		}

		while (line != null) {
			String[] linevals = line.split("\t");
			String label = linevals[0];
			if (label.length() >= min_size_of_ab) {
				String proteinlabel = linevals[1];
				EdgeCollectionNode peptnode = new EdgeCollectionNode(
						linevals[0]);
				bgraph.addLeftNode(peptnode);
				// The hasEdge check keeps a peptide listed twice for the same protein from gaining
				// a second edge.
				if (!bgraph.hasEdge(linevals[0], proteinlabel))
					bgraph.addEdgeSecure(linevals[0], proteinlabel);
			}
			try {
				line = input.readLine();
				if (line == null)
					input.close();
			} catch (Exception ioe) {
				System.out.print("Cannot first line in file " + filename);
			}
		}
	}

	/**
	 * Links each qualifying peptide sequence to its raw signature string from the third column,
	 * such as "N3", so buildGraphs can read back which termini a peptide offers in each file.
	 */
	private static void addTerminiToGraph(BipartiteGraph bgraph,
			String filename, int min_size_of_ab) {
		String line = "";
		File file = new File(filename);
		BufferedReader input = null;
		try {
			input = new BufferedReader(new FileReader(file));
		} catch (Exception ioe) {
			System.out.print("Cannot read file " + filename);
		}
		if (input == null)
			System.exit(-1);

		try {
			line = input.readLine();
			if (line == null)
				input.close();
		} catch (Exception ioe) {
			System.out.print("Cannot first line in file " + filename);
		}

		while (line != null) {
			String[] linevals = line.split("\t");
			String label = linevals[0];
			if (label.length() >= min_size_of_ab) {
				String proteinlabel = linevals[1];
				// Edges go from the sequence to the signature string, so the signatures become the
				// sequence's adjacent nodes.
				bgraph.addEdgeSecure(linevals[0], linevals[2]);
			}
			try {
				line = input.readLine();
				if (line == null)
					input.close();
			} catch (Exception ioe) {
				System.out.print("Cannot first line in file " + filename);
			}
		}
	}

	/**
	 * Converts a peptide sequence and a signature style to the corresponding
	 * Antibody label
	 * 
	 * @param seq
	 *            the peptide sequence
	 * @param signature_style
	 *            terminus ('N' or 'C') followed by the signature length
	 * @return the antibody label
	 */
	public static String getAbFromSequenceAndSignature(String seq,
			String signature_style) {
		// Builds the same label form as addAntibodiesToGraph, which is what lets buildGraphs reach
		// the antibody nodes by label: "ACDEFGHIK" with "C4" gives "GHIK|". The signature length
		// must not exceed the sequence length, or substring throws.
		String retval = "";
		int signature_length = Integer.parseInt(signature_style.substring(1, 2));
		if (signature_style.charAt(0) == 'N') {
			retval = "|" + seq.substring(0, signature_length);
		} else {
			retval = seq.substring(seq.length() - signature_length) + "|";
		}
		return retval;

	}

	/**
	 * Returns each value that occurs at least twice exactly once: ["a","b","a","a"] yields ["a"].
	 * Output order follows HashSet iteration, not input order.
	 */
	private static ArrayList<String> getDoublets(ArrayList<String> list) {
		final HashSet<String> setToReturn = new HashSet<String>();
		final HashSet<String> seen = new HashSet<String>();

		for (String value : list) {
			// Set.add returns false for a value already seen, which is how repeats are detected.
			if (!seen.add(value)) {
				setToReturn.add(value);
			}
		}
		return new ArrayList<String>(setToReturn);
	}
	
	/**
	 * 
	 * @param input
	 * @param mass_threshold
	 * @return List of edges that have similar weight and might be removed
	 */
	private ArrayList<Edge> getSimilarWeightEdges(ArrayList<Edge> input, double mass_threshold) {
		// Masses come from PeptideTools.getWeight on each edge label, which is the peptide
		// sequence, and are computed once per edge before the pairwise pass.
		HashSet<Edge> retval = new HashSet<Edge>();
		double[] weightvector = new double[input.size()];
		for (int i=0; i<input.size(); i++) {
			weightvector[i] = PeptideTools.getWeight(input.get(i).getLabel());
		}
		
		for (int i=0; i<input.size(); i++)
			for (int j=i+1; j<input.size(); j++) {
				// Both edges of any pair closer than mass_threshold are kept: with masses 1000.0,
				// 1000.3 and 1005.0 and threshold 0.5, only the first two come back. Lists of zero
				// or one edge return empty, and the work grows with the square of the list size.
				if (Math.abs(weightvector[i]-weightvector[j])<mass_threshold) {
					retval.add(input.get(i));
					retval.add(input.get(j));
				}
			
			}
		return  new ArrayList<Edge>(retval);
	}

	public static ArrayList<String> readList(String filename) {
		ArrayList<String> retval = new ArrayList<String>();
		String line = "";
		try {
			BufferedReader reader = new BufferedReader(new FileReader(filename));
			while ((line = reader.readLine())!=null) {
				// Each line is trimmed. On any read error a message is printed and the lines read
				// so far are returned, so a missing file yields an empty list.
				retval.add(line.trim());
			}
			reader.close();
		} catch (Exception e) {
			System.out.print("Cannot read line in file "+filename);
		}
		return retval;
	}
	
	/**
	 * Overwrites the file with one entry per line, each ending in "\n"; errors are printed, not
	 * thrown.
	 */
	public static void writeList(ArrayList<String> list, String filename) {
		try {
			FileWriter fw = new FileWriter(new File(filename));
			for (String e:list)
				fw.write(e+"\n");
			fw.close();
		} catch (Exception e) {
			System.out.println("Cannot write file "+filename);
		}
	}
	
	/**
	 * Builds the antibody matching graph (abgraph) and the peptide-protein
	 * graph (peptidegraph) from a capture and a mark antibody file.
	 * 
	 * @param probelength
	 *            not used
	 * @param min_size_of_ab
	 *            minimal peptide length
	 * @param capturescore
	 *            score weight of the proteins an antibody captures
	 * @param markscore
	 *            score weight of the proteins an antibody marks
	 * @param filename_capture_ab
	 *            A tab-separated file containing the entries <peptide sequence>
	 *            <TAB> <protein label> <TAB> <signature>
	 * @param filename_mark_ab
	 *            file of the same format for the mark antibodies
	 */
	public void buildGraphs(int probelength, int min_size_of_ab,
			int capturescore, int markscore,
			String filename_capture_ab, String filename_mark_ab) {
		// Fresh graphs replace any earlier ones, so all nodes and edge states from a previous
		// build are discarded.
		abgraph = new BipartiteGraph();
		peptidegraph = new BipartiteGraph();
		System.gc();

		System.out
				.println("initializing termini matching graph... adding capture termini\n");
		// Both files feed the same abgraph; capture and mark antibodies are placed by terminus
		// only, not by source file.
		addAntibodiesToGraph(abgraph, filename_capture_ab, min_size_of_ab,
				capturescore, markscore);
		System.out
				.println("initializing termini matching graph... adding mark termini\n");
		addAntibodiesToGraph(abgraph, filename_mark_ab, min_size_of_ab,
				capturescore, markscore);
		System.out.println("building peptide-protein graph ...\n");
		// Peptide nodes come only from the capture file, so every sequence handled in the loop
		// below already has a node in peptidegraph when its edges are attached.
		addPeptidesToGraph(peptidegraph, filename_capture_ab, min_size_of_ab);
		System.out
				.println("building termini matching graph ...adding edges\n");
		
		// These temporary graphs map each sequence to the signatures it has in each file and are
		// dropped when the method returns.
		BipartiteGraph temp_captureab_graph = new BipartiteGraph();
		BipartiteGraph temp_markab_graph = new BipartiteGraph();

		addTerminiToGraph(temp_captureab_graph, filename_capture_ab,
				min_size_of_ab);
		addTerminiToGraph(temp_markab_graph, filename_mark_ab, min_size_of_ab);

		HashMap<String, Node> sequences = temp_captureab_graph.getNodesleft();
		int range = sequences.keySet().size();
		System.out.println("adding " + range + " peptides ...\n");

		for (String sequence : sequences.keySet()) {
			ArrayList<Node> captureabs = sequences.get(sequence)
					.getAdjacentNodes();

			// Relies on every qualifying capture-file sequence also being a left node of the mark
			// termini graph; otherwise get returns null here.
			ArrayList<Node> markabs = temp_markab_graph.getNodesleft().get(
					sequence).getAdjacentNodes();
			/*
			 * N-term capture termini combined with C-term mark termini
			 */
			for (Node captureab : captureabs) { // Loop through all termini for
												// this peptide
				String capturenodelabel = captureab.getLabel();
				// Signature nodes carry the raw strings such as "N3", so their first character
				// gives the terminus.
				if (capturenodelabel.charAt(0) == 'N') {
					String capture_ablabel = getAbFromSequenceAndSignature(
							sequence, capturenodelabel);
					for (Node markab : markabs) {
						String marknodelabel = markab.getLabel();
						if (marknodelabel.charAt(0) == 'C') {
							String mark_ablabel = getAbFromSequenceAndSignature(
									sequence, marknodelabel);
							// N-terminal capture with C-terminal mark: the edge runs from the
							// N-terminal (left) to the C-terminal (right) antibody, false records
							// that capture is on the N side, and the edge is also stored in the
							// peptide's collection.
							Edge e = abgraph.addEdgeSecure(capture_ablabel,
									mark_ablabel, sequence, false);
							((EdgeCollectionNode) peptidegraph.getNodesleft()
									.get(sequence)).addCEdge(e);
						}
					}
				}
			}

			/*
			 * Same thing with C-term capture termini and N-term mark termini
			 */
			for (Node captureab : captureabs) { // Loop through all termini for
												// this peptide
				String capturenodelabel = captureab.getLabel();
				if (capturenodelabel.charAt(0) == 'C') {
					String capture_ablabel = getAbFromSequenceAndSignature(
							sequence, capturenodelabel);
					for (Node markab : markabs) {
						String marknodelabel = markab.getLabel();
						if (marknodelabel.charAt(0) == 'N') {
							String mark_ablabel = getAbFromSequenceAndSignature(
									sequence, marknodelabel);
							// Here the mark antibody is N-terminal, so it is passed first to keep
							// every abgraph edge running left to right, and true records that
							// capture is on the C side.
							Edge e = abgraph.addEdgeSecure(mark_ablabel,
									capture_ablabel, sequence, true); // Flipped
																		// edges
							((EdgeCollectionNode) peptidegraph.getNodesleft()
									.get(sequence)).addCEdge(e);
						}
					}
				}
			}
		}
	}

	/**
	 * Returns true only when the proteins identified by the given antibodies include every protein
	 * that still has at least one active peptide edge.
	 */
	public boolean checkSolution(Collection<String> abs) {
		Collection<Node> leftNodes = new ArrayList<Node>();

		for (String capt_label : abs) {
			leftNodes.add(abgraph.getNode(capt_label));
		}

		Collection<Node> allProteins = getIdentifiedProteins(leftNodes);

		// containsAll is checked in one direction only, so identified proteins beyond the active
		// set do not affect the result.
		if (allProteins
				.containsAll(peptidegraph.getRightNodeWithActiveCardinality(1,
						100000000))) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * For each protein whose label is not in pickset, switches off every antibody edge stored in
	 * each of its peptides and then the protein's own peptide edges. contains on the list is a
	 * linear scan per protein.
	 */
	public void deactivateAllButTheseProteins(ArrayList<String> pickset) {
		for (Node p : peptidegraph.getNodesright().values()) {
			if (!pickset.contains(p.getLabel())) {
				ArrayList<Node> peptides = p.getInboundNodes();
				for (Node pepnode : peptides) {
					EdgeCollectionNode peptnode = (EdgeCollectionNode) pepnode;
					ArrayList<Edge> ec = peptnode.getEdgecollection();
					for (Edge e : ec)
						e.setActive(false);
				}
				p.deactivateAllEdges();
			}
		}
	}

	/**
	 * Uses the index layout of getLinearProgram and encodeSolution: left antibody nodes, then
	 * right ones, both in map iteration order, which stays the same as long as no nodes are added
	 * between the calls.
	 */
	public ArrayList<String> decodeSolution(double[] x) {
		ArrayList<Node> antibodies = new ArrayList<Node>(abgraph.getNodesleft()
				.values());
		antibodies.addAll(abgraph.getNodesright().values());
		ArrayList<String> selected_abs = new ArrayList<String>();
		for (int i = 0; i < antibodies.size(); i++) {
			// Values above 0.999 count as chosen, to absorb rounding in the solver output; peptide
			// entries after the antibodies are not read.
			if (x[i] > 0.999) {
				selected_abs.add(antibodies.get(i).getLabel());
			}
		}
		return selected_abs;
	}

	/**
	 * Disables Ab combinations that occur for more than one peptide
	 */
	public void disableDuplicates() {
		// A node whose partner label occurs twice in its outbound list reaches that partner
		// through two or more peptides, so the pair cannot tell those peptides apart. Each active
		// edge from the node whose second endpoint has that label is switched off. Only nodes of
		// cardinality at least 2 can hold such a repeat.
		System.out.println("disabling non-unique combinations...\n");
		Collection<Node> rnodes_with_card_2 = abgraph
				.getLeftNodeWithCardinality(2, 10000000);
		for (Node right_node : rnodes_with_card_2) {
			ArrayList<Node> terminalabs = right_node.getOutboundNodes();
			ArrayList<String> abstrings = new ArrayList<String>();
			for (Node abnode : terminalabs)
				abstrings.add(abnode.getLabel());
			// An empty doublet list leaves all of this node's edges untouched.
			ArrayList<String> doublets = getDoublets(abstrings);
			if (!doublets.isEmpty()) {
				for (String ab : doublets) {
					for (Edge e : right_node.getEdgeList()) {
						if (e.getNode2().getLabel().equals(ab) && e.isActive())
							e.setActive(false);
					}
				}
			}
		}
		// The same pass runs over the right nodes, matching on each edge's second endpoint as
		// above.
		rnodes_with_card_2 = abgraph.getRightNodeWithCardinality(2, 10000000);
		for (Node right_node : rnodes_with_card_2) {
			ArrayList<Node> terminalabs = right_node.getOutboundNodes();
			ArrayList<String> abstrings = new ArrayList<String>();
			for (Node abnode : terminalabs)
				abstrings.add(abnode.getLabel());
			ArrayList<String> doublets = getDoublets(abstrings);
			if (!doublets.isEmpty()) {
				for (String ab : doublets) {
					for (Edge e : right_node.getEdgeList()) {
						if (e.getNode2().getLabel().equals(ab) && e.isActive())
							e.setActive(false);
					}
				}
			}
		}
	}
	
	/**
	 * Disables Ab combinations that occur for more than one peptide where
	 * these peptides have a similar molecular mass
	 * 
	 * @param mass_threshold maximal mass difference of similar peptides
	 */
	public void disableDuplicatesWithSimilarWeight(double mass_threshold) {
		// Unlike disableDuplicates, a repeated pair stays usable for peptides whose mass differs
		// from every other peptide of that pair by at least mass_threshold. Example: a pair used
		// by peptides of 1000.0, 1000.3 and 1005.0 at threshold 0.5 loses the first two edges and
		// keeps the third. Inactive edges are left out of the comparison.
		System.out.println("disabling peptides with same terminal combinations "
				+ "that have a very similar molecular mass...\n");
		
		Collection<Node> rnodes_with_card_2 = abgraph
				.getLeftNodeWithCardinality(2, 10000000);
		for (Node right_node : rnodes_with_card_2) {
			ArrayList<Node> terminalabs = right_node.getOutboundNodes();
			ArrayList<String> abstrings = new ArrayList<String>();
			for (Node abnode : terminalabs)
				abstrings.add(abnode.getLabel());
			ArrayList<String> doublets = getDoublets(abstrings);
			if (!doublets.isEmpty()) {
				for (String ab : doublets) {
					
					ArrayList<Edge> doublet_peptides = new ArrayList<Edge>();
					for (Edge e : right_node.getEdgeList()) {
						if (e.getNode2().getLabel().equals(ab) && e.isActive()) {
							doublet_peptides.add(e);
						}
						
					}
					
					// Only edges within mass_threshold of another active edge of the same pair are
					// switched off.
					for (Edge e : getSimilarWeightEdges(doublet_peptides, mass_threshold)) {
						e.setActive(false);
					}
					
					
				}
			}
		}
		
		// Same pass over the right nodes.
		rnodes_with_card_2 = abgraph.getRightNodeWithCardinality(2, 10000000);
		for (Node right_node : rnodes_with_card_2) {
			ArrayList<Node> terminalabs = right_node.getOutboundNodes();
			ArrayList<String> abstrings = new ArrayList<String>();
			for (Node abnode : terminalabs)
				abstrings.add(abnode.getLabel());
			ArrayList<String> doublets = getDoublets(abstrings);
			if (!doublets.isEmpty()) {
				for (String ab : doublets) {
					
					ArrayList<Edge> doublet_peptides = new ArrayList<Edge>();
					for (Edge e : right_node.getEdgeList()) {
						if (e.getNode2().getLabel().equals(ab) && e.isActive()) {
							doublet_peptides.add(e);
						}
						
					}
					
					for (Edge e : getSimilarWeightEdges(doublet_peptides, mass_threshold)) {
						e.setActive(false);
					}
					
				}
			}
		}
		
	}

	/**
	 * Peptides shorter than min_size_of_ab lose both their protein edges and their antibody edges.
	 * A long enough peptide whose antibody edges are all inactive, or whose collection is empty,
	 * loses its protein edges, so proteins keep only peptides that still offer a usable pair. The
	 * second effect depends on earlier calls such as disableDuplicates having already switched
	 * antibody edges off.
	 */
	public void disableShortEdges(int min_size_of_ab) {
		System.out.println("disabling edges that are to short..\n");
		Collection<Node> peptides = peptidegraph.getNodesleft().values();
		for (Node n : peptides) {
			String peptidelabel = n.getLabel();
			int psize = peptidelabel.length();
			if (psize < min_size_of_ab) {
				n.deactivateAllEdges();
				EdgeCollectionNode pepNode = (EdgeCollectionNode) n;
				for (Edge e : pepNode.getEdgecollection()) {
					e.setActive(false);
				}
			} else {
				EdgeCollectionNode pepNode = (EdgeCollectionNode) n;
				boolean foundactive = false;
				for (Edge e : pepNode.getEdgecollection()) {
					if (e.isActive()) {
						foundactive = true;
						break;
					}
				}
				// With no active antibody edge the peptide can no longer be identified, so it is
				// cut from its proteins.
				if (!foundactive) {
					n.deactivateAllEdges();
				}
			}
		}
	}

	/**
	 * Builds a 0/1 vector in the getLinearProgram layout: 1 for each listed antibody and for each
	 * peptide whose two edge endpoints are both listed. Every label must name a node of abgraph
	 * and every covered peptide must be a left node of peptidegraph; otherwise indexOf yields -1
	 * and the write throws.
	 */
	public double[] encodeSolution(ArrayList<String> abs) {
		ArrayList<Node> antibodies = new ArrayList<Node>(abgraph.getNodesleft()
				.values());
		antibodies.addAll(abgraph.getNodesright().values());
		System.out.println("All nodes " + antibodies.size());
		Collection<Node> identifiableproteins = peptidegraph
				.getRightNodeWithActiveCardinality(1, 100000000);
		System.out.println("Identifiable proteins: " + identifiableproteins.size()
				+ "\n");

		Collection<Node> peptides = peptidegraph.getNodesleft().values();
		ArrayList<Node> pepnodes = new ArrayList<Node>(peptides);
		double[] retval = new double[antibodies.size() + peptides.size()];
		System.out.println("Encoding selected epitopes...");
		for (String abstring : abs) {
			// indexOf is a linear scan over all antibodies for each label.
			retval[antibodies.indexOf(abgraph.getNode(abstring))] = 1.0;
		}
		System.out.println("Encoding selected peptides...");
		ArrayList<Node> reached = getCoveredPeptides(abs);
		System.out.println("peptides: " + reached.size());
		int off_set = antibodies.size();
		// Peptide entries start right after the last antibody entry.
		for (Node pepnode : reached) {
			retval[off_set + pepnodes.indexOf(pepnode)] = 1.0;
		}
		return retval;
	}

	public BipartiteGraph getAbgraph() {
		return abgraph;
	}

	/**
	 * An edge counts when both of its endpoints are among the given antibodies; its label names
	 * the peptide. Edge activity is not checked here.
	 */
	public ArrayList<Node> getCoveredPeptides(ArrayList<String> labels) {
		HashSet<Node> retval = new HashSet<Node>();
		ArrayList<Node> nodes = new ArrayList<Node>();
		for (String label : labels)
			nodes.add(abgraph.getNode(label));
		for (Node n : nodes) {
			ArrayList<Edge> edges = n.getEdgeList();
			for (Edge e : edges) {
				// Such an edge is met once from each end, and the set keeps its peptide only once.
				if (nodes.contains(e.getNode1())
						&& nodes.contains(e.getNode2()))
					retval.add(peptidegraph.getNode(e.getLabel()));
			}
		}
		return new ArrayList<Node>(retval);
	}

	/**
	 * Given a collection of Antibodies, it identifies the list of proteins
	 * identified by these antibodies
	 * 
	 * @param nodes
	 *            the antibody nodes
	 * @return the identified protein nodes
	 */
	public ArrayList<Node> getIdentifiedProteins(Collection<Node> nodes) {
		// For each given antibody, looks at the far end of each edge; when that end is also in
		// nodes, the edge's peptide contributes the proteins it still reaches over active edges.
		// Antibody edge activity is not checked.
		HashSet<Node> retval = new HashSet<Node>();
		for (Node left_node : nodes) {
			ArrayList<Edge> edgelist = left_node.getEdgeList();
			for (Edge e : edgelist) {
				Node n1 = e.getNode1();
				// Edges are stored at both endpoints, so the far end is whichever endpoint is not
				// the current node.
				if (left_node == n1)
					n1 = e.getNode2();
				if (nodes.contains(n1)) {
					Node pepnode = peptidegraph.getNode(e.getLabel());
					// nodes.contains is a scan for a list and a hash lookup for a set such as the
					// one localGRASP passes.
					ArrayList<Node> proteins = pepnode.getActiveAdjacentNodes();
					for (Node p : proteins)
						retval.add(p);
				}
			}
		}
		ArrayList<Node> returnset = new ArrayList<Node>();
		returnset.addAll(retval);
		return returnset;
	}

	/**
	 * Builds a binary minimisation program. Variables 0 to A-1 stand for antibodies, left nodes
	 * then right, and the following ones for peptides; the objective counts chosen antibodies.
	 * Each protein with an active peptide needs a chosen peptide, and each peptide with antibody
	 * edges can be chosen only when some capture, some mark and some first-endpoint antibody of
	 * its edges is chosen.
	 */
	public LinearProgram getLinearProgram() {
		ArrayList<Node> antibodies = new ArrayList<Node>(abgraph.getNodesleft()
				.values());
		antibodies.addAll(abgraph.getNodesright().values());
		System.out.println("All nodes " + antibodies.size());
		Collection<Node> identifiableproteins = peptidegraph
				.getRightNodeWithActiveCardinality(1, 100000000);
		System.out.println("Identifiable proteins: " + identifiableproteins.size()
				+ "\n");

		Collection<Node> allrightnodes = peptidegraph.getNodesright().values();
		Collection<Node> peptides = peptidegraph.getNodesleft().values();
		int dimension = antibodies.size() + peptides.size();
		System.out.println("Dimension " + dimension);

		// Cost 1 on each antibody variable; peptide variables carry no cost.
		SparseVector c = new SparseVector(dimension, antibodies.size());
		for (int i = 0; i < antibodies.size(); i++) {
			c.set(i, 1.0);
		}

		LinearProgram lp = new LinearProgram(c);

		HashMap<Node, Integer> peptide_map = new HashMap<Node, Integer>();
		int i = 0;
		for (Node p : peptides) {
			peptide_map.put(p, i++);
		}

		HashMap<Node, Integer> ab_map = new HashMap<Node, Integer>();
		for (i = 0; i < antibodies.size(); i++) {
			ab_map.put(antibodies.get(i), i);
		}

		// Proteins with no active peptide are skipped, so they need not be covered. Example: with
		// A = 10, a protein whose active peptides have indices 0 and 1 gets x10 + x11 >= 1.
		for (Node p : allrightnodes) {
			SparseVector aleq = new SparseVector(dimension,
					p.getActiveCardinality());
			ArrayList<Node> peptidenodes = p.getActiveAdjacentNodes();
			if (peptidenodes.isEmpty())
				continue;
			for (Node pepnode : peptidenodes) {
				// peptide_map indexes every peptide node of the graph, so any active neighbour has
				// an index.
				int idx = peptide_map.get(pepnode);
				System.out.print(idx + " ");
				aleq.set(idx + antibodies.size(), 1.0);
			}
			System.out.println(" > 1");
			LinearBiggerThanEqualsConstraint lc1 = new LinearBiggerThanEqualsConstraint(
					aleq, 1.0,
					"Protein " + p.getLabel() + " must be covered by at least"
							+ " 1 peptide");
			lp.addConstraint(lc1);
		}

		for (Node pepnode : peptides) {
			EdgeCollectionNode pep = (EdgeCollectionNode) pepnode;
			ArrayList<Edge> pepEdges = pep.getEdgecollection();
			if (pepEdges.isEmpty())
				continue;
			// Each of the three rows reads sum of listed antibodies minus the peptide variable >=
			// 0, so the peptide can be 1 only when one listed antibody is 1. Example: a peptide
			// whose only edge joins antibodies 2 and 5 gives x2 - y >= 0 and x5 - y >= 0.
			SparseVector c1 = new SparseVector(dimension, 2);
			SparseVector c2 = new SparseVector(dimension, 2);
			SparseVector c3 = new SparseVector(dimension, 2);
			int idx = peptide_map.get(pep);
			c1.set(idx + antibodies.size(), -1.0);
			c2.set(idx + antibodies.size(), -1.0);
			c3.set(idx + antibodies.size(), -1.0);
			for (Edge e : pepEdges) {
				Node capture_ab = e.getNode1();
				Node mark_ab = e.getNode2();
				// The capture and mark roles swap when the second endpoint's label starts with
				// "|", the N-terminal label form.
				if (e.getNode2().getLabel().startsWith("|")) { // Right node is
																// N-term
					capture_ab = e.getNode2();
					mark_ab = e.getNode1();
				}
				c1.set(ab_map.get(capture_ab), 1.0);
				c2.set(ab_map.get(mark_ab), 1.0);
				// The third row always uses the edge's first endpoint, whatever the capture and
				// mark roles are.
				c3.set(ab_map.get(e.getNode1()), 1.0);
			}
			lp.addConstraint(new LinearBiggerThanEqualsConstraint(c1, 0.0,
					"N-term "));
			lp.addConstraint(new LinearBiggerThanEqualsConstraint(c2, 0.0,
					"C-term "));
			lp.addConstraint(new LinearBiggerThanEqualsConstraint(c3, 0.0,
					"capture"));
		}

		// Every variable, antibody or peptide, is restricted to 0 or 1.
		for (i = 0; i < dimension; i++)
			lp.setBinary(i);
		lp.setMinProblem(true);
		return lp;
	}

	public BipartiteGraph getPeptidegraph() {
		return peptidegraph;
	}

	/**
	 * Links two proteins when some antibody reaches both through its active edges and their
	 * peptides. Peptide-protein edges are followed whether active or not.
	 */
	public BipartiteGraph getTerminiSharingBiGraph() {
		BipartiteGraph bip = new BipartiteGraph();
		ArrayList<Node> combinationsnodes = new ArrayList<Node>(abgraph
				.getNodesleft().values());
		ArrayList<Node> rightnodes = new ArrayList<Node>(abgraph.getNodesright()
				.values());
		combinationsnodes.addAll(rightnodes);
		for (Node abnode : combinationsnodes) {
			HashSet<Node> mutually_reachable_nodes = new HashSet<Node>();
			ArrayList<Edge> captotags = abnode.getEdgeList();
			for (Edge e : captotags) {
				if (!e.isActive())
					continue;
				String peptidelabel = e.getLabel();
				ArrayList<Node> reachable = peptidegraph.getNodesleft()
						.get(peptidelabel).getOutboundNodes();
				for (Node protein : reachable)
					mutually_reachable_nodes.add(protein);
			}
			// Set mutually reachable edges;
			for (Node n : mutually_reachable_nodes) {
				// Each antibody's protein set is paired with itself, so work grows with the square
				// of that set; the two hasEdge checks keep a single edge per unordered pair of
				// labels.
				for (Node n2 : mutually_reachable_nodes)
					if (!n.getLabel().equals(n2.getLabel())
							&& !bip.hasEdge(n.getLabel(), n2.getLabel())
							& !bip.hasEdge(n2.getLabel(), n.getLabel()))
						bip.addEdgeSecure(n.getLabel(), n2.getLabel());
			}
		}
		return bip;
	}

	/**
	 * Builds the same protein links as getTerminiSharingBiGraph, but into a Graph instead of a
	 * BipartiteGraph.
	 */
	public Graph getTerminiSharingGraph() {
		Graph abg = new Graph();
		ArrayList<Node> combinationsnodes = new ArrayList<Node>(abgraph
				.getNodesleft().values());
		ArrayList<Node> rightnodes = new ArrayList<Node>(abgraph.getNodesright()
				.values());
		combinationsnodes.addAll(rightnodes);
		for (Node abnode : combinationsnodes) {
			HashSet<Node> mutually_reachable_nodes = new HashSet<Node>();
			ArrayList<Edge> captotags = abnode.getEdgeList();
			for (Edge e : captotags) {
				if (!e.isActive())
					continue;
				String peptidelabel = e.getLabel();
				ArrayList<Node> reachable = peptidegraph.getNodesleft()
						.get(peptidelabel).getOutboundNodes();
				for (Node protein : reachable)
					mutually_reachable_nodes.add(protein);
			}
			// Set mutually reachable edges;
			for (Node n : mutually_reachable_nodes) {
				for (Node n2 : mutually_reachable_nodes)
					if (!n.getLabel().equals(n2.getLabel())
							&& !abg.hasEdge(n.getLabel(), n2.getLabel())
							& !abg.hasEdge(n2.getLabel(), n.getLabel()))
						abg.addEdgeSecure(n.getLabel(), n2.getLabel());
			}
		}
		return abg;
	}

	/**
	 * Solves the non-unique proteins sub-problem
	 * 
	 * @param origsolution
	 *            labels of the antibodies of the current solution
	 * @param subsel
	 *            selects the antibodies to be replaced
	 * @return The fixed solution
	 */
	public ArrayList<Node> localGRASP(ArrayList<String> origsolution,
			SubsetSelector subsel) {
		// Drops the antibodies the selector picks, finds the active proteins the remaining ones no
		// longer identify, and lets the linear program choose antibodies for just those.
		// Antibodies kept from the current solution cost nothing there, so the solver prefers
		// them.
		ArrayList<Node> currentSolution = new ArrayList<Node>();
		for (String s : origsolution)
			currentSolution.add(abgraph.getNode(s));
		ArrayList<Node> removednodes = subsel.selectSubset(currentSolution);
		HashSet<Node> set = new HashSet<Node>(currentSolution);
		set.removeAll(removednodes);
		System.out
				.println("Identifiy proteins identified uniquely by least contributors...");
		Collection<Node> identified = getIdentifiedProteins(set);
		Collection<Node> nonuniques = peptidegraph
				.getRightNodeWithActiveCardinality(1, 10000000);
		// removeAll changes the collection returned by getRightNodeWithActiveCardinality; what is
		// left are the proteins the reduced solution no longer identifies.
		nonuniques.removeAll(identified);
		ArrayList<Node> proteinset = new ArrayList<Node>(nonuniques);
		// The solver is obtained by name from SolverFactory.
		ArrayList<Node> subsol = solveLinearProgramForSubProblem(proteinset,
				removednodes, currentSolution, SolverFactory.getSolver("CPLEX")); // CPLEX
																					// Dependency
		for (Node subselnode : subsol) {
			if (!set.contains(subselnode))
				set.add(subselnode);
		}
		return new ArrayList<Node>(set);
	}

	/**
	 * Greedy covering: antibodies are taken one at a time from a SlotQueue until every protein
	 * with an active peptide is covered. A protein counts as covered once both endpoints of an
	 * active edge on one of its peptides are selected; all antibody edges of that protein's
	 * peptides are then switched off, so later picks score only on what remains. The returned list
	 * holds antibodies in the order they first joined a covering pair.
	 */
	public ArrayList<String> optimize() {
		ArrayList<String> retval = new ArrayList<String>();
		System.out.println("starting heuristics... \n");
		/*
		 * Count for each capture antibody the proteins it can capture
		 */
		for (Node p : peptidegraph.getNodesright().values()) {
			ArrayList<Node> peptides = p.getInboundNodes();
			HashSet<Node> abset = new HashSet<Node>();
			for (Node pepnode : peptides) {
				EdgeCollectionNode pepnodef = (EdgeCollectionNode) pepnode;
				ArrayList<Edge> ec = pepnodef.getEdgecollection();
				for (Edge e : ec) {
					if (!e.isActive())
						continue;
					abset.add(e.getNode1());
				}
			}
			for (Node ab : abset) {
				((AntiBodyNode) ab).incNewproteinscaptured();
			}
		}

		ArrayList<Node> antibodies = new ArrayList<Node>(abgraph.getNodesleft()
				.values());
		antibodies.addAll(abgraph.getNodesright().values());
		HashSet<String> captured_proteins = new HashSet<String>();
		HashSet<String> covered_proteins = new HashSet<String>();
		HashSet<String> selected_abs = new HashSet<String>();
		ArrayList<String> loglines = new ArrayList<String>();
		HashSet<String> locked_ab_combinations = new HashSet<String>();
		Collection<Node> identifiableproteins = peptidegraph
				.getRightNodeWithActiveCardinality(1, 100000000);
		System.out.println("Identifiable proteins: " + identifiableproteins.size()
				+ "\n");
		// sq.poll supplies the next antibody and sq.update reorders changed ones after each round;
		// the loop runs until covered_proteins reaches the number of identifiable proteins.
		SlotQueue<Node> sq = new SlotQueue<Node>();
		sq.addAll(antibodies);
		while (covered_proteins.size() < identifiableproteins.size()) {
			// Every node in the queue was built as an AntiBodyNode, so this cast holds for nodes
			// from buildGraphs.
			AntiBodyNode selected = (AntiBodyNode) sq.poll();
			HashSet<Node> updateabs = new HashSet<Node>();
			String selid = selected.getLabel();
			selected_abs.add(selid);
			ArrayList<Edge> edgelist = selected.getEdgeList();
			// BEGIN REDUCE NEWLY CAPTURABLE
			for (Edge e : edgelist) {
				// Phase one covers active edges that start at the selected antibody.
				if (!(e.isActive() & e.getNode1() == selected))
					continue;
				Node peptidenode = peptidegraph.getNodesleft()
						.get(e.getLabel());
				ArrayList<Node> newproteins = peptidenode
						.getActiveAdjacentNodes();
				for (Node proteinnode : newproteins) {
					// The first time a protein is reached, each first-endpoint antibody of that
					// protein's active edges loses one from its capture counter, at most once per
					// protein through updatecapture and never below zero.
					if (captured_proteins.add(proteinnode.getLabel())) { // protein
																	// captured
																	// for the
																	// first
																	// time
						ArrayList<Node> proteinnodelist = proteinnode
								.getInboundNodes();
						HashSet<Node> updatecapture = new HashSet<Node>();
						for (Node pep : proteinnodelist) {
							EdgeCollectionNode ppn = (EdgeCollectionNode) pep;
							for (Edge apre : ppn.getEdgecollection()) {
								Node pre = apre.getNode1();
								AntiBodyNode pren = (AntiBodyNode) pre;
								if (apre.isActive()
										&& pren.getNewproteinscaptured() > 0
										&& updatecapture.add(pren))
									pren.decNewproteinscaptured();
								updateabs.add(pren);
							}
						}
					}
				}
				((AntiBodyNode) e.getNode2()).incNewproteinsmarked();
				// The partner's mark counter has just risen once per edge, not once per protein;
				// the partner is queued for reordering.
				updateabs.add(e.getNode2());
			}
			// END REDUCE NEWLY CAPTURABLE
			/***********************************************************/
			/**************************BEGIN LOCKED/UNLOCKED ************/
			/***********************************************************/
			for (Edge e : edgelist) {
				// Phase two: active edges that end at the selected antibody.
				if (!(e.isActive() & e.getNode2() == selected))
					continue;
				Node peptidenode = peptidegraph.getNodesleft()
						.get(e.getLabel());
				ArrayList<Node> targets = peptidenode.getActiveAdjacentNodes();
				for (Node proteinnode : targets) {
					// When the first endpoint was selected earlier, the pair is complete: both
					// labels are locked into the result and each newly covered protein is retired.
					if (selected_abs.contains(e.getNode1().getLabel())) {
						// lock ab1/ab2 combination
						if (locked_ab_combinations.add(e.getNode1().getLabel()))
							retval.add(e.getNode1().getLabel());
						if (locked_ab_combinations.add(e.getNode2().getLabel()))
							retval.add(e.getNode2().getLabel());
						// Retiring a protein: every antibody edge of each of its peptides is
						// switched off, and where the first endpoint is already selected and the
						// edge was still active, the second endpoint's mark counter drops by one.
						// The protein's own edges are then switched off so it is not counted
						// again.
						if (covered_proteins.add(proteinnode.getLabel())) {
							ArrayList<Node> reductionset = proteinnode
									.getInboundNodes();
							for (Node inboundp : reductionset) {
								EdgeCollectionNode ppn = (EdgeCollectionNode) inboundp;
								for (Edge apre : ppn.getEdgecollection()) {
									Node post = apre.getNode2();
									AntiBodyNode postn = (AntiBodyNode) post;
									if (selected_abs.contains(apre
											.getNode1().getLabel())
											& apre.isActive())
										if (postn.getNewproteinsmarked() > 0) {
											postn.decNewproteinsmarked();
											updateabs.add(post);
										}
									// The check above reads isActive before this line clears it,
									// so each edge lowers a counter at most once.
									apre.setActive(false);
								}
							}
							proteinnode.deactivateAllEdges();
						}
					}
				}
			}
			// And now from the other side
			for (Edge e : edgelist) {
				// Phase three repeats phase two from the other side: active edges starting at the
				// selected antibody whose second endpoint was selected earlier.
				if (!(e.isActive() & e.getNode1() == selected))
					continue;
				Node peptidenode = peptidegraph.getNodesleft()
						.get(e.getLabel());
				ArrayList<Node> targets = peptidenode.getActiveAdjacentNodes();
				for (Node proteinnode : targets) {
					ArrayList<Node> reductionset = proteinnode
							.getInboundNodes();
					if (selected_abs.contains(e.getNode2().getLabel())) {
						System.out.print("Already selected antibody "
								+ e.getNode2().getLabel() + " marks ");
						System.out.println(e.getLabel() + " in "
								+ proteinnode.getLabel());
						// lock ab1/ab2 combination
						if (locked_ab_combinations.add(e.getNode1().getLabel()))
							retval.add(e.getNode1().getLabel());
						if (locked_ab_combinations.add(e.getNode2().getLabel()))
							retval.add(e.getNode2().getLabel());
						if (covered_proteins.add(proteinnode.getLabel())) {
							for (Node inboundp : reductionset) {
								EdgeCollectionNode ppn = (EdgeCollectionNode) inboundp;
								for (Edge apre : ppn.getEdgecollection()) {
									Node post = apre.getNode2();
									AntiBodyNode postn = (AntiBodyNode) post;
									if (selected_abs.contains(apre
											.getNode1().getLabel())
											& apre.isActive())
										if (postn.getNewproteinsmarked() > 0) {
											postn.decNewproteinsmarked();
											updateabs.add(post);
										}
									apre.setActive(false);
								}
							}
							proteinnode.deactivateAllEdges();
						}
					}
				}
			}
			// Log columns: covered proteins, locked antibodies, selected antibodies, captured
			// proteins.
			String logstring = "";
			logstring = covered_proteins.size() + "\t"
					+ locked_ab_combinations.size() + "\t"
					+ selected_abs.size() + "\t" + captured_proteins.size();
			loglines.add(logstring);
			// The selected antibody is left out of the reorder.
			updateabs.remove(selected);
			sq.update(updateabs);
		}
		System.out.println(locked_ab_combinations.size()+" used antibodies");
		// Results go to fixed file names in the working directory, overwriting earlier runs.
		writeList(new ArrayList<String>(locked_ab_combinations), "ablist.txt");
		writeList(new ArrayList<String>(covered_proteins), "proteinlist.txt");
		writeList(loglines, "log.txt");
		return retval;
	}

	/**
	 * Restricts the greedy run to the proteins in pickset; the deactivation stays in effect
	 * afterwards until reset.
	 */
	public ArrayList<String> optimizeSubset(ArrayList<String> pickset) {
		deactivateAllButTheseProteins(pickset);
		return optimize();
	}


	/**
	 * Counters stored in the antibody nodes are not touched here, only edge states.
	 */
	public void reset() { // Re-enables all edges
		abgraph.activateAllEdges();
		peptidegraph.activateAllEdges();
	}

	public void setAbgraph(BipartiteGraph abgraph) {
		this.abgraph = abgraph;
	}

	public void setPeptidegraph(BipartiteGraph peptidegraph) {
		this.peptidegraph = peptidegraph;
	}

	/**
	 * Builds the getLinearProgram model restricted to the given proteins, their active peptides
	 * and every antibody on those peptides' edges, solves it, and returns the antibodies whose
	 * value exceeds 0.99.
	 */
	public ArrayList<Node> solveLinearProgramForSubProblem(
			ArrayList<Node> proteinset, ArrayList<Node> subsel,
			ArrayList<Node> fullsol, LinearProgramSolver solver) {
		ArrayList<Node> peptidenodes = new ArrayList<Node>();
		// Active peptide neighbours of all given proteins, gathered into one list.
		for (Node pr : proteinset)
			peptidenodes.addAll(pr.getActiveAdjacentNodes());
		HashSet<Node> abNodeset = new HashSet<Node>();
		for (Node p : peptidenodes) {
			EdgeCollectionNode pepnode = (EdgeCollectionNode) p;
			ArrayList<Edge> ecollection = pepnode.getEdgecollection();
			for (Edge e : ecollection) {
				abNodeset.add(e.getNode1());
				abNodeset.add(e.getNode2());
			}
		}
		// antibodies and ab_map both come from iterating the same unchanged set, so list position
		// i matches variable i.
		ArrayList<Node> antibodies = new ArrayList<Node>(abNodeset);
		int dimension = abNodeset.size() + peptidenodes.size();
		System.out.println("Dimension " + dimension);

		SparseVector c = new SparseVector(dimension, abNodeset.size());
		HashMap<Node, Integer> peptide_map = new HashMap<Node, Integer>();
		int i = 0;
		for (Node p : peptidenodes) {
			peptide_map.put(p, i++);
		}

		HashMap<Node, Integer> ab_map = new HashMap<Node, Integer>();
		i = 0;
		// antibodies kept from the full solution cost nothing
		HashSet<Node> subset = new HashSet<Node>(fullsol);
		// Example: with fullsol {A, B, C} and subsel {C}, A and B cost 0, while C and every other
		// candidate cost 1.
		subset.removeAll(subsel);
		for (Node a : abNodeset) {
			ab_map.put(a, i++);
			if (!subset.contains(a))
				c.set(ab_map.get(a), 1.0);
		}

		LinearProgram lp = new LinearProgram(c);
		for (Node p : proteinset) {
			SparseVector aleq = new SparseVector(dimension,
					p.getActiveCardinality());
			ArrayList<Node> peptideset = p.getActiveAdjacentNodes();
			if (peptideset.isEmpty())
				continue;
			for (Node pepnode : peptideset) {
				int idx = peptide_map.get(pepnode);
				aleq.set(idx + abNodeset.size(), 1.0);
			}
			LinearBiggerThanEqualsConstraint lc1 = new LinearBiggerThanEqualsConstraint(
					aleq, 1.0,
					"Protein " + p.getLabel() + " must be covered by at least"
							+ " 1 peptide");
			lp.addConstraint(lc1);
		}

		for (Node pepnode : peptidenodes) {
			EdgeCollectionNode pep = (EdgeCollectionNode) pepnode;
			ArrayList<Edge> pepEdges = pep.getEdgecollection();
			if (pepEdges.isEmpty())
				continue;
			SparseVector c1 = new SparseVector(dimension, 2);
			SparseVector c2 = new SparseVector(dimension, 2);
			SparseVector c3 = new SparseVector(dimension, 2);
			int idx = peptide_map.get(pep);
			c1.set(idx + abNodeset.size(), -1.0);
			c2.set(idx + abNodeset.size(), -1.0);
			c3.set(idx + abNodeset.size(), -1.0);
			for (Edge e : pepEdges) {
				Node capture_ab = e.getNode1();
				Node mark_ab = e.getNode2();
				if (e.getNode2().getLabel().startsWith("|")) { // Right node is
																// N-term
					capture_ab = e.getNode2();
					mark_ab = e.getNode1();
				}
				c1.set(ab_map.get(capture_ab), 1.0);
				c2.set(ab_map.get(mark_ab), 1.0);
				c3.set(ab_map.get(e.getNode1()), 1.0);
			}
			LinearBiggerThanEqualsConstraint c1c = new LinearBiggerThanEqualsConstraint(
					c1, 0.0, "N-term ");
			LinearBiggerThanEqualsConstraint c2c = new LinearBiggerThanEqualsConstraint(
					c2, 0.0, "C-term ");
			LinearBiggerThanEqualsConstraint c3c = new LinearBiggerThanEqualsConstraint(
					c3, 0.0, "capture");
			lp.addConstraint(c1c);
			lp.addConstraint(c2c);
			lp.addConstraint(c3c);
		}

		for (i = 0; i < dimension; i++)
			lp.setBinary(i);
		lp.setMinProblem(true);

		// Only the first abNodeset.size() entries, the antibody variables, are read from the
		// solution.
		double[] lp_solution = solver.solve(lp);

		ArrayList<Node> pickset = new ArrayList<Node>();
		for (i = 0; i < abNodeset.size(); i++) {
			if (lp_solution[i] > 0.99) {
				pickset.add(antibodies.get(i));
			}
		}

		return pickset;
	}

	/**
	 * Keeps the input order.
	 */
	public ArrayList<String> toLabelList(ArrayList<Node> nodes) {
		ArrayList<String> retval = new ArrayList<String>();
		for (Node n : nodes)
			retval.add(n.getLabel());
		return retval;
	}

	/**
	 * Writes an HTML page that lists, for each chosen antibody, the pairs it forms with other
	 * chosen antibodies. Each such node gets ActiveCardinalityComparator as its comparator and
	 * keeps it afterwards. Any exception is printed, and the report ends where it stopped.
	 */
	public void writeReport(ArrayList<String> abs, String filename) {
		try {
			FileWriter fw = new FileWriter(new File(filename));
			fw.write("<html><head>Sandwich Covering Report</head><body>");

			ArrayList<Node> nodelist = abgraph.getNodeSet(abs);
			System.out.print("Nodelist size: " + nodelist.size());

			// Sorting and then reversing puts the highest active cardinality first.
			ActiveCardinalityComparator ftcomp = new ActiveCardinalityComparator();
			for (Node ac_node : nodelist)
				ac_node.setComparator(ftcomp);
			Collections.sort(nodelist);
			Collections.reverse(nodelist);
			for (Node ac_node : nodelist) {
				String nodelabel = ac_node.getLabel();
				fw.write("<h1>" + nodelabel + "</h1>");
				ArrayList<Edge> edgelist = ac_node.getEdgeList();
				fw.write("<b>captures</b>:\n<br>");
				// "captures" lists active edges where this node is the first endpoint and the
				// partner is chosen; "identifies" below lists those where it is the second.
				for (Edge e : edgelist) {
					if (!e.isActive())
						continue;
					boolean isnode1 = true;
					if (e.getNode1() != ac_node)
						isnode1 = false;
					if (abs.contains(e.getNode2().getLabel()) & isnode1) {
						// In "captures" the report node is blue and its partner red. The report
						// node is printed before the peptide when its label starts with "|",
						// otherwise the partner is.
						if (nodelabel.startsWith("|"))
							fw.write("<b style='color:blue'>" + nodelabel
									+ "</b>");
						else
							fw.write("<b style='color:red'>"
									+ e.getNode2().getLabel() + "</b>");
						// The peptide is shortened to its first and last five characters, so
						// "ACDEFGHIKLM" becomes "ACDEF...HIKLM"; labels shorter than five
						// characters make substring throw.
						fw.write(" <code>"
								+ e.getLabel().substring(0, 5)
								+ "..."
								+ e.getLabel().substring(
										e.getLabel().length() - 5) + "</code> ");
						if (!nodelabel.startsWith("|"))
							fw.write("<b style='color:blue'>" + nodelabel
									+ "</b>");
						else
							fw.write("<b style='color:red'>"
									+ e.getNode2().getLabel() + "</b>");

						// Proteins are read from all outbound edges of the peptide, active or not.
						ArrayList<Node> proteins = peptidegraph
								.getNodesleft().get(e.getLabel())
								.getOutboundNodes();
						for (Node protein : proteins) {
							fw.write(" " + protein.getLabel());
						}
						fw.write("<br>");
					}
				}

				// Same layout as above with colours swapped: the report node is red and its
				// partner blue.
				fw.write("<b>identifies</b>:\n<br>");
				for (Edge e : edgelist) {
					if (!e.isActive())
						continue;
					boolean isnode2 = true;
					if (e.getNode2() != ac_node)
						isnode2 = false;
					if (abs.contains(e.getNode1().getLabel()) & isnode2) {
						if (nodelabel.startsWith("|"))
							fw.write("<b style='color:red'>" + nodelabel
									+ "</b>");
						else
							fw.write("<b style='color:blue'>"
									+ e.getNode1().getLabel() + "</b>");
						fw.write(" <code>"
								+ e.getLabel().substring(0, 5)
								+ "..."
								+ e.getLabel().substring(
										e.getLabel().length() - 5) + "</code> ");
						if (!nodelabel.startsWith("|"))
							fw.write("<b style='color:red'>" + nodelabel
									+ "</b>");
						else
							fw.write("<b style='color:blue'>"
									+ e.getNode1().getLabel() + "</b>");

						ArrayList<Node> proteins = peptidegraph
								.getNodesleft().get(e.getLabel())
								.getOutboundNodes();
						for (Node protein : proteins) {
							fw.write(" " + protein.getLabel());
						}
						fw.write("<br>");
					}
				}
			}
			fw.write("\n");
			fw.write("</body></html>");
			fw.close();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

}
