package nortenix.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

/**
 * Sparse matrix stored as sparse rows.
 */
public class SparseMatrix {

	private final SparseVector[] rows;

	private SparseMatrix(int numRows, int numColumns) {
		rows = new SparseVector[numRows];
		for (int i = 0; i < numRows; i++)
			rows[i] = new SparseVector(numColumns, 0);
	}

	public int getNumRows() {
		return rows.length;
	}

	/**
	 * Row i, counted from 0.
	 */
	public SparseVector getRow(int i) {
		return rows[i];
	}

	/**
	 * Reads a Matrix Market coordinate file (real, integer or pattern; general or symmetric). The
	 * path is used as given, or with ".mtx" appended if only that file exists. Indices in the file
	 * count from 1, in the matrix from 0.
	 */
	public static SparseMatrix readMTX(String path) throws IOException {
		File file = new File(path);
		if (!file.exists() && new File(path + ".mtx").exists())
			file = new File(path + ".mtx");
		BufferedReader reader = new BufferedReader(new FileReader(file));
		try {
			String line = reader.readLine();
			String header = line != null && line.startsWith("%%") ? line.toLowerCase() : "";
			boolean pattern = header.contains("pattern");
			boolean symmetric = header.contains("symmetric");
			while (line != null && (line.startsWith("%") || line.trim().isEmpty()))
				line = reader.readLine();
			String[] size = line.trim().split("\\s+");
			SparseMatrix matrix = new SparseMatrix(Integer.parseInt(size[0]), Integer.parseInt(size[1]));
			while ((line = reader.readLine()) != null) {
				String[] t = line.trim().split("\\s+");
				if (t[0].isEmpty() || t[0].startsWith("%"))
					continue;
				int i = Integer.parseInt(t[0]) - 1;
				int j = Integer.parseInt(t[1]) - 1;
				double value = pattern ? 1.0 : Double.parseDouble(t[2]);
				matrix.rows[i].set(j, value);
				if (symmetric && i != j)
					matrix.rows[j].set(i, value);
			}
			return matrix;
		} finally {
			reader.close();
		}
	}
}
