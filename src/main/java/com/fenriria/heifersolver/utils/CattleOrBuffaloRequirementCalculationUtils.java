package com.fenriria.heifersolver.utils;

import com.fenriria.heifersolver.view.input.dto.RequirementData;

import timber.log.Timber;

public class CattleOrBuffaloRequirementCalculationUtils {


    // Set by getTotalMEOrMJ and read again by getTotalTDNPerKg
    public static double MEOrMJGrowth, MEOrMJPregnancy;


    /**
     * Calculating Total M.E. or M.J.
     *
     * @param weightAtMaturity
     * @param averageDailyWeightGain
     * @param pregnancyMonth
     * @param fatContent
     * @param milkYieldPerDay
     * @return
     */
    public static double getTotalMEOrMJ(double weightAtMaturity, double averageDailyWeightGain, double pregnancyMonth, double fatContent, double milkYieldPerDay) {
        // Example: weight 300, gain 0.5, month 7, fat 10 and milk yield 2 give 300^0.75≈72.08,
        // maintenance ≈36.81, growth 9.4, pregnancy 10, milk (2.8267+6.384)*2≈18.42, total
        // ≈74.63.
        double weightForMaintenance = Math.pow(weightAtMaturity, 0.75);
        double meOrMjForMaintenance = weightForMaintenance * 0.5106676;
        // Kept in the static field, not a local, because getTotalTDNPerKg reads it. The value is
        // shared by every caller.
        MEOrMJGrowth = (averageDailyWeightGain / 0.1) * 1.88;

        // Months up to 5 add nothing; months 6, 7, 8 and 9 add 8, 10, 15 and 20; any other
        // month adds nothing.
        MEOrMJPregnancy = 0;
        if (pregnancyMonth <= 5)
            MEOrMJPregnancy = 0;
        else if (pregnancyMonth == 6)
            MEOrMJPregnancy = 8;
        else if (pregnancyMonth == 7)
            MEOrMJPregnancy = 10;
        else if (pregnancyMonth == 8)
            MEOrMJPregnancy = 15;
        else if (pregnancyMonth == 9) {
            MEOrMJPregnancy = 20;
        }
        double meOrMjForMilk = (2.8267 + (0.6384 * fatContent)) * milkYieldPerDay;
        return meOrMjForMaintenance + MEOrMJGrowth + MEOrMJPregnancy + meOrMjForMilk;
    }


    /**
     * Calculating Total TDN, using the growth and pregnancy values of the last getTotalMEOrMJ call
     *
     * @param weightAtMaturity
     * @param fatContent
     * @param milkYieldPerDay
     * @return
     */
    public static double getTotalTDNPerKg(double weightAtMaturity, double fatContent, double milkYieldPerDay) {
        Timber.v("MEOrMJGrowth :MEOrMJPregnancy " + MEOrMJGrowth + ":" + MEOrMJPregnancy);
        return 0.5923 + 0.006 * weightAtMaturity
                + MEOrMJGrowth / 0.15104 / 100
                + MEOrMJPregnancy * 0.06
                + (0.0999 + 0.05348 * fatContent) * milkYieldPerDay;
    }


    /**
     * Calculating Total Dry Matter (DM)
     *
     * @param weightAtMaturity
     * @param milkYieldPerDay
     * @return
     */
    public static double getTotalDMPerKg(double weightAtMaturity, double milkYieldPerDay) {
        // Example: weight 300 with milk yield 10 gives 300*3.0/100 = 9. From 15 upward the rate is
        // 3.5, giving 10.5.
        return weightAtMaturity * (milkYieldPerDay < 15 ? 3.0 : 3.5) / 100;
    }


    /**
     * Calculating Concentrate Max
     *
     * @param milkYieldPerDay
     * @return
     */
    public static double getTotalConcentrateMax(double milkYieldPerDay) {
        double totalConcentrateMax = 50;

        // Exactly 15 still gives 50; only values above 15 give 60.
        if (milkYieldPerDay > 15) {
            totalConcentrateMax = 60;
        }

        return totalConcentrateMax;
    }


    /**
     * Calculating Total Crude Protein (DCP)
     *
     * @param weightAtMaturity
     * @param fatContent
     * @param milkYieldPerDay
     * @return
     */
    public static double getTotalDCPPerKg
    (double weightAtMaturity, double fatContent, double milkYieldPerDay) {
        // Example: weight 300, fat 10 and milk yield 2 give 0.0601+0.1421+0.1762≈0.378.
        return 0.06011 + 0.00047363 * weightAtMaturity
                + (0.01912 + 0.0069 * fatContent) * milkYieldPerDay;
    }


    /**
     * Fixed NDF share in percent
     *
     * @return
     */
    public static double getTotalNDFPercent() {
        return 30.0;
    }


    /**
     * Calculating Calcium Per Gram
     *
     * @param weightAtMaturity
     * @param fatContent
     * @param milkYieldPerDay
     * @return
     */
    public static double getTotalCaPerGram
    (double weightAtMaturity, double fatContent, double milkYieldPerDay) {
        return 2.978 + 0.03143 * weightAtMaturity
                + (1.75 + 0.234 * fatContent) * milkYieldPerDay;

    }


    /**
     * Calculating Phosphorous Per Gram
     *
     * @param weightAtMaturity
     * @param fatContent
     * @param milkYieldPerDay
     * @return
     */
    public static double getTotalPPerGram(double weightAtMaturity, double fatContent, double milkYieldPerDay) {
        return 3.297 + 0.022637 * weightAtMaturity
                + (1.057 + 0.234 * fatContent) * milkYieldPerDay;
    }


    /**
     *
     * @param weightAtMaturity
     * @param averageDailyWeightGain
     * @param pregnancyMonth
     * @param fatContent
     * @param milkYieldPerDay
     * @return
     */
    public static RequirementData calculateRequirement(double weightAtMaturity,
                                                       double averageDailyWeightGain,
                                                       double pregnancyMonth,
                                                       double fatContent, double milkYieldPerDay) {

        // The major requirements are multiplied by a standard factor

        double TOTAL_ME_OR_MJ;

        double TOTAL_DCP_PER_KG;

        double TOTAL_CA_PER_GRAM;

        double TOTAL_P_PER_GRAM;

        double TOTAL_DM_PER_KG;

        //IN PERCENTAGE
        double TOTAL_NDF;

        double totalConcentrateMax;

        // Applied to ME, DCP, Ca and P only. DM is passed as its base value and 0.9 times that
        // value.
        final double factor = 1.1;

        //Calling Requirement Functions
        {
            // milkYieldPerDay also sets the DM rate and the concentrate maximum.
            TOTAL_ME_OR_MJ = getTotalMEOrMJ(weightAtMaturity, averageDailyWeightGain, pregnancyMonth, fatContent, milkYieldPerDay);

            TOTAL_DCP_PER_KG = getTotalDCPPerKg(weightAtMaturity, fatContent, milkYieldPerDay);

            TOTAL_NDF = getTotalNDFPercent();

            TOTAL_CA_PER_GRAM = getTotalCaPerGram(weightAtMaturity, fatContent, milkYieldPerDay);

            TOTAL_P_PER_GRAM = getTotalPPerGram(weightAtMaturity, fatContent, milkYieldPerDay);

            TOTAL_DM_PER_KG = getTotalDMPerKg(weightAtMaturity, milkYieldPerDay);

            totalConcentrateMax = getTotalConcentrateMax(milkYieldPerDay);

        }

        Timber.v("Requirement Calculation");
        Timber.v("Total MJ OR MI : " + TOTAL_ME_OR_MJ + "," + factor * TOTAL_ME_OR_MJ);
        Timber.v("Total DCP PER KG : " + TOTAL_DCP_PER_KG + "," + factor * TOTAL_DCP_PER_KG);
        Timber.v("Total NDF PERCENT : " + TOTAL_NDF);
        Timber.v("Total Ca Per Gram : " + TOTAL_CA_PER_GRAM + "," + factor * TOTAL_CA_PER_GRAM);
        Timber.v("Total P Per Gram : " + TOTAL_P_PER_GRAM + "," + factor * TOTAL_P_PER_GRAM);
        Timber.v("Total DM Per Kg : " + TOTAL_DM_PER_KG * 0.9 + "," + TOTAL_DM_PER_KG);
        Timber.v("Total ConcentrateMAX : " + totalConcentrateMax);

        // Arguments are positional: each factored requirement is passed as its base value, then
        // its scaled value. The two zeros hold fixed slots between ME and DCP.
        return new RequirementData(
                TOTAL_ME_OR_MJ,
                factor * TOTAL_ME_OR_MJ,
                0,
                0,
                TOTAL_DCP_PER_KG,
                factor * TOTAL_DCP_PER_KG,
                TOTAL_NDF,
                TOTAL_CA_PER_GRAM,
                factor * TOTAL_CA_PER_GRAM,
                TOTAL_P_PER_GRAM,
                factor * TOTAL_P_PER_GRAM,
                TOTAL_DM_PER_KG,
                TOTAL_DM_PER_KG * 0.9,
                totalConcentrateMax
        );
    }


}
