/*
 * Checks Sequencer's printed composition by converting it back into a residue mass with the
 * instance's letters and weights. It also checks that a target with no solution prints nothing.
 */
package nmi.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import nmi.assayoptimization.CombinationProgramsTest;

import org.junit.Test;

public class SequencerTest {

	private static String run(Runnable r) {
		return String.join("\n", CombinationProgramsTest.runMain(r));
	}

	/** The residue mass of the printed composition, e.g. "RESULT = G: 2.0" adds 2 * 57.07. */
	private static double residueMass(Sequencer seq, String output) {
		double mass = 0;
		for (String line : output.split("\n")) {
			// Each line is split on '=' or ':', so parts[1] holds the letter and parts[2] the
			// count, which is rounded before weighting.
			String[] parts = line.trim().split("[=:]");
			// letters and weights are parallel arrays, so index i gives a residue and its mass.
			for (int i = 0; i < seq.letters.length; i++)
				if (seq.letters[i] == parts[1].trim().charAt(0))
					mass += seq.weights[i] * Math.round(Double.parseDouble(parts[2].trim()));
		}
		return mass;
	}

	@Test
	public void mainPrintsResults() {
		String out = run(() -> Sequencer.main(new String[0]));
		assertTrue(out, out.startsWith("RESULT = "));
		// The composition main prints must weigh 927.24 within 0.4.
		assertEquals(out, 927.24, residueMass(new Sequencer(), out), 0.4);
	}

	/** No residues weigh 100 - 18: no solution, no RESULT, no crash. */
	@Test
	public void programWithoutSolution() {
		Sequencer seq = new Sequencer();
		// Nothing printed makes runMain return one empty string, which joins to "".
		assertEquals("", run(() -> seq.sequence(new double[] { 100.0 })));
	}
}
