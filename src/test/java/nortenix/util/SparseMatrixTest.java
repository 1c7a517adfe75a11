/*
 * Writes small MatrixMarket files into a temporary folder and checks how SparseMatrix.readMTX
 * parses general and symmetric coordinate files, and how GraphMiner turns a matrix into an
 * undirected graph.
 */
package nortenix.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileWriter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import nortenix.graph.Graph;
import nortenix.graph.GraphMiner;

public class SparseMatrixTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Writes the text to a file in the temporary folder and returns its path for readMTX.
	 */
	private String write(String name, String text) throws Exception {
		File f = new File(tmp.getRoot(), name);
		FileWriter fw = new FileWriter(f);
		fw.write(text);
		fw.close();
		return f.getPath();
	}

	@Test
	public void readMTXFormatsAndGraph() throws Exception {
		// The "%" comment line and the blank line are skipped. Indices are 1-based, so "1 4" lands
		// at row 0, column 3, and of the two "3 1" entries the later 7 is kept.
		SparseMatrix general = SparseMatrix.readMTX(write("g", "%%MatrixMarket matrix coordinate real general\n% note\n\n3 4 3\n1 4 2.5\n3 1 -1\n3 1 7\n"));
		assertEquals(3, general.getNumRows());
		assertEquals(4, general.getRow(0).getDimension());
		assertEquals(2.5, general.getRow(0).get(3), 0);
		assertEquals(7, general.getRow(2).get(0), 0);
		assertEquals(0, general.getRow(0).get(2), 0);
		// Row 1 has no entries and so returns an empty index array.
		assertArrayEquals(new int[0], general.getRow(1).getIndices());

		// symmetric entries are mirrored; only the ".mtx" file exists here
		write("s.mtx", "%%MatrixMarket matrix coordinate integer symmetric\n3 3 3\n2 1 4\n3 3 1\n3 2 5\n");
		SparseMatrix sym = SparseMatrix.readMTX(new File(tmp.getRoot(), "s").getPath());
		// Row 1 receives column 0 from "2 1" and column 2 by mirroring "3 2".
		assertArrayEquals(new int[] { 0, 2 }, sym.getRow(1).getIndices());
		assertEquals(4, sym.getRow(0).get(1), 0);

		// one undirected edge per pair, no loop on the diagonal
		Graph g = GraphMiner.getGraph(sym);
		assertEquals(3, g.getNumberNodes());
		// The entries (1,0), (2,1) and (2,2) yield edges 0-1 and 1-2, so there are 2 edges.
		assertEquals(2, g.getNumberEdges());
	}
}
