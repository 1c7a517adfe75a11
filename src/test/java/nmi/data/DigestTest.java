/*
 * Runs Digest's main on a small tab-separated file and checks its two printed lines: the count of
 * peptides found in one protein, then a positive number.
 */
package nmi.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.util.List;

import nmi.assayoptimization.CombinationProgramsTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DigestTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void countsPeptidesOfOneProteinAndPrintsMemory() throws Exception {
		File f = tmp.newFile("digest.tsv");
		FileWriter fw = new FileWriter(f);
		// The file also holds a one-column line, a three-column line and a protein name with a
		// trailing space; the expected count is still 2.
		fw.write("PEPTIDEK\tP11111\nPEPTIDEK\tP22222\nANOTHERK\tP11111\nTHIRDK\tP33333 \nonecolumn\na\tb\tc\n");
		fw.close();

		List<String> lines = CombinationProgramsTest.runMain(() -> Digest.main(new String[] { f.getPath() }));
		// Exactly two lines of output.
		assertEquals(2, lines.size());
		// PEPTIDEK is in two proteins, so it is not unique
		assertEquals("2 uniques", lines.get(0));
		assertTrue(Long.parseLong(lines.get(1)) > 0);
	}
}
