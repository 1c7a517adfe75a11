package nmi.tools;

import java.util.HashMap;

public class PeptideTools {

	/** Average residue masses of the 20 standard amino acids, as in Sequencer. */
	private static final HashMap<Character, Double> RESIDUES = new HashMap<Character, Double>();
	static {
		String letters = "ALRKNMDFCPQSETGWHYIV";
		double[] masses = { 71.09, 113.17, 156.20, 128.19, 114.12, 131.21, 115.10, 147.19, 160.15, 97.13,
				128.15, 87.09, 129.13, 101.12, 57.07, 186.24, 137.16, 163.19, 113.17, 99.15 };
		for (int i = 0; i < masses.length; i++)
			RESIDUES.put(letters.charAt(i), masses[i]);
	}

	/** Average peptide mass: the residue masses plus one water (18.02). */
	public static double getWeight(String sequence) {
		double weight = 18.02;
		for (char c : sequence.toCharArray()) {
			Double m = RESIDUES.get(c);
			if (m == null)
				throw new IllegalArgumentException("Unknown residue '" + c + "' in " + sequence);
			weight += m;
		}
		return weight;
	}
}
