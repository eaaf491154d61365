package org.opensourcephysics.numerics.ode_solvers;

/**
 * An event that an InterpolatorEventSolver locates on the steps of an ODE.
 */
public interface StateEvent {
	/** Happens when the function goes from above its tolerance to at or below it */
	public static final int STATE_EVENT = 0;
	/** Happens when the function goes from beyond its tolerance, on one side of zero, to within it or to the other side */
	public static final int CROSSING_EVENT = 2;
	/** The event is located by bisection in the independent variable */
	public static final int BISECTION = 0;

	/**
	 * STATE_EVENT or CROSSING_EVENT; any other value is treated as STATE_EVENT.
	 */
	public int getTypeOfEvent();

	public int getRootFindingMethod();

	/** The most halvings that locating the event may take */
	public int getMaxIterations();

	/**
	 * Both the band around zero where the event holds and the gap between values at which locating
	 * it stops.
	 */
	public double getTolerance();

	/** The event's function at this state */
	public double evaluate(double[] state);

	/**
	 * What happens at the event. It may change the state array of the ODE.
	 * @return true if the step must end at the event, false to go on to the end of the step
	 */
	public boolean action();
}
