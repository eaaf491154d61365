package org.opensourcephysics.numerics.ode_solvers;

/**
 * A one-step method that advances an ODE's state. An InterpolatorEventSolver drives it, locating
 * the events on its steps.
 */
public interface SolverEngine {

	/** The absolute and relative error that an adaptive engine keeps each step within */
	public void setTolerances(double absoluteTolerance, double relativeTolerance);

	/**
	 * Takes one step from the state, whose rate is given, and writes the new state into result.
	 * @return the step taken: h, or less where an adaptive engine's error estimate asks for it
	 */
	public double step(EjsS_ODE ode, double[] state, double[] rate, double h, double[] result);

	/** The step that the last error estimate asks for next; 0 for an engine of fixed step */
	public double getNextStep();
}
