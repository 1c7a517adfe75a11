/*
 * Tests EpitopeDistribution, CombinationFileStat, MCDistributionEstimator and ABGraphToMTX by
 * calling their main methods and reading what they print or write into the temp folder. runMain,
 * which captures stdout as a list of lines, is shared with the other program tests.
 */
package nmi.assayoptimization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import nortenix.graph.GraphMiner;
import nortenix.util.SparseMatrix;

/** EpitopeDistribution, CombinationFileStat, MCDistributionEstimator and ABGraphToMTX. */
public class CombinationProgramsTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/** Runs a program's main and returns the lines it printed. */
	public static List<String> runMain(Runnable main) {
		// The original stream is kept so the finally block restores it even when main throws,
		// keeping later output visible.
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buffer));
		try {
			main.run();
		} finally {
			System.setOut(out);
		}
		// Output is trimmed and split on \n or \r\n; when nothing is printed the list holds one
		// empty string.
		return Arrays.asList(buffer.toString().trim().split("\\r?\\n"));
	}

	@Test
	public void epitopeDistributionCountsAntibodiesPerCardinality() throws Exception {
		String c = AntibodyCoveringTest.combinationFile(tmp.getRoot()).getPath();
		// Only the last three lines are compared, as a set, so earlier output and line order do
		// not matter.
		List<String> lines = runMain(() -> EpitopeDistribution.main(new String[] { c }));
		// KLLM| has 1 edge, |BBBB and |CCCC 3, |AAAA 4
		assertEquals(new HashSet<String>(Arrays.asList("1\t1", "3\t2", "4\t1")),
				new HashSet<String>(lines.subList(lines.size() - 3, lines.size())));
	}

	@Test
	public void combinationFileStatWritesAReportPerEpitope() throws Exception {
		String c = AntibodyCoveringTest.combinationFile(tmp.getRoot()).getPath();
		File sol = tmp.newFile("sol.txt");
		FileWriter fw = new FileWriter(sol);
		// One solution line naming two antibodies separated by a space.
		fw.write("|AAAA |BBBB\n");
		fw.close();
		runMain(() -> CombinationFileStat.main(new String[] { c, sol.getPath() }));

		// The report goes into a folder named after the solution path plus "REPORT".
		File report = new File(sol.getPath() + "REPORT");
		String index = new String(Files.readAllBytes(new File(report, "index.html").toPath()));
		// P1 and P2 are reached by both antibodies, P3-P5 by one; P6 is uncovered
		assertTrue(index, index.contains("singlecovered proteins: 3<br>") && index.contains("(epitopes): 2<br>")
				&& index.contains("7 covered peptides with 2 epitopes in 5 proteins."));
		// The index must link the |AAAA page before the |BBBB page.
		assertTrue(index, index.indexOf("XAAAA.html") < index.indexOf("XBBBB.html"));
		String page = new String(Files.readAllBytes(new File(report, "XBBBB.html").toPath()));
		// |BBBB's page shows its peptide and links to |AAAA's anchor for the shared protein P1.
		assertTrue(page, page.contains("<h3>|BBBB</h3>") && page.contains("<pre>BBBBLLLK</pre>")
				&& page.contains("<a href='XAAAA.html#|AAAAP1'>|AAAA</a>"));

		// a file where the report folder should be: the program says so
		Files.copy(sol.toPath(), new File(sol.getPath() + "2").toPath());
		// A plain file now stands where sol.txt2REPORT's folder would go, so writing the report
		// fails and main must print the reason instead of throwing.
		assertTrue(new File(sol.getPath() + "2REPORT").createNewFile());
		List<String> out = runMain(() -> CombinationFileStat.main(new String[] { c, sol.getPath() + "2" }));
		assertTrue(out.toString(), out.get(out.size() - 1).startsWith("Could not write report " + sol.getPath() + "2REPORT because "));
	}

	@Test
	public void mcDistributionEstimatorPrintsPartitionCounts() {
		// With no arguments the program prints a fixed table in which every line has two equal
		// counts.
		List<String> lines = runMain(() -> MCDistributionEstimator.main(new String[0]));
		assertEquals(Arrays.asList("1\t1 1", "2\t3 3", "3\t4 4", "4\t3 3", "5\t2 2", "6\t1 1", "7\t1 1"), lines);
	}

	@Test
	public void abGraphToMTXWritesTheAntibodyPairs() throws Exception {
		File f = tmp.newFile("pep.tsv");
		FileWriter fw = new FileWriter(f);
		// Two 14-letter peptides, each with an N- and a C-terminal epitope; SHORT adds nothing, as
		// the 4 by 4 size below shows.
		fw.write("ACDEFGHIKLMNPQ\tP11111\tN4\nACDEFGHIKLMNPQ\tP11111\tC4\n"
				+ "RSTVWYACDEFGHI\tP22222\tN4\nRSTVWYACDEFGHI\tP22222\tC4\nSHORT\tP3\tN4\n");
		fw.close();
		runMain(() -> ABGraphToMTX.main(new String[] { f.getPath() }));
		List<String> mtx = Files.readAllLines(new File(f.getPath() + ".mtx").toPath());
		// |ACDE and |RSTV with MNPQ| and FGHI|, each pair as capture-mark and mark-capture
		assertEquals("4 4 4", mtx.get(1));
		// Read back, the graph has 2 edges.
		assertEquals(2, GraphMiner.getGraph(SparseMatrix.readMTX(f.getPath() + ".mtx")).getNumberEdges());

		// a marker file with only the N-terminal epitopes: mark-capture pairs alone
		File m = tmp.newFile("marker.tsv");
		fw = new FileWriter(m);
		fw.write("ACDEFGHIKLMNPQ\tP11111\tN4\nRSTVWYACDEFGHI\tP22222\tN4\n");
		fw.close();
		runMain(() -> ABGraphToMTX.main(new String[] { f.getPath(), m.getPath() }));
		// With the marker file only the mark-capture direction is written, halving the entries to
		// 2.
		assertEquals("4 4 2", Files.readAllLines(new File(f.getPath() + ".mtx").toPath()).get(1));
	}
}
