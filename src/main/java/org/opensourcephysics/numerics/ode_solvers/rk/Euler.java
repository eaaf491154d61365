package org.opensourcephysics.numerics.ode_solvers.rk;

/**
 * Euler's method, of order 1, with a fixed step.
 */
public class Euler extends ExplicitRungeKutta {

	public Euler() {
		// One stage: the new state is state + h rate.
		super(new double[][] { {} }, new double[] { 1 }, null, 0);
	}
}
