package org.opensourcephysics.numerics.ode_solvers.rk;

/**
 * The Runge-Kutta-Fehlberg pair of orders 7 and 8 (see Fehlberg78), advancing with its 8th-order
 * solution.
 */
public class Fehlberg8 extends ExplicitRungeKutta {

	public Fehlberg8() {
		// Advances with B8; B7 serves only the error estimate.
		super(Fehlberg78.A, Fehlberg78.B8, Fehlberg78.B7, 8);
	}
}
