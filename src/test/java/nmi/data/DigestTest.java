package nmi.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.PrintStream;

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
		fw.write("PEPTIDEK\tP11111\nPEPTIDEK\tP22222\nANOTHERK\tP11111\nTHIRDK\tP33333 \nonecolumn\na\tb\tc\n");
		fw.close();

		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buffer));
		try {
			Digest.main(new String[] { f.getPath() });
		} finally {
			System.setOut(out);
		}
		String[] lines = buffer.toString().trim().split("\\r?\\n");
		assertEquals(2, lines.length);
		// PEPTIDEK is in two proteins, so it is not unique
		assertEquals("2 uniques", lines[0]);
		assertTrue(Long.parseLong(lines[1]) > 0);
	}
}
