package org.opensourcephysics.numerics.ode_solvers.rk;

import java.util.Arrays;

import org.hipparchus.ode.nonstiff.DormandPrince853Integrator;

/**
 * The Runge-Kutta method of Dormand and Prince of order 8, whose tableau Hipparchus serves. It adapts
 * its step with the embedded 3rd-order solution on stages 1, 9 and 12.
 */
public class Dopri853 extends ExplicitRungeKutta {
	private static final int STAGES = 12; // the further stages of the tableau serve its dense output
	/**
	 * Only the tableau is read; the step limits and tolerances passed do not matter.
	 */
	private static final DormandPrince853Integrator TABLEAU = new DormandPrince853Integrator(1, 1, 1, 1);

	public Dopri853() {
		super(rows(), Arrays.copyOf(TABLEAU.getB(), STAGES), thirdOrderWeights(), 4);
	}

	/** The tableau's rows, the first (empty) one included */
	private static double[][] rows() {
		double[][] a = new double[STAGES][];
		a[0] = new double[0];
		// getA() has no row for stage 1, so its rows start at a[1].
		System.arraycopy(TABLEAU.getA(), 0, a, 1, STAGES - 1);
		return a;
	}

	/** Weights b1, b9, b12 of the order conditions sum(b) = 1, sum(b c) = 1/2, sum(b c^2) = 1/3, with c12 = 1 */
	private static double[] thirdOrderWeights() {
		// getC() also starts at stage 2, so index 7 is c9.
		double c9 = TABLEAU.getC()[7];
		double[] b = new double[STAGES];
		b[8] = 1 / (6 * c9 * (1 - c9));
		b[11] = 0.5 - b[8] * c9;
		b[0] = 1 - b[8] - b[11];
		return b;
	}
}
