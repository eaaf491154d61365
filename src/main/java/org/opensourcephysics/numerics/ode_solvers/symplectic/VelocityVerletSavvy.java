package org.opensourcephysics.numerics.ode_solvers.symplectic;

/**
 * An ODE that tells the velocity Verlet method whether its acceleration depends on the velocity.
 */
public interface VelocityVerletSavvy {

	/** When false, the acceleration is evaluated again with the updated velocity */
	public boolean isAccelerationIndependentOfVelocity();
}
