package org.opensourcephysics.numerics.ode_solvers.rk;

/**
 * The Euler-Richardson (midpoint) method, of order 2, with a fixed step.
 */
public class EulerRichardson extends ExplicitRungeKutta {

	public EulerRichardson() {
		// Advances only with the rate at the half step, the midpoint.
		super(new double[][] { {}, { 1.0 / 2 } }, new double[] { 0, 1 }, null, 0);
	}
}
