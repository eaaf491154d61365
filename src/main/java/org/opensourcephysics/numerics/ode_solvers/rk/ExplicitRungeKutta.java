package org.opensourcephysics.numerics.ode_solvers.rk;

import org.opensourcephysics.numerics.ode_solvers.EjsS_ODE;
import org.opensourcephysics.numerics.ode_solvers.SolverEngine;

/**
 * An explicit Runge-Kutta method given by its Butcher tableau. With embedded weights, it estimates
 * each step's error and adapts the step to the tolerances set; without them, it takes the steps it
 * is given.
 */
public class ExplicitRungeKutta implements SolverEngine {
	private final double[][] a;
	private final double[] b, errorWeights;
	private final int estimateOrder;
	private double absoluteTolerance = 1e-6, relativeTolerance = 1e-6, nextStep;
	private double[][] k;
	private double[] stage;

	/**
	 * @param a the tableau's rows: row i has stage i's weights of stages 0..i-1 (row 0 is empty)
	 * @param b the weights of the solution the method advances with
	 * @param bEmbedded the weights of the embedded solution, null for a method of fixed step
	 * @param estimateOrder the order of the error estimate's leading term, for the step control
	 */
	protected ExplicitRungeKutta(double[][] a, double[] b, double[] bEmbedded, int estimateOrder) {
		this.a = a;
		this.b = b;
		this.estimateOrder = estimateOrder;
		if (bEmbedded == null) errorWeights = null;
		else {
			errorWeights = new double[b.length];
			// The gap between the two solutions estimates the step's error.
			for (int i = 0; i < b.length; i++) errorWeights[i] = b[i] - bEmbedded[i];
		}
	}

	public void setTolerances(double absoluteTolerance, double relativeTolerance) {
		this.absoluteTolerance = absoluteTolerance;
		this.relativeTolerance = relativeTolerance;
	}

	public double getNextStep() { return nextStep; }

	public double step(EjsS_ODE ode, double[] state, double[] rate, double h, double[] result) {
		int n = state.length, stages = b.length;
		// Work arrays are reallocated only when the state's length changes.
		if (stage == null || stage.length != n) {
			k = new double[stages][n];
			stage = new double[n];
		}
		while (true) {
			// The caller's rate is stage 0; it is the same on every retry, since the start does
			// not move.
			System.arraycopy(rate, 0, k[0], 0, n);
			for (int i = 1; i < stages; i++) {
				for (int j = 0; j < n; j++) {
					double sum = 0;
					for (int m = 0; m < i; m++) sum += a[i][m] * k[m][j];
					stage[j] = state[j] + h * sum;
				}
				ode.getRate(stage, k[i]);
			}
			double error = 0;
			for (int j = 0; j < n; j++) {
				double sum = 0, estimate = 0;
				for (int m = 0; m < stages; m++) {
					sum += b[m] * k[m][j];
					if (errorWeights != null) estimate += errorWeights[m] * k[m][j];
				}
				result[j] = state[j] + h * sum;
				double scale = absoluteTolerance + relativeTolerance * Math.max(Math.abs(state[j]), Math.abs(result[j]));
				// The largest scaled error over the components; 1 means just within the
				// tolerances.
				error = Math.max(error, Math.abs(h * estimate) / scale);
			}
			if (errorWeights == null) return h;
			// Safety factor 0.9, bounded to [0.2, 5]: with error 32 and order 5, 32^(-1/5) = 0.5
			// gives 0.45.
			double factor = (error == 0) ? 5 : Math.min(5, Math.max(0.2, 0.9 * Math.pow(error, -1.0 / estimateOrder)));
			nextStep = h * factor;
			// Below 1e-12 the step is taken anyway, which ends the retries.
			if (error <= 1 || Math.abs(nextStep) < 1e-12) return h;
			h = nextStep;
		}
	}
}
