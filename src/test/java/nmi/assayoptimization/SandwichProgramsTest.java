package nmi.assayoptimization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The programs write into the working directory, so each runs in a child JVM inside the temp folder.
 */
public class SandwichProgramsTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/** Two proteins, one peptide each, with an N- and a C-terminal epitope. */
	private static final String PEP = "ACDEFGHIKLMNPQ\tP11111\tN4\nACDEFGHIKLMNPQ\tP11111\tC4\n"
			+ "RSTVWYACDEFGHI\tP22222\tN4\nRSTVWYACDEFGHI\tP22222\tC4\n";

	private void write(String name, String text) throws IOException {
		FileWriter fw = new FileWriter(new File(tmp.getRoot(), name));
		fw.write(text);
		fw.close();
	}

	private List<String> lines(String name) throws IOException {
		return Files.readAllLines(new File(tmp.getRoot(), name).toPath());
	}

	private String run(Class<?> main, String... args) throws Exception {
		return runIn(tmp.getRoot(), main, args);
	}

	/** Runs a program's main in a child JVM working in dir, within 120 s; it must exit with 0. Returns what it printed. */
	public static String runIn(File dir, Class<?> main, String... args) throws Exception {
		List<String> cmd = new ArrayList<String>(Arrays.asList(
				System.getProperty("java.home") + File.separator + "bin" + File.separator + "java", "-cp",
				System.getProperty("java.class.path"), main.getName()));
		cmd.addAll(Arrays.asList(args));
		File out = new File(dir, "stdout");
		Process p = new ProcessBuilder(cmd).directory(dir).redirectErrorStream(true)
				.redirectOutput(out).start();
		if (!p.waitFor(120, TimeUnit.SECONDS)) {
			p.destroyForcibly();
			throw new AssertionError("timed out");
		}
		String text = new String(Files.readAllBytes(out.toPath()));
		assertEquals(text, 0, p.exitValue());
		return text;
	}

	@Test
	public void fluorescenceKeepsTheSubsetThroughSearchAndCheck() throws Exception {
		write("pep.tsv", PEP);
		write("subset.txt", "P11111\n");
		String out = run(SandwichFluorescence.class, "-c", "pep.tsv", "-m", "pep.tsv", "-a", "15", "-p", "10",
				"-v", "1", "-w", "2", "-o", "out.txt", "-s", "subset.txt", "-rn", "2", "2");
		assertTrue(out, out.contains("Solution is valid!!"));
		// the search must not add antibodies for P22222, outside the subset
		HashSet<String> abs = new HashSet<String>(Arrays.asList("|ACDE", "MNPQ|"));
		assertEquals(abs, new HashSet<String>(lines("out.txt")));
		assertEquals(abs, new HashSet<String>(lines("ablist.txt")));
		assertEquals(Arrays.asList("P11111"), lines("proteinlist.txt"));
		assertEquals(Arrays.asList("0\t0\t1\t1", "1\t2\t2\t1"), lines("log.txt"));
	}

	@Test
	public void msCoversOnlyTheSubset() throws Exception {
		write("pep.tsv", PEP);
		write("subset.txt", "P22222\n");
		run(SandwichMS.class, "pep.tsv", "pep.tsv", "15", "10", "subset.txt");
		assertEquals(new HashSet<String>(Arrays.asList("|RSTV", "FGHI|")), new HashSet<String>(lines("ablist.txt")));
		assertEquals(Arrays.asList("P22222"), lines("proteinlist.txt"));
	}

	@Test
	public void subsetProteinWhosePeptideIsSharedWithARemovedOneIsNotCounted() throws Exception {
		// P11111's only peptide is also in P22222; dropping P22222 leaves P11111 without active pairs
		write("shared.tsv", "ACDEFGHIKLMNPQ\tP11111\tN4\nACDEFGHIKLMNPQ\tP22222\tC4\n"
				+ "RSTVWYACDEFGHI\tP22222\tN4\nRSTVWYACDEFGHI\tP22222\tC4\n");
		write("subset.txt", "P11111\n");
		String out = run(SandwichFluorescence.class, "-c", "shared.tsv", "-m", "shared.tsv", "-a", "15", "-p",
				"10", "-v", "1", "-w", "2", "-s", "subset.txt");
		assertTrue(out, out.contains("Identifiable proteins: 0") && out.contains("Solution is valid!!"));
		out = run(SandwichMS.class, "shared.tsv", "shared.tsv", "15", "10", "subset.txt");
		assertTrue(out, out.contains("0 used antibodies"));
	}

	@Test
	public void reportListsTheGivenAntibodies() throws Exception {
		write("pep.tsv", PEP);
		write("abs.txt", "MNPQ|\n|ACDE\nUNKNOWN|\n");
		run(SandwichReportWriter.class, "pep.tsv", "pep.tsv", "15", "10", "abs.txt");
		String html = new String(Files.readAllBytes(new File(tmp.getRoot(), "reportoutput.html").toPath()));
		assertTrue(html, html.contains("<h1>|ACDE</h1>") && html.contains("<h1>MNPQ|</h1>"));
		assertTrue(html, html.contains("<b style='color:blue'>|ACDE</b> <code>ACDEF...LMNPQ</code> "
				+ "<b style='color:red'>MNPQ|</b> P11111<br>"));
		assertTrue(html, !html.contains("RSTV") && html.endsWith("</body></html>"));
	}

	@Test
	public void ilpShrinksTheGreedySolutionToAtMost100OrUntilARoundLeavesItsSize() throws Exception {
		// 121 proteins, each with a hub peptide on an 11x11 grid of N- and C-terminal epitopes (22
		// antibodies cover all) and a decoy peptide DDDD..EEab that lures the greedy into 1 + 121
		String l = "ACDEFGHIKLMNPQRSTVWY";
		StringBuilder sb = new StringBuilder();
		for (int k = 0; k < 121; k++) {
			String hub = "AA" + l.charAt(k / 11) + "GGGG" + "CC" + l.charAt(k % 11);
			String decoy = "DDDDGG" + "EE" + l.charAt(k / 20) + l.charAt(k % 20);
			for (String pep : new String[] { hub, decoy })
				sb.append(pep + "\tP" + k + "\tN4\n" + pep + "\tP" + k + "\tC4\n");
		}
		write("grid.tsv", sb.toString());
		String out = run(SandwichFluorescenceILP.class, "grid.tsv");
		assertEquals(122, lines("ablist.txt").size());
		List<String> log = lines("grid.tsv_100_1000.log");
		assertEquals(1, log.size());
		assertTrue(log.get(0), log.get(0).matches("0\t\\d+\t122\t100"));
		String reduced = out.substring(out.indexOf("122 reduced to ") + 15).split(" ")[0];
		assertTrue(out, Integer.parseInt(reduced) <= 100);
		assertTrue(out, out.endsWith("range: 100\nSolution is valid!!\n"));

		// 60 proteins with one peptide each and no epitope in common: 120 antibodies at best
		sb = new StringBuilder();
		for (int k = 0; k < 60; k++) {
			String pep = "A" + l.charAt(k / 20) + l.charAt(k % 20) + "GGGGC" + l.charAt(k / 20) + l.charAt(k % 20);
			sb.append(pep + "\tP" + k + "\tN4\n" + pep + "\tP" + k + "\tC4\n");
		}
		write("apart.tsv", sb.toString());
		out = run(SandwichFluorescenceILP.class, "apart.tsv");
		assertEquals(1, lines("apart.tsv_100_1000.log").size());
		assertTrue(out, out.endsWith("120 reduced to 120 offset: 0range: 100\nSolution is valid!!\n"));
	}

	/** A ranking that may change while queued; equal only to itself. */
	static class Rank implements Comparable<Rank> {
		int r;

		Rank(int r) {
			this.r = r;
		}

		public int compareTo(Rank o) {
			return Integer.compare(r, o.r);
		}
	}

	@Test
	public void queuesPollEachElementOnce() {
		Rank a = new Rank(1), b = new Rank(2), c = new Rank(2);
		SlotQueue<Rank> sq = new SlotQueue<Rank>();
		sq.addAll(Arrays.asList(a, b, c));
		// two polls in a row, with no update between, empty the top slot
		assertEquals(new HashSet<Rank>(Arrays.asList(b, c)), new HashSet<Rank>(Arrays.asList(sq.poll(), sq.poll())));
		assertEquals(a, sq.poll());
		assertEquals(0, sq.size());
		assertNull(sq.peek());

		// the key of a's slot now ranks equal to b's key: b's slot must stay, a joins it
		c.r = 3;
		SimpleQueue<Rank> q = new SimpleQueue<Rank>();
		q.addAll(Arrays.asList(a, b, c));
		a.r = 2;
		q.update(Arrays.asList(a));
		// the last poll peeks into the empty queue
		assertEquals(new HashSet<Rank>(Arrays.asList(a, b, c)), new HashSet<Rank>(Arrays.asList(q.poll(), q.poll(), q.poll())));
		assertEquals(0, q.size());
	}

	@Test
	public void graspWritesOneLogPerKAndRun() throws Exception {
		write("pep.tsv", PEP);
		run(SandwichFluorescenceGRASP.class, "pep.tsv", "1", "4", "2", "2", "3");
		for (String k : new String[] { "1", "3" })
			for (String i : new String[] { "0", "1" }) {
				List<String> log = lines("pep.tsv_" + k + "_" + i + ".log");
				assertEquals(3, log.size());
				assertTrue(log.get(2), log.get(2).matches("2\t\\d+\t4\t" + k + "\t" + i));
			}
		assertEquals(0, lines("GRASPERROR.log").size());
	}
}
