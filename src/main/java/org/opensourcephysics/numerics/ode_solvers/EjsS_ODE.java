package org.opensourcephysics.numerics.ode_solvers;

/**
 * An ordinary differential equation of a simulation page, with the event solver that integrates
 * it. The last component of the state is the independent variable, whose rate is 1.
 */
public interface EjsS_ODE {

	public InterpolatorEventSolver getEventSolver();

	/** Replaces the solver engine by a new one of this class, built through its no-argument constructor */
	public void setSolverClass(Class<?> solverClass);

	/** Chooses the solver engine by a loose name; returns the class name, or null for an unknown name */
	public String setSolverClass(String solverName);

	public void initializeSolver();

	/** Asks for a reinitialization from the internal step size set, at the next step */
	public void resetSolver();

	/** Asks for a reinitialization from the current state, at the next step */
	public void automaticResetSolver();

	/** Advances the ODE by its step size; returns the length advanced */
	public double step();

	/** Advances the ODE by one internal step of its solver; returns the length advanced */
	public double solverStep();

	public void setEnabled(boolean enabled);

	public double getIndependentVariableValue();

	public double getInternalStepSize();

	/**
	 * The event solver keeps this array and advances it in place; a call that returns another
	 * array makes the solver start again from it.
	 */
	public double[] getState();

	/** Computes the rate of the state given */
	public void getRate(double[] state, double[] rate);
}
