package nmi.tools;

public class PeptideTools {

	/** Average peptide mass: Sequencer's residue masses plus one water (18.02). */
	public static double getWeight(String sequence) {
		Sequencer residues = new Sequencer();
		String letters = new String(residues.letters);
		double weight = 18.02;
		for (char c : sequence.toCharArray())
			weight += residues.weights[letters.indexOf(c)];
		return weight;
	}
}
