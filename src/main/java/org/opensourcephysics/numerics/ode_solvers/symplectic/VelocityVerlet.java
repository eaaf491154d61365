package org.opensourcephysics.numerics.ode_solvers.symplectic;

import org.opensourcephysics.numerics.ode_solvers.EjsS_ODE;
import org.opensourcephysics.numerics.ode_solvers.SolverEngine;

/**
 * The velocity Verlet method, with a fixed step, for a state laid out as (position, velocity) pairs
 * followed by the independent variable. Unless the ODE says that its acceleration does not depend on
 * the velocity, the acceleration is evaluated again with the updated velocity.
 */
public class VelocityVerlet implements SolverEngine {
	private double[] probe, probeRate;

	/** The step is fixed: the tolerances do not apply */
	public void setTolerances(double absoluteTolerance, double relativeTolerance) { }

	public double getNextStep() { return 0; }

	public double step(EjsS_ODE ode, double[] state, double[] rate, double h, double[] result) {
		// For n = 5 there are 2 pairs; an even n leaves one component before the independent
		// variable, advanced by Euler's step below.
		int n = state.length, pairs = (n - 1) / 2;
		if (probe == null || probe.length != n) {
			probe = new double[n];
			probeRate = new double[n];
		}
		for (int i = 0; i < pairs; i++) { // positions, and the velocities of a first guess
			// rate[2 * i + 1] is the acceleration at the start.
			result[2 * i] = state[2 * i] + h * state[2 * i + 1] + h * h / 2 * rate[2 * i + 1];
			result[2 * i + 1] = state[2 * i + 1] + h * rate[2 * i + 1];
		}
		for (int k = 2 * pairs; k < n; k++) result[k] = state[k] + h * rate[k]; // the independent variable
		boolean again = !(ode instanceof VelocityVerletSavvy) || !((VelocityVerletSavvy) ode).isAccelerationIndependentOfVelocity();
		// The second evaluation uses the velocity from the first, a better guess for a
		// velocity-dependent acceleration.
		for (int evaluation = again ? 2 : 1; evaluation > 0; evaluation--) {
			System.arraycopy(result, 0, probe, 0, n);
			ode.getRate(probe, probeRate);
			for (int i = 0; i < pairs; i++) result[2 * i + 1] = state[2 * i + 1] + h / 2 * (rate[2 * i + 1] + probeRate[2 * i + 1]);
		}
		return h;
	}
}
