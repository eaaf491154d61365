package org.opensourcephysics.numerics.ode_solvers.rk;

/**
 * The Runge-Kutta pair of Bogacki and Shampine: it advances with the 3rd-order solution and adapts
 * its step with the embedded 2nd-order one.
 */
public class BogackiShampine23 extends ExplicitRungeKutta {

	public BogackiShampine23() {
		// The last tableau row equals b, so stage 4 is the rate at the new state, used only by the
		// error estimate.
		super(new double[][] { {}, { 1.0 / 2 }, { 0, 3.0 / 4 }, { 2.0 / 9, 1.0 / 3, 4.0 / 9 } },
			new double[] { 2.0 / 9, 1.0 / 3, 4.0 / 9, 0 },
			new double[] { 7.0 / 24, 1.0 / 4, 1.0 / 3, 1.0 / 8 }, 3);
	}
}
