package nmi.assayoptimization;

import java.io.File;
import java.io.FileWriter;

public class ABGraphToMTX {
	public static void main(String[] args) {

		String capturebestand = args[0];
		// args[0] is the capture file and names the output file; args[1], the protein (marker)
		// file, defaults to args[0]. Defaults below apply when scov or smcov are absent.
		String eiwitbestand = args[0]; // Standaard eiwitbestand alvast
		if (args.length >= 2) {
			eiwitbestand = args[1];
		}

		int scov;
		if (args.length >= 3) {
			scov = Integer.parseInt(args[2]);
		} else {
			scov = 15; // Standaard scov instelling
		}
		int smcov;
		if (args.length >= 4) {
			smcov = Integer.parseInt(args[3]);
		} else {
			smcov = 10; // Standaard smcov instelling
		}

		SandwichProteinCovering solver = new SandwichProteinCovering();
		solver.buildGraphs(scov, smcov, 1, 2, capturebestand, eiwitbestand);
		solver.disableDuplicates(); // Duplicate peptiden verwijderen
		// Duplicates are disabled before short edges are, with smcov as the threshold.
		solver.disableShortEdges(smcov);

		String mtxbestand = args[0] + ".mtx";
		try {
			FileWriter abschrijver = new FileWriter(new File(mtxbestand));
			abschrijver.write(solver.getAbgraph().toMTX());
			abschrijver.close();
		} catch (Exception e) {
			System.out.println("Could not write MTX-file " + mtxbestand + " because" + e.getMessage());
		}
	}
}
