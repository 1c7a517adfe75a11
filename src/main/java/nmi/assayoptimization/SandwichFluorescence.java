/*
 * Command-line driver for the sandwich covering. It parses options into static settings, builds
 * the graphs, filters edges and runs the optimizer. It can then run a number of random
 * neighbourhood search rounds, each feeding the last solution into the next. Finally it rebuilds
 * the same filtered edge state, checks the solution and writes it to the output file. The reset
 * and filter calls must precede each phase so that every phase sees identical active edges.
 */
package nmi.assayoptimization;

import java.util.ArrayList;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.CommandLineParser;
import org.apache.commons.cli.GnuParser;
import org.apache.commons.cli.HelpFormatter;
import org.apache.commons.cli.OptionBuilder;
import org.apache.commons.cli.Options;

public class SandwichFluorescence {
	/**
	 * Defaults that parseCLO overwrites. Options a, p, v and w are required, so a successful parse
	 * always replaces these four.
	 */
	static int minlengthanalyte = 15;
	static int minlengthpossibledetection = 10;

	static int capturescore = 1;
	static int coverscore = 2;

	/**
	 * Capture and marker files are required options, so they are set whenever main gets past
	 * parsing.
	 */
	static String captureabfile = null;
	static String subsetfile = null;
	static String markabfile = null;
	static String outputfile = "sandwichoutput.txt";
	/**
	 * Set only by the -rn option; while false, the neighbourhood search is skipped.
	 */
	static boolean rn_enabled=false;
	static int rn_size=0;
	static int rn_iter=0;
	
	private static Options createCLO()
	{
		Options options = new Options();
		
		OptionBuilder.withDescription("Specify the capture file");
		OptionBuilder.hasArgs(1);
		OptionBuilder.isRequired(true);
		OptionBuilder.withArgName("<Capture_File>");
		OptionBuilder.withLongOpt("capturefile");
		options.addOption(OptionBuilder.create("c"));
		
		OptionBuilder.withDescription("Specify the marker file");
		OptionBuilder.hasArgs(1);
		OptionBuilder.isRequired(true);
		OptionBuilder.withArgName("<Marker_File>");
		OptionBuilder.withLongOpt("markerfile");
		options.addOption(OptionBuilder.create("m"));
		
		OptionBuilder.withDescription("Specify the subset file");
		OptionBuilder.hasArgs(1);
		OptionBuilder.isRequired(false);
		OptionBuilder.withArgName("<Subset_File>");
		OptionBuilder.withLongOpt("subsetfile");
		options.addOption(OptionBuilder.create("s"));
		
		OptionBuilder.withDescription("Specify the minimum analyte lenght");
		OptionBuilder.hasArgs(1);
		OptionBuilder.isRequired(true);
		OptionBuilder.withArgName("<Minimum_analyte_length as Integer value>");
		OptionBuilder.withLongOpt("analytelength");
		options.addOption(OptionBuilder.create("a"));

		OptionBuilder.withDescription("Specify the minimum length for possible detection");
		OptionBuilder.hasArgs(1);
		OptionBuilder.isRequired(true);
		OptionBuilder.withArgName("<Minimum_capture_length as Integer value>");
		OptionBuilder.withLongOpt("detectionlength");
		options.addOption(OptionBuilder.create("p"));
		
		OptionBuilder.withDescription("Specify the capture score weight");
		OptionBuilder.hasArgs(1);
		OptionBuilder.isRequired(true);
		OptionBuilder.withArgName("<Capture_Score_Weight as Integer value>");
		OptionBuilder.withLongOpt("capturescore");
		options.addOption(OptionBuilder.create("v"));
		
		OptionBuilder.withDescription("Specify the cover score weight");
		OptionBuilder.hasArgs(1);
		OptionBuilder.isRequired(true);
		OptionBuilder.withArgName("<Cover_Score_Weightt as Integer value>");
		OptionBuilder.withLongOpt("coverscore");
		options.addOption(OptionBuilder.create("w"));
		
		OptionBuilder.withDescription("Specify the output filename");
		OptionBuilder.hasArgs(1);
		OptionBuilder.isRequired(false);
		OptionBuilder.withLongOpt("outputfile");
		OptionBuilder.withArgName("<Output file>");
		options.addOption(OptionBuilder.create("o"));
		
		OptionBuilder.withDescription("Specify the filename of the log file");
		OptionBuilder.hasArgs(1);
		OptionBuilder.isRequired(false);
		OptionBuilder.withLongOpt("log");
		OptionBuilder.withArgName("<Log file>");
		options.addOption(OptionBuilder.create("l"));
		
		OptionBuilder.withDescription("Enable random neighbourhood search");
		// -rn takes two values, separated by a space or a comma: parseCLO reads index 0 as
		// neighbourhood size and index 1 as iteration count.
		OptionBuilder.hasArgs(2);
		OptionBuilder.withValueSeparator(',');
		OptionBuilder.isRequired(false);
		OptionBuilder.withArgName("<Neighbourhood_size as Integer>,<Neighbourhoodsearch_Iterations as Integer>");
		OptionBuilder.withLongOpt("rnhsearch");
		options.addOption(OptionBuilder.create("rn"));
		
		return options;
	}
	
	
	public static void main(String argv[]) {
		SandwichProteinCovering spf = new SandwichProteinCovering();

		// parse CLI options
		Options options=createCLO();
		// Must run before buildGraphs, which reads the static fields this sets.
		parseCLO(options,argv);
		

		
		// compute solution
		spf.buildGraphs(minlengthanalyte, minlengthpossibledetection, capturescore,coverscore, captureabfile, markabfile);
		// The same disabling steps (and the subset) follow every reset below, so optimizing, the
		// neighbourhood search and checking all start from the same edge state. The subset goes
		// before disableShortEdges, so a kept protein left without active pairs is not counted.
		spf.disableDuplicates();

		// Stays empty when no subset file is given, and is then never used.
		ArrayList<String> proteins = new ArrayList<String>();

		if (subsetfile!=null)
		{
			proteins = SandwichProteinCovering.readList(subsetfile);
			spf.deactivateAllButTheseProteins(proteins);
		}
		spf.disableShortEdges(minlengthpossibledetection);
		ArrayList solution=new ArrayList();
		long starttime=System.currentTimeMillis();
		solution = spf.optimize();
		// Elapsed milliseconds cover only the optimize call.
		System.out.println("time "+(System.currentTimeMillis()-starttime));

		if (rn_enabled)
		{
			spf.reset();
			spf.disableDuplicates();
			if (subsetfile!=null)
				spf.deactivateAllButTheseProteins(proteins);
			spf.disableShortEdges(minlengthpossibledetection);
			// Each round starts from the previous round's solution; ori keeps the size after
			// optimize for the progress line.
			int ori=solution.size();
			for (int i=0;i<rn_iter;i++)
			{
				// A fresh RandomSelector of rn_size is created for every round.
				solution = spf.toLabelList(spf.localGRASP(solution,new RandomSelector(rn_size)));
				System.out.println(ori+" reduced to "+solution.size());

			}
		}
		// check solution
		spf.reset();
		spf.disableDuplicates();
		if (subsetfile!=null)
			spf.deactivateAllButTheseProteins(proteins);
		spf.disableShortEdges(minlengthpossibledetection);
		System.out.println("Checking solution");

		// The result is only printed: the list is written below whether or not the check passes.
		if (spf.checkSolution(solution))
			System.out.println("Solution is valid!!");
		else
			System.out.println("WARNING: Solution is INVALID!!");

		SandwichProteinCovering.writeList(solution, outputfile);
	}
	private static void parseCLO(Options options, String[] argv) {
		CommandLineParser cmdline = new GnuParser();
		HelpFormatter helper=new HelpFormatter();
		CommandLine commands=null;
		try
		{
			commands = cmdline.parse(options, argv);
		}
		catch (Exception e)
		{
			// On any parse failure, including a missing required option, the program prints usage
			// and exits with status -1.
			helper.printHelp("java -jar -Xmx1024m svs.jar", options);
			e.getMessage();
			System.exit(-1);
		}
		
		
		
		if (commands.hasOption("c"))
		{
			captureabfile=commands.getOptionValue("c");
			System.out.println("Using "+captureabfile+" as capture file");
		}
		
		if (commands.hasOption("m"))
		{
			markabfile=commands.getOptionValue("m");
			System.out.println("Using "+markabfile+" as marker file");
		}
		
		if (commands.hasOption("s"))
		{
			subsetfile=commands.getOptionValue("s");
			System.out.println("Using "+subsetfile+" as subset file");
		}
		
		if (commands.hasOption("o"))
		{
			outputfile=commands.getOptionValue("o");
			System.out.println("Using "+outputfile+" as output file");
		}
		
		if (commands.hasOption("a"))
		{
			// A non-integer value makes parseInt throw, which ends the program.
			minlengthanalyte=Integer.parseInt(commands.getOptionValue("a"));
			System.out.println("Using "+minlengthanalyte+" as minimum analyte length");
		}
		
		if (commands.hasOption("p"))
		{
			minlengthpossibledetection=Integer.parseInt(commands.getOptionValue("p"));
			System.out.println("Using "+minlengthpossibledetection+" as minimum length for possible detection");
		}
		
		if (commands.hasOption("v"))
		{
			capturescore=Integer.parseInt(commands.getOptionValue("v"));
			System.out.println("Using "+capturescore+" as capture score weight");
		}
		
		if (commands.hasOption("w"))
		{
			coverscore=Integer.parseInt(commands.getOptionValue("w"));
			System.out.println("Using "+coverscore+" as  cover score weight");
		}
		
		if (commands.hasOption("rn"))
		{
			rn_enabled=true;
			// Both values must be present: with only one, reading index 1 throws.
			rn_size=Integer.parseInt(commands.getOptionValues("rn")[0]);
			rn_iter=Integer.parseInt(commands.getOptionValues("rn")[1]);
			
			System.out.println("Enabled neighbourhood search with "+rn_size+" as subset-size length for "+rn_iter+" iterations");
		}
	}
}
