package org.opensourcephysics.numerics.ode_solvers.rk;

/**
 * The classic Runge-Kutta method of order 4, with a fixed step.
 */
public class RK4 extends ExplicitRungeKutta {

	public RK4() {
		// Stages at 0, h/2, h/2 and h, weighted 1/6, 1/3, 1/3, 1/6.
		super(new double[][] { {}, { 1.0 / 2 }, { 0, 1.0 / 2 }, { 0, 0, 1 } },
			new double[] { 1.0 / 6, 1.0 / 3, 1.0 / 3, 1.0 / 6 }, null, 0);
	}
}
