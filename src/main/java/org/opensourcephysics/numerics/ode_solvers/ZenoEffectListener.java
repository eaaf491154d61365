package org.opensourcephysics.numerics.ode_solvers;

/**
 * This interface describes a handler of automatically detected Zeno effects.
 * During an integration, a Zeno effect is indirectly detected when
 * the step-size becomes smaller than a certain threshold specific to each
 * ODE solver.
 */
public interface ZenoEffectListener {
	
	/**
	 * Defines the actions to be taken after detecting a Zeno effect.
	 * @param solver a reference to the solver that detected the Zeno effect
	 * @param state the state variables at the time when the Zeno effect was found
	 * @return <code>true</code> if the ODE solver is to resume the integration of
	 * the ODE having entered the Zeno effect, otherwise <code>false</code>.
	 */
	public boolean zenoEffectAction(Object solver, double[] state);
}
