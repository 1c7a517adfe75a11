package nortenix.util;

import java.util.TreeMap;

/**
 * Vector that stores only the entries that were set.
 */
public class SparseVector {

	private final int dimension;
	private final TreeMap<Integer, Double> entries = new TreeMap<Integer, Double>();

	/**
	 * initialNonZeros is only a size hint: any number of entries may be set.
	 */
	public SparseVector(int dimension, int initialNonZeros) {
		this.dimension = dimension;
	}

	public int getDimension() {
		return dimension;
	}

	/**
	 * Sets the entry, overwriting an earlier value.
	 */
	public void set(int index, double value) {
		entries.put(index, value);
	}

	public double get(int index) {
		Double value = entries.get(index);
		return value == null ? 0.0 : value;
	}

	/**
	 * The indices that were set, ascending.
	 */
	public int[] getIndices() {
		int[] indices = new int[entries.size()];
		int i = 0;
		for (int index : entries.keySet())
			indices[i++] = index;
		return indices;
	}
}
