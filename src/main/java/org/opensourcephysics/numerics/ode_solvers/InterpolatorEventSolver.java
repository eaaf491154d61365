package org.opensourcephysics.numerics.ode_solvers;

import java.util.ArrayList;
import java.util.List;

/**
 * Advances an ODE through the internal steps of a solver engine and handles its state events. An
 * event is checked over every internal step and located by bisection in the independent variable,
 * on the state interpolated inside the step (cubic Hermite interpolation from the states and rates
 * at both ends). When several events happen in one step, the earliest is handled first: the state
 * is set there and the event's action runs.
 */
public class InterpolatorEventSolver {

	public enum ERROR { NO_ERROR, TOO_MANY_STEPS_ERROR, EVENT_NOT_FOUND }

	private final SolverEngine engine;
	private final EjsS_ODE ode;
	private final List<StateEvent> events = new ArrayList<StateEvent>();
	private double stepSize, internalStepSize, currentStepSize;
	private int maximumInternalSteps = 10000;
	private double[] state, rate, next, nextRate, probe;
	private double[] values; // the events' functions at the current state
	private ERROR error = ERROR.NO_ERROR;
	private String errorMessage = "";

	public InterpolatorEventSolver(SolverEngine engine, EjsS_ODE ode) {
		this.engine = engine;
		this.ode = ode;
	}

	/** Sets the step size, and the internal step size to the same, and starts from the ODE's state */
	public void initialize(double stepSize) {
		this.stepSize = stepSize;
		internalStepSize = currentStepSize = stepSize;
		reinitialize();
	}

	public void setStepSize(double stepSize) { this.stepSize = stepSize; }

	public void setInternalStepSize(double stepSize) { internalStepSize = currentStepSize = stepSize; }

	public void setMaximumInternalSteps(int steps) { maximumInternalSteps = steps; }

	public void setTolerances(double absoluteTolerance, double relativeTolerance) {
		engine.setTolerances(absoluteTolerance, relativeTolerance);
	}

	/** The callers ask for the plain interpolation only, which is the one done */
	public void setBestInterpolation(boolean best) { }

	/** The callers ask for no estimate: the first internal step is the one set */
	public void setEstimateFirstStep(boolean estimate) { }

	/** The callers ask for no exceptions: errors are told by getErrorCode() and getErrorMessage() */
	public void setEnableExceptions(boolean enable) { }

	public void addEvent(StateEvent event) {
		events.add(event);
		values = null;
	}

	public void removeAllEvents() {
		events.clear();
		values = null;
	}

	/** Starts again from the ODE's current state, keeping the internal step size */
	public void reinitialize() {
		error = ERROR.NO_ERROR;
		errorMessage = "";
		// The ODE's own array: each new state is written into it, never replacing it.
		state = ode.getState();
		int n = state.length;
		if (rate == null || rate.length != n) {
			rate = new double[n];
			next = new double[n];
			nextRate = new double[n];
			probe = new double[n];
		}
		values = null;
	}

	/** Starts again from the ODE's current state and the internal step size set */
	public void userReinitialize() {
		currentStepSize = internalStepSize;
		reinitialize();
	}

	/** Advances by the step size, or less when an event ends the step; returns the length advanced */
	public double step() { return advance(stepSize, false); }

	/** Advances by one internal step; returns the length advanced */
	public double maxStep() { return advance(currentStepSize, true); }

	public double getIndependentVariableValue() { return state[state.length - 1]; }

	public double getInternalStepSize() { return currentStepSize; }

	public ERROR getErrorCode() { return error; }

	public String getErrorMessage() { return errorMessage; }

	private double advance(double length, boolean once) {
		// Another array from the ODE means the state was replaced, so start again from it.
		if (state != ode.getState()) reinitialize();
		error = ERROR.NO_ERROR;
		if (values == null) values = evaluateEvents(state);
		double done = 0;
		boolean rateKnown = false; // after a step with no event, the rate at its end is the rate at the state
		for (int count = 1; done < length; count++) {
			// Returns the length advanced so far, with the state at the end of the last completed
			// internal step.
			if (count > maximumInternalSteps) return fail(done, ERROR.TOO_MANY_STEPS_ERROR, "More than " + maximumInternalSteps + " internal steps in one step");
			double h = Math.min(currentStepSize, length - done);
			if (!rateKnown) ode.getRate(state, rate);
			double taken = engine.step(ode, state, rate, h, next);
			// Fixed engines answer 0, which leaves the step size as set.
			if (engine.getNextStep() > 0) currentStepSize = engine.getNextStep();
			// Then done is set to length exactly, so rounding leaves no sliver that would need one
			// more tiny step.
			boolean last = (taken == length - done);
			ode.getRate(next, nextRate);
			int fired = -1;
			double eventTime = taken;
			double[] ends = new double[events.size()];
			for (int i = 0; i < events.size(); i++) {
				StateEvent event = events.get(i);
				double end = ends[i] = event.evaluate(next);
				// A start outside the event keeps an event that ended the previous step, and still
				// holds, from firing again.
				if (!happens(event, values[i], end, true)) continue;
				double when = locate(event, values[i], end, taken);
				if (when < 0) return fail(done, ERROR.EVENT_NOT_FOUND, "Event " + event + " not found in " + event.getMaxIterations() + " iterations");
				if (fired < 0 || when < eventTime) {
					fired = i;
					eventTime = when;
				}
			}
			if (fired < 0) {
				// Copied into, not swapped, so the ODE's array stays the solver's state.
				System.arraycopy(next, 0, state, 0, state.length);
				// The rate at the new state is the next step's start rate, saving one evaluation.
				double[] swap = rate;
				rate = nextRate;
				nextRate = swap;
				rateKnown = true;
				done = last ? length : done + taken;
				values = ends;
				if (once) break;
				continue;
			}
			// Only the earliest event is handled; the rest of the step is taken again from there,
			// where later events are found anew. Interpolate before the copy below overwrites the
			// step's start.
			interpolate(eventTime, taken);
			System.arraycopy(probe, 0, state, 0, state.length);
			done += eventTime;
			boolean stop = events.get(fired).action();
			// The action may change the state, so its rate and the events' values are taken
			// afresh.
			rateKnown = false;
			values = evaluateEvents(state);
			if (stop || once) break;
		}
		return done;
	}

	/**
	 * Whether the event happens, or holds, at a value, from its value at the start of the step.
	 * @param fromOutside true to ask that the start be outside the event (beyond its tolerance)
	 */
	private static boolean happens(StateEvent event, double start, double value, boolean fromOutside) {
		double tolerance = event.getTolerance();
		if (event.getTypeOfEvent() == StateEvent.CROSSING_EVENT) {
			return (!fromOutside || Math.abs(start) > tolerance) && (Math.abs(value) <= tolerance || Math.signum(value) != Math.signum(start));
		}
		return (!fromOutside || start > tolerance) && value <= tolerance;
	}

	/** Bisection: the earliest time in the step where the event holds, or -1 when not found */
	private double locate(StateEvent event, double start, double end, double taken) {
		double low = 0, high = taken, lowValue = start, highValue = end;
		for (int i = 0; i < event.getMaxIterations(); i++) {
			double middle = (low + high) / 2;
			// Returns high, the side where the event holds, so the state lands at or just past it;
			// a span that no longer halves in double precision also ends the search.
			if (Math.abs(lowValue - highValue) <= event.getTolerance() || middle <= low || middle >= high) return high;
			interpolate(middle, taken);
			double value = event.evaluate(probe);
			if (happens(event, start, value, false)) {
				high = middle;
				highValue = value;
			}
			else {
				low = middle;
				lowValue = value;
			}
		}
		return -1;
	}

	/** The state at a time inside the step, into probe */
	private void interpolate(double time, double taken) {
		// At s = 0.5 the weights are h00 = 0.5, h10 = 0.125, h01 = 0.5, h11 = -0.125; s = 0 gives
		// state, s = 1 gives next.
		double s = time / taken, s2 = s * s, s3 = s2 * s;
		double h00 = 2 * s3 - 3 * s2 + 1, h10 = s3 - 2 * s2 + s, h01 = -2 * s3 + 3 * s2, h11 = s3 - s2;
		for (int j = 0; j < probe.length; j++) {
			probe[j] = h00 * state[j] + h10 * taken * rate[j] + h01 * next[j] + h11 * taken * nextRate[j];
		}
	}

	private double[] evaluateEvents(double[] at) {
		double[] result = new double[events.size()];
		for (int i = 0; i < result.length; i++) result[i] = events.get(i).evaluate(at);
		return result;
	}

	private double fail(double done, ERROR code, String message) {
		error = code;
		errorMessage = message;
		return done;
	}
}
