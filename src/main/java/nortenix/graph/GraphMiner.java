package nortenix.graph;

import nortenix.util.SparseMatrix;
import nortenix.util.SparseVector;

/**
 * Builds graphs from matrices.
 */
public class GraphMiner {

	/**
	 * One node per index with a nonzero entry, labelled from 1 as in Matrix Market files, and one
	 * edge per pair of distinct indices with a nonzero entry: (i,j) and (j,i) give a single edge,
	 * and the diagonal is skipped.
	 */
	public static Graph getGraph(SparseMatrix matrix) {
		Graph g = new Graph();
		for (int i = 0; i < matrix.getNumRows(); i++) {
			SparseVector row = matrix.getRow(i);
			for (int j : row.getIndices()) {
				String a = String.valueOf(i + 1);
				String b = String.valueOf(j + 1);
				if (i != j && row.get(j) != 0 && !g.hasEdge(a, b) && !g.hasEdge(b, a))
					g.addEdgeSecure(a, b);
			}
		}
		return g;
	}
}
