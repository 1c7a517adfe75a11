package com.fenriria.heifersolver.framework;

/**
 * The commons-math3 callback: after a failure in phase 2, getSolution() returns the last feasible
 * point; after a phase-1 failure (infeasible) it returns null.
 */
public class SolutionCallback extends org.apache.commons.math3.optim.linear.SolutionCallback {
}
