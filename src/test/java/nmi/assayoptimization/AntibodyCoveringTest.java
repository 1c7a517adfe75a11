/*
 * Runs AntibodyCovering's main in each mode on a small combination file and checks what it prints.
 * It also checks the antibody, sorted, protein and LP files it writes beside the input, named from
 * the input path and the mode arguments joined by underscores. A second test runs the program in a
 * child JVM inside the temp folder to check given solution files.
 */
package nmi.assayoptimization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class AntibodyCoveringTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * |AAAA reaches P1-P4, |BBBB P1, P2, P5, |CCCC P3, P4, P6 (greedy takes all three, the optimum
	 * is |BBBB and |CCCC); KLLM| is a robinson antibody and is removed; AC and AD are too short.
	 */
	static File combinationFile(File dir) throws IOException {
		File f = new File(dir, "combi.tsv");
		FileWriter fw = new FileWriter(f);
		// Each line is peptide, protein and terminal tag separated by tabs; only the last line is
		// C-terminal.
		fw.write("AAAAGHIK\tP1\tN4\nAAAAGHIR\tP2\tN4\nAAAAWHIK\tP3\tN4\nAAAAYHIK\tP4\tN4\n"
				+ "BBBBGHIK\tP1\tN4\nBBBBGHIR\tP2\tN4\nBBBBLLLK\tP5\tN4\n"
				+ "CCCCWHIK\tP3\tN4\nCCCCYHIK\tP4\tN4\nCCCCTTTK\tP6\tN4\n"
				+ "GGHHKKLLM\tP6\tC4\nAC\tP1\tN4\nAD\tP2\tN4\n");
		fw.close();
		return f;
	}

	private static String run(String... args) {
		// Stdout lines are rejoined with a trailing newline, so contains checks such as "Set size
		// 3 of 6\n" also work on the final line.
		return String.join("\n", CombinationProgramsTest.runMain(() -> AntibodyCovering.main(args))) + "\n";
	}

	private static HashSet<String> lines(String path) throws IOException {
		// Reading into a set makes the checks ignore line order.
		return new HashSet<String>(Files.readAllLines(new File(path).toPath()));
	}

	private static HashSet<String> set(String... labels) {
		return new HashSet<String>(Arrays.asList(labels));
	}

	@Test
	public void everyModeWritesItsCoverOrProgram() throws Exception {
		String c = combinationFile(tmp.getRoot()).getPath();
		String out = run(c, "GREEDY");
		// short peptides make no antibody
		assertTrue(out, out.contains("total antibodies: 4\n") && out.contains("Set size 3 of 6\n"));
		assertEquals(set("|AAAA", "|BBBB", "|CCCC"), lines(c + "_GREEDY_.ablist"));
		// The sorted list pairs each antibody with its protein count; |AAAA comes first with 4.
		assertEquals("|AAAA\t4", Files.readAllLines(new File(c + "_GREEDY_.ablist.sort").toPath()).get(0));
		run(c, "GREEDYEHCOVERAGE", "100", "1");
		assertEquals(set("|AAAA", "|BBBB", "|CCCC"), lines(c + "_GREEDYEHCOVERAGE_100_1_.ablist"));
		run(c, "GREEDYMAX", "1");
		// With a limit of 1, the single best antibody |AAAA covers P1-P4, and the files get the
		// PARTIALCOVERING suffix.
		assertEquals(set("|AAAA"), lines(c + "_GREEDYMAX_1_PARTIALCOVERING.ablist"));
		assertEquals(set("P1", "P2", "P3", "P4"), lines(c + "_GREEDYMAX_1_PARTIALCOVERING.proteinlist"));

		// no mode: the integer program
		run(c);
		assertEquals(set("|BBBB", "|CCCC"), lines(c + "_.ablist"));
		for (String[] mode : new String[][] { { "IPSOLVE", "default", "1" }, { "IPHEURCPLEXSOLVE" },
				{ "IPSOLVEMAX", "SCIP", "1", "10" }, { "IPSOLVEDUAL", "default", "6", "10" } }) {
			// The mode arguments are rebuilt by splitting a space-joined string, and the same
			// arguments joined by "_" give the output name.
			run((c + " " + String.join(" ", mode)).split(" "));
			assertEquals(set("|BBBB", "|CCCC"), lines(c + "_" + String.join("_", mode) + "_.ablist"));
		}
		run(c, "IPMCSOLVE");
		// The multi-cover mode needs all three antibodies, unlike the single-cover optimum.
		assertEquals(set("|AAAA", "|BBBB", "|CCCC"), lines(c + "_IPMCSOLVE_.ablist"));
		run(c, "IPSOLVEDUAL", "default", "1");
		assertEquals(set("|AAAA"), lines(c + "_IPSOLVEDUAL_default_1_PARTIALCOVERING.ablist"));

		run(c, "IPLP");
		run(c, "MCLP");
		run(c, "MMCLP");
		// The three LP modes only write model files: _IP.lp, _IPMC.lp and _IPMMC_6.lp.
		String lp = new String(Files.readAllBytes(new File(c + "_IP.lp").toPath()));
		assertTrue(lp, lp.startsWith("Minimize") && lp.contains(">= 1.0") && lp.contains("Binary"));
		assertTrue(new String(Files.readAllBytes(new File(c + "_IPMC.lp").toPath())).contains(">= 2.0"));
		String mmc = new String(Files.readAllBytes(new File(c + "_IPMMC_6.lp").toPath()));
		assertTrue(mmc, mmc.startsWith("Maximize") && mmc.contains("<= 6.0"));
		// IPLP still writes a PARTIALCOVERING antibody list, and that list is empty.
		assertEquals(0, lines(c + "_IPLP_PARTIALCOVERING.ablist").size());
	}

	@Test
	public void checksASolutionFileInTheWorkingDirectory() throws Exception {
		File dir = tmp.getRoot();
		combinationFile(dir);
		FileWriter fw = new FileWriter(new File(dir, "sol.txt"));
		// The second line holds |CCCC followed by an unknown label on the same line, and the
		// solution still counts as valid.
		fw.write("|BBBB\n|CCCC UNKNOWN\n");
		fw.close();
		fw = new FileWriter(new File(dir, "part.txt"));
		fw.write("|BBBB\n");
		fw.close();

		// runIn is needed because these outputs go to the working directory, named from the bare
		// file names, as in combi.tsv_sol.txt_.ablist.sort.
		List<String> out = Arrays.asList(SandwichProgramsTest.runIn(dir, AntibodyCovering.class, "combi.tsv", "sol.txt").split("\n"));
		assertTrue(out.toString(), out.containsAll(Arrays.asList("Solution is valid!", "single covered: 6", "multi covered: 0")));
		assertEquals(Arrays.asList("|BBBB\t3", "|CCCC\t3"), Files.readAllLines(new File(dir, "combi.tsv_sol.txt_.ablist.sort").toPath()));
		// |BBBB alone misses P3, P4 and P6, so the solution is invalid and only its reached
		// proteins are listed.
		assertTrue(SandwichProgramsTest.runIn(dir, AntibodyCovering.class, "combi.tsv", "part.txt").contains("Solution is invalid!\n"));
		assertEquals(set("P1", "P2", "P5"), lines(new File(dir, "combi.tsv_part.txt_PARTIALCOVERING.proteinlist").getPath()));
	}
}
