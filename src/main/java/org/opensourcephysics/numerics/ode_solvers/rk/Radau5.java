/*
 * Advances one fixed step of length h by solving for the stage increments z, where z_i = h times
 * the sum over j of A[i][j] f(state + z_j). Each Newton iteration evaluates the rate at the three
 * stages, forms that equation's residual and solves one linear system whose matrix is built once
 * per step from the start-of-step Jacobian. The stages are stacked stage-major: entry i*n + r is
 * component r of stage i.
 */
package org.opensourcephysics.numerics.ode_solvers.rk;

import org.opensourcephysics.numerics.ode_solvers.EjsS_ODE;
import org.opensourcephysics.numerics.ode_solvers.SolverEngine;

/**
 * The 3-stage Radau IIA method, implicit and of order 5, with a fixed step. Its stage equations are
 * solved by Newton iterations with a finite-difference Jacobian taken at the start of the step.
 */
public class Radau5 implements SolverEngine {
	private static final double S6 = Math.sqrt(6);
	/**
	 * The last row equals the method's weights and its node is 1, so stage 3 lands on the end of
	 * the step.
	 */
	private static final double[][] A = {
		{ (88 - 7 * S6) / 360, (296 - 169 * S6) / 1800, (-2 + 3 * S6) / 225 },
		{ (296 + 169 * S6) / 1800, (88 + 7 * S6) / 360, (-2 - 3 * S6) / 225 },
		{ (16 - S6) / 36, (16 + S6) / 36, 1.0 / 9 } };
	private static final int STAGES = 3, MAXIMUM_ITERATIONS = 20;
	private double absoluteTolerance = 1e-6, relativeTolerance = 1e-6;

	public void setTolerances(double absoluteTolerance, double relativeTolerance) {
		this.absoluteTolerance = absoluteTolerance;
		this.relativeTolerance = relativeTolerance;
	}

	public double getNextStep() { return 0; }

	public double step(EjsS_ODE ode, double[] state, double[] rate, double h, double[] result) {
		int n = state.length, size = STAGES * n;
		double[][] jacobian = jacobian(ode, state, rate);
		double[][] matrix = new double[size][size]; // I - h (A x J)
		for (int i = 0; i < STAGES; i++) {
			for (int j = 0; j < STAGES; j++) {
				for (int r = 0; r < n; r++) {
					// Block (i, j) is the identity where i == j, minus h A[i][j] J; for n = 2,
					// matrix[2][5] is -h A[1][2] J[0][1].
					for (int c = 0; c < n; c++) matrix[i * n + r][j * n + c] = ((i == j && r == c) ? 1 : 0) - h * A[i][j] * jacobian[r][c];
				}
			}
		}
		double[] z = new double[size], residual = new double[size], stage = new double[n];
		double[][] f = new double[STAGES][n];
		// z starts at zero, so the first iteration evaluates every stage at state. The loop stops
		// once the largest scaled update is below 1e-3, or after 20 iterations.
		for (int iteration = 0; iteration < MAXIMUM_ITERATIONS; iteration++) {
			for (int i = 0; i < STAGES; i++) {
				for (int r = 0; r < n; r++) stage[r] = state[r] + z[i * n + r];
				ode.getRate(stage, f[i]);
			}
			for (int i = 0; i < STAGES; i++) {
				for (int r = 0; r < n; r++) {
					double sum = 0;
					for (int j = 0; j < STAGES; j++) sum += A[i][j] * f[j][r];
					residual[i * n + r] = h * sum - z[i * n + r];
				}
			}
			double[] delta = solve(matrix, residual);
			double change = 0;
			for (int k = 0; k < size; k++) {
				z[k] += delta[k];
				// k % n gives the component of stacked entry k, so each stage's update is scaled
				// by the state component it changes.
				change = Math.max(change, Math.abs(delta[k]) / (absoluteTolerance + relativeTolerance * Math.abs(state[k % n])));
			}
			if (change < 1e-3) break;
		}
		for (int r = 0; r < n; r++) result[r] = state[r] + z[(STAGES - 1) * n + r]; // the last stage is the new state
		return h;
	}

	/** The rate's derivatives by forward differences */
	private static double[][] jacobian(EjsS_ODE ode, double[] state, double[] rate) {
		int n = state.length;
		double[][] jacobian = new double[n][n];
		double[] shifted = state.clone(), shiftedRate = new double[n];
		for (int c = 0; c < n; c++) {
			// The increment is the square root of machine epsilon, about 1.5e-8, times the
			// component's size, or at least 1; rate must be the rate at state, since it serves as
			// the unshifted value.
			double delta = Math.sqrt(Math.ulp(1.0)) * Math.max(1, Math.abs(state[c]));
			shifted[c] = state[c] + delta;
			ode.getRate(shifted, shiftedRate);
			for (int r = 0; r < n; r++) jacobian[r][c] = (shiftedRate[r] - rate[r]) / delta;
			shifted[c] = state[c];
		}
		return jacobian;
	}

	/** Gaussian elimination with partial pivoting */
	private static double[] solve(double[][] matrix, double[] vector) {
		int n = vector.length;
		double[][] m = new double[n][];
		// The rows are copied, so the same matrix serves every Newton iteration of the step.
		for (int i = 0; i < n; i++) m[i] = matrix[i].clone();
		double[] x = vector.clone();
		for (int col = 0; col < n; col++) {
			int pivot = col;
			for (int row = col + 1; row < n; row++) if (Math.abs(m[row][col]) > Math.abs(m[pivot][col])) pivot = row;
			double[] rowSwap = m[col]; m[col] = m[pivot]; m[pivot] = rowSwap;
			double swap = x[col]; x[col] = x[pivot]; x[pivot] = swap;
			for (int row = col + 1; row < n; row++) {
				double factor = m[row][col] / m[col][col];
				for (int k = col; k < n; k++) m[row][k] -= factor * m[col][k];
				x[row] -= factor * x[col];
			}
		}
		for (int row = n - 1; row >= 0; row--) {
			double sum = x[row];
			for (int k = row + 1; k < n; k++) sum -= m[row][k] * x[k];
			x[row] = sum / m[row][row];
		}
		return x;
	}
}
