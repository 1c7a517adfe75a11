package com.fenriria.heifersolver.framework;

/**
 * The commons-math3 simplex solver: optimize(...) throws on an infeasible or unbounded problem and
 * fills a SolutionCallback passed among its OptimizationData.
 */
public class SimplexSolver extends org.apache.commons.math3.optim.linear.SimplexSolver {
}
