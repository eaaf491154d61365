/*
 * Runs each engine through InterpolatorEventSolver on linear ODEs with known solutions.
 * Exponential decay checks the adaptive engines against their tolerance and the fixed engines'
 * order, and a harmonic oscillator checks velocity Verlet's energy. A dynamic proxy implements the
 * ODE on an array the test keeps, so results are read from it after step().
 */
package org.opensourcephysics.numerics.ode_solvers;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Proxy;

import org.junit.jupiter.api.Test;
import org.opensourcephysics.numerics.ode_solvers.rk.*;
import org.opensourcephysics.numerics.ode_solvers.symplectic.VelocityVerlet;
import org.opensourcephysics.numerics.ode_solvers.symplectic.VelocityVerletSavvy;

/** The solver engines on ODEs whose exact solutions are known */
class EnginesTest {

  /** The ODE on this state whose rate, but for the last (independent) variable, is this matrix times the state */
  static EjsS_ODE linear(double[] state, double[][] matrix) {
    // The proxy answers VelocityVerletSavvy with true, so VelocityVerlet evaluates the rate only
    // once per step.
    return (EjsS_ODE) Proxy.newProxyInstance(EnginesTest.class.getClassLoader(), new Class<?>[] { EjsS_ODE.class, VelocityVerletSavvy.class }, (proxy, method, args) -> {
      switch (method.getName()) {
        case "getState": return state;
        case "isAccelerationIndependentOfVelocity": return true;
        case "getRate":
          double[] s = (double[]) args[0], rate = (double[]) args[1];
          for (int i = 0; i < matrix.length; i++) {
            rate[i] = 0;
            for (int j = 0; j < matrix.length; j++) rate[i] += matrix[i][j] * s[j];
          }
          // Set after the loop, this overrides any matrix row covering t, as with the oscillator's
          // zero third row; for y' = -y on {y, t}, the rate is {-y, 1}.
          rate[rate.length - 1] = 1;
          return null;
        default: return null;
      }
    });
  }

  /** The error of y' = -y from y = 1 at t = 1 */
  static double decayError(SolverEngine engine, double internalStep, double tolerance) {
    double[] state = { 1, 0 };
    InterpolatorEventSolver solver = new InterpolatorEventSolver(engine, linear(state, new double[][] { { -1 } }));
    // This sets both the step and the internal step to 1; the next line lowers only the internal
    // step, so one step() spans t from 0 to 1.
    solver.initialize(1);
    solver.setInternalStepSize(internalStep);
    solver.setTolerances(tolerance, tolerance);
    assertEquals(1, solver.step(), 1e-12);
    return Math.abs(state[0] - Math.exp(-1));
  }

  @Test
  void adaptiveEnginesKeepTheirErrorWithinTheTolerances() {
    for (SolverEngine engine : new SolverEngine[] { new BogackiShampine23(), new CashKarp45(), new Dopri5(), new Fehlberg8(), new Fehlberg78(), new Dopri853() }) {
      String name = engine.getClass().getSimpleName();
      for (double tolerance : new double[] { 1e-6, 1e-10 }) { // local errors within the tolerance add up over the steps
        assertTrue(decayError(engine, 0.5, tolerance) < 10 * tolerance, name);
      }
    }
  }

  @Test
  void fixedEnginesErrorFallsAtTheirOrderWhenTheStepHalves() {
    SolverEngine[] engines = { new Euler(), new EulerRichardson(), new RK4(), new Radau5() };
    int[] orders = { 1, 2, 4, 5 };
    for (int i = 0; i < engines.length; i++) {
      // The observed order is log2 of the error ratio: halving h divides Euler's error by about 2,
      // giving 1, and RK4's by about 16, giving 4. Of these engines, only Radau5 uses the
      // tolerance of 1e-12, in its Newton stopping test.
      double observed = Math.log(decayError(engines[i], 0.1, 1e-12) / decayError(engines[i], 0.05, 1e-12)) / Math.log(2);
      assertEquals(orders[i], observed, 0.3, engines[i].getClass().getSimpleName());
    }
  }

  @Test
  void velocityVerletKeepsTheEnergyOfAnOscillator() {
    double[] state = { 1, 0, 0 }; // position, velocity, time
    InterpolatorEventSolver solver = new InterpolatorEventSolver(new VelocityVerlet(), linear(state, new double[][] { { 0, 1, 0 }, { -1, 0, 0 }, { 0, 0, 0 } }));
    solver.initialize(0.1);
    double maximumDrift = 0;
    for (int i = 0; i < 10000; i++) {
      solver.step();
      maximumDrift = Math.max(maximumDrift, Math.abs((state[0] * state[0] + state[1] * state[1]) / 2 - 0.5));
    }
    // 10000 steps of 0.1 reach t = 1000 within rounding, because each step() ends at its full
    // length when no event fires.
    assertEquals(1000, state[2], 1e-6);
    assertTrue(maximumDrift < 0.01, "energy drift " + maximumDrift); // of order h^2, and bounded
    assertEquals(Math.cos(1000), state[0], 0.5); // the phase drifts slowly, the amplitude does not
  }
}
