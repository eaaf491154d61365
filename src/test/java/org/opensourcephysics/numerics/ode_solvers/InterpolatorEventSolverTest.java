/*
 * Drives an InterpolatorEventSolver with a CashKarp45 engine on x' = 1, t' = 1 over the shared
 * state array. Each wall's function drops from 1 to 0 once x passes a point. Every action records
 * its name and x, rounded to 9 decimals, in fired, so the tests check both the order of events and
 * their places.
 */
package org.opensourcephysics.numerics.ode_solvers;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.opensourcephysics.numerics.ode_solvers.rk.CashKarp45;

/** The rules of the event solver that the game's walls, cups and water rest on */
class InterpolatorEventSolverTest {
  final double[] state = { 0, 0 }; // x moving at speed 1, then t
  final List<String> fired = new ArrayList<String>();

  final EjsS_ODE ode = (EjsS_ODE) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { EjsS_ODE.class }, (proxy, method, args) -> {
    if (method.getName().equals("getState")) return state;
    if (method.getName().equals("getRate")) { double[] rate = (double[]) args[1]; rate[0] = 1; rate[1] = 1; }
    return null;
  });

  /** Zero where x is past the wall, one before it */
  StateEvent wall(String name, double at, boolean stopsTheStep) {
    return new StateEvent() {
      public int getTypeOfEvent() { return STATE_EVENT; }
      public int getRootFindingMethod() { return BISECTION; }
      public int getMaxIterations() { return 100; }
      public double getTolerance() { return 1e-5; }
      // The function jumps rather than crossing zero, so bisection stops only when the interval
      // can no longer be halved. It returns the end just past at, which rounds to at.
      public double evaluate(double[] s) { return s[0] > at ? 0 : 1; }
      public boolean action() { fired.add(name + "@" + Math.round(state[0] * 1e9) / 1e9); return stopsTheStep; }
    };
  }

  InterpolatorEventSolver solver(StateEvent... events) {
    InterpolatorEventSolver solver = new InterpolatorEventSolver(new CashKarp45(), ode);
    solver.initialize(1.0);
    for (StateEvent event : events) solver.addEvent(event);
    return solver;
  }

  @Test
  void eventsInOneStepAreHandledEarliestFirstAtTheirPlace() {
    InterpolatorEventSolver solver = solver(wall("far", 0.7, false), wall("near", 0.5, false));
    assertEquals(1.0, solver.step(), 1e-12);
    assertEquals(List.of("near@0.5", "far@0.7"), fired);
    assertEquals(1.0, state[0], 1e-12);
  }

  @Test
  void anEventThatStopsTheStepEndsItThereAndDoesNotFireAgain() {
    InterpolatorEventSolver solver = solver(wall("wall", 0.5, true));
    // The second step starts where the wall's value is already 0, not above the tolerance, so the
    // event does not fire again and the step runs its full length.
    assertEquals(0.5, solver.step(), 1e-9);
    assertEquals(0.5, state[0], 1e-9);
    assertEquals(1.0, solver.step(), 1e-12);
    assertEquals(List.of("wall@0.5"), fired);
    assertEquals(InterpolatorEventSolver.ERROR.NO_ERROR, solver.getErrorCode());
  }

  @Test
  void moreInternalStepsThanAllowedIsAnError() {
    InterpolatorEventSolver solver = solver();
    solver.setInternalStepSize(0.01);
    solver.setMaximumInternalSteps(3);
    // CashKarp45 makes no error on a constant rate, so each internal step grows fivefold: 0.01,
    // 0.05, 0.25. The fourth internal step is refused, leaving about 0.31 done.
    assertTrue(solver.step() < 1.0);
    assertEquals(InterpolatorEventSolver.ERROR.TOO_MANY_STEPS_ERROR, solver.getErrorCode());
    assertFalse(solver.getErrorMessage().isEmpty());
  }
}
