package com.fenriria.heifersolver.utils;

import com.fenriria.heifersolver.view.input.dto.RequirementData;

import timber.log.Timber;

/**
 * Goat requirements. Every component scales linearly with numberOfAnimals. The pregnancy and
 * lactation extras are added independently, so both can apply at once.
 */
public class GoatRequirementCalculationUtils {


	/**
	 * Calculating Dry Matter (DM)
	 *
	 * @param weightAtMaturity
	 * @param numberOfAnimals
	 * @param averageDailyWeightGain
	 * @param isPregnancy
	 * @param isLactation
	 * @return
	 */
	public static double getTotalDMPerKg(double weightAtMaturity,
										 double numberOfAnimals,
										 double averageDailyWeightGain,
										 boolean isPregnancy,
										 boolean isLactation) {
		// Example: weight 40, 1 animal, gain 50, pregnant: 40^0.75≈15.906, maintenance ≈0.8107,
		// gain 0.182, gestation ≈0.4053, total ≈1.398.
		double weightForMaintenanceDM = (0.050869 * Math.pow(weightAtMaturity, .75) + 0.001543) * numberOfAnimals;

		double weightForWeightGain = averageDailyWeightGain * 3.64 * numberOfAnimals / 1000;
		double gestationPeriodDM = isPregnancy ? (weightForMaintenanceDM / 2) : 0;
		double weightForLactation = isLactation ? weightForMaintenanceDM : 0;

		return weightForMaintenanceDM + weightForWeightGain + gestationPeriodDM + weightForLactation;

	}

	/**
	 * Calculating M.E. or M.J.
	 * Dietary M.E. Requirements for Maintenance
	 *
	 * @param weightAtMaturity
	 * @param numberOfAnimals
	 * @param averageDailyWeightGain
	 * @param isPregnancy
	 * @param isLactation
	 * @return
	 */
	public static double getTotalMEOrMJ(double weightAtMaturity,
										 double numberOfAnimals,
										 double averageDailyWeightGain,
										 boolean isPregnancy,
										 boolean isLactation) {

		// ME or MJ for Maintenance
		double weightForMaintenance = Math.pow(weightAtMaturity, .75) * 0.45 * numberOfAnimals;

		// ME or MJ Requirement for Growth
		double weightForGrowth = averageDailyWeightGain * 0.024 * numberOfAnimals;

		// ME or MJ for Gestation Period
		double gestationPeriodEnergy = isPregnancy ? weightForMaintenance * 0.6 : 0;

		// ME or MJ for Lactation Period
		double lactationEnergy = isLactation ? weightForMaintenance : 0;

		// Total ME or MJ

		return weightForMaintenance + weightForGrowth + gestationPeriodEnergy + lactationEnergy;

	}

	/**
	 * Calculating Total Crude Protein (DCP)
	 *
	 * @param weightAtMaturity
	 * @param numberOfAnimals
	 * @param averageDailyWeightGain
	 * @param isPregnancy
	 * @param isLactation
	 * @return
	 */
	public static double getTotalDCPPerKg(double weightAtMaturity,
										 double numberOfAnimals,
										 double averageDailyWeightGain,
										 boolean isPregnancy,
										 boolean isLactation) {

		// Example: weight 40 and 1 animal give 15.906*3.22/1000≈0.0512. Gestation adds 0.8 of this
		// value and lactation adds all of it.
		double weightForMaintenanceDCP = Math.pow(weightAtMaturity, .75) * 3.22 / 1000 * numberOfAnimals;
		double weightForWeightGain = averageDailyWeightGain * 0.34 / 1000 * numberOfAnimals;
		double gestationPeriodDCPEnergy = isPregnancy ? weightForMaintenanceDCP * 0.8 : 0;
		double lactationPeriodDCPEnergy = isLactation ? weightForMaintenanceDCP : 0;

		return weightForMaintenanceDCP + weightForWeightGain + gestationPeriodDCPEnergy + lactationPeriodDCPEnergy;
	}


	/**
	 * Calculation Total Calcium (Ca) PER GRAM
	 *
	 * @param weightAtMaturity
	 * @param numberOfAnimals
	 * @param averageDailyWeightGain
	 * @param isPregnancy
	 * @param isLactation
	 * @return
	 */
	public static double getTotalCaPerGram(double weightAtMaturity,
											double numberOfAnimals,
											double averageDailyWeightGain,
											boolean isPregnancy,
											boolean isLactation) {
		// Example: weight 40 and 1 animal give 0.47568+1.7328≈2.2085. Pregnancy adds half of this
		// value and lactation adds all of it.
		double weightForMaintenanceCA = (0.47568 + 0.04332 * weightAtMaturity) * numberOfAnimals;
		double weightForWeightGain = 0.0136 * averageDailyWeightGain * numberOfAnimals;

		double gestationPeriodCAEnergy = isPregnancy ? weightForMaintenanceCA / 2 : 0;
		double lactationPeriodCAEnergy = isLactation ? weightForMaintenanceCA : 0;

		return weightForMaintenanceCA + weightForWeightGain + gestationPeriodCAEnergy + lactationPeriodCAEnergy;

	}


	/**
	 * Calculating Phosphorous Per Gram
	 *
	 * @param weightAtMaturity
	 * @param numberOfAnimals
	 * @param averageDailyWeightGain
	 * @param isPregnancy
	 * @param isLactation
	 * @return
	 */
	public static double getTotalPPerGram(double weightAtMaturity,
										   double numberOfAnimals,
										   double averageDailyWeightGain,
										   boolean isPregnancy,
										   boolean isLactation) {
		// Example: weight 40 and 1 animal give 0.34472+1.1896≈1.534.
		double weightForMaintenanceP = (0.34472 + 0.02974 * weightAtMaturity) * numberOfAnimals;
		double weightForWeightGain = 0.009 * averageDailyWeightGain * numberOfAnimals;
		// Pregnancy adds twice the maintenance P, unlike the half used for DM and Ca.
		double gestationPeriodPEnergy = isPregnancy ? weightForMaintenanceP * 2 : 0;
		double lactationPeriodPEnergy = isLactation ? weightForMaintenanceP : 0;

		return weightForMaintenanceP + weightForWeightGain + gestationPeriodPEnergy + lactationPeriodPEnergy;


	}


	/**
	 * Maximum concentrate share for goats
	 * @return
	 */
	public static double getTotalConcentrateMax() {
		// Fixed at 30, against 50 or 60 in the cattle version.
		return 30;
	}


	/**
	 *
	 * @param weightAtMaturity
	 * @param numberOfAnimals
	 * @param averageDailyWeightGain
	 * @param isPregnancy
	 * @param isLactation
	 * @return
	 */

	public static RequirementData calculateRequirement(double weightAtMaturity,
													   double numberOfAnimals,
													   double averageDailyWeightGain,
													   boolean isPregnancy,
													   boolean isLactation) {

		double TOTAL_ME_OR_MJ;
		double TOTAL_DCP_PER_KG;
		double TOTAL_CA_PER_GRAM;
		double TOTAL_P_PER_GRAM;
		double TOTAL_DM_PER_KG;
		double TOTAL_CONCENTRATE_MAX;


		Timber.v("Goat Requirement Calculation");

		//Calling Requirement Functions
		{

			// Each helper computes maintenance again on its own. No state is shared between calls,
			// unlike the cattle utilities.
			TOTAL_ME_OR_MJ  =  getTotalMEOrMJ(weightAtMaturity, numberOfAnimals,
					averageDailyWeightGain, isPregnancy, isLactation);

			TOTAL_DCP_PER_KG = getTotalDCPPerKg(weightAtMaturity, numberOfAnimals,
					averageDailyWeightGain, isPregnancy, isLactation);

			TOTAL_CA_PER_GRAM = getTotalCaPerGram(weightAtMaturity, numberOfAnimals,
					averageDailyWeightGain, isPregnancy, isLactation);

			TOTAL_P_PER_GRAM = getTotalPPerGram(weightAtMaturity, numberOfAnimals,
					averageDailyWeightGain, isPregnancy, isLactation);


			TOTAL_DM_PER_KG = getTotalDMPerKg(weightAtMaturity, numberOfAnimals,
					averageDailyWeightGain, isPregnancy, isLactation);

			TOTAL_CONCENTRATE_MAX = getTotalConcentrateMax();

		}


		// Same positional layout as the cattle version. The seventh slot, which holds NDF there,
		// is 0 here.
		RequirementData requirementData = new RequirementData(TOTAL_ME_OR_MJ,
				TOTAL_ME_OR_MJ * 1.1,
				0,
				0,
				TOTAL_DCP_PER_KG,
				TOTAL_DCP_PER_KG * 1.1,
				0,
				TOTAL_CA_PER_GRAM,
				TOTAL_CA_PER_GRAM * 1.1,
				TOTAL_P_PER_GRAM,
				TOTAL_P_PER_GRAM * 1.1,
				TOTAL_DM_PER_KG,
				TOTAL_DM_PER_KG * 0.9,
				TOTAL_CONCENTRATE_MAX
		);

		Timber.v("Total MJ OR MI : " + TOTAL_ME_OR_MJ + "," + TOTAL_ME_OR_MJ * 1.1);
		Timber.v("Total DCP PER KG : " + TOTAL_DCP_PER_KG + "," + TOTAL_DCP_PER_KG * 1.1);

		Timber.v("Total Ca Per Gram : " + TOTAL_CA_PER_GRAM + "," + TOTAL_CA_PER_GRAM * 1.1);
		Timber.v("Total P Per Gram : " + TOTAL_P_PER_GRAM + "," + TOTAL_P_PER_GRAM * 1.1);
		Timber.v("Total DM Per Kg : " + TOTAL_DM_PER_KG * 0.9 + "," + TOTAL_DM_PER_KG);
		Timber.v("Total ConcentrateMAX : " + TOTAL_CONCENTRATE_MAX);


		return requirementData;
	}

}
