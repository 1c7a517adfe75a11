package nmi.tools;

import java.util.HashMap;
import java.util.Set;

import nortenix.constraints.LinearBiggerThanEqualsConstraint;
import nortenix.constraints.LinearSmallerThanEqualsConstraint;
import nortenix.lpsolver.SolverFactory;
import nortenix.problems.LinearProgram;

public class Sequencer {
	
	char[] letters;
	double[] weights;
	/**
	 * Holds the 20 standard residue masses. Array order follows HashMap iteration, not insertion,
	 * but letters[i] and weights[i] always stay paired, and both arrays are sized for exactly 20
	 * entries.
	 */
	public  Sequencer(){
		HashMap<Character,Double> letterstoweight = new HashMap<Character,Double>();
		letterstoweight.put('A', 71.09);
		letterstoweight.put('L', 113.16999999999999);
		letterstoweight.put('R', 156.20);
		letterstoweight.put('K', 128.19);
		letterstoweight.put('N', 114.12);
		letterstoweight.put('M', 131.21);
		letterstoweight.put('D', 115.10);
		letterstoweight.put('F', 147.19);
		letterstoweight.put('C', 160.15);
		letterstoweight.put('P', 97.13);
		letterstoweight.put('Q', 128.15);
		letterstoweight.put('S', 87.09);
		letterstoweight.put('E', 129.13);
		letterstoweight.put('T', 101.12);
		letterstoweight.put('G', 57.06999999999999);
		letterstoweight.put('W', 186.24);
		letterstoweight.put('H', 137.16);
		letterstoweight.put('Y', 163.19);
		letterstoweight.put('I', 113.16999999999999);
		letterstoweight.put('V', 99.15);
		
		Set<Character> letterset = letterstoweight.keySet();
		letters = new char[20];
		weights = new double[20];
		
		int counter = 0;
		for(Character c : letterset){
			letters[counter] = c.charValue();
			weights[counter] = letterstoweight.get(c);
			counter++;
		}
		
		
	}
	
	public static void main(String[] args) {
		
		Sequencer seq = new Sequencer();
		double[] weights = {PeptideTools.getWeight("RLSGK"), PeptideTools.getWeight("LSGK")};
		seq.sequence(weights);
	}
	
	/**
	 * Solves, for each of the given weights on its own, an integer program for amino acid
	 * counts whose total weight matches it, and prints the letters found.
	 * 
	 * @param weights the weights to match
	 * @return always null
	 */
	public String sequence(double[] weights){
		if (weights.length > 1){
			for (double w : weights)
				sequence(new double[]{w});
			return null;
		}
		LinearProgram lp = new LinearProgram(this.weights);

		// One integer count variable per letter, each at least zero.
		for (int i=0;i<this.weights.length;i++){
			lp.setInteger(i);
			double[] unitvector = new double[this.weights.length];
			unitvector[i] = 1.0;
			lp.addConstraint(new LinearBiggerThanEqualsConstraint(unitvector,0.0,letters[i] + "_zeropositive" ));
		}
		double[] cons = new double[this.weights.length];
		for (int i=0;i<cons.length;i++){
			cons[i] =  1.0*this.weights[i];
		}
		
		
		// 18 accounts for the water mass, 0.1 is the tolerance
		for (int j = 0;j<weights.length;j++){
		  // The weight's window on the mass sum. For example, a weight of 500.0 bounds the residue
		  // sum to 481.9 to 482.1.
		  lp.addConstraint(new LinearBiggerThanEqualsConstraint(cons,weights[j]-0.1-18,"lowerbound"));
		  lp.addConstraint(new LinearSmallerThanEqualsConstraint(cons,weights[j]+0.1-18,"upperbound"));
		}
		
		double[] sol1 = SolverFactory.newDefault().solve(lp);
		for(int i=0;i<sol1.length;i++) {
			// Counts are integers, so the threshold 0.9 keeps letters used at least once while
			// tolerating solver rounding. Only the composition is found, not the order.
			if (sol1[i]>0.9){
			System.out.println("RESULT"+" = "+letters[i]+": "+sol1[i]);
			}
		}
		

		// The result is only printed.
		return null;
	}

}
