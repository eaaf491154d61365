/*
 * Checks that each solver name the game accepts selects a solver class and leaves the default
 * shot's stopping point unchanged. Unknown solver, ODE and page names must print a warning, and
 * solver lookups must return null. Disabling the hole1 page must keep the cup from ending level
 * one.
 */
package users.dav.stroup.Minigolf_pkg;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;
import org.opensourcephysics.numerics.ode_solvers.rk.Dopri5;

/** Jobs 12 and 13: choosing a page's solver, enabling and disabling pages */
class PagesTest extends GameTest {

  /**
   * Puts level one's ball back with the reset3 action, plays the shot with angle 0.3 and speed
   * 0.3, and compares where it stops.
   */
  void defaultShotStopsWhereTheDefaultSolverStopsIt(double tolerance) throws Exception {
    onEdt(() -> game._method_for_reset3_action());
    swing(view.swing3, 0.3, 0.3);
    waitPaused();
    assertEquals(0.9387, game.x, tolerance);
    assertEquals(0.3857, game.y, tolerance);
  }

  @Test
  void everySolverNameMovesTheBallToTheSamePlace() throws Exception {
    String[][] choices = { { "Euler Richardson", "rk.EulerRichardson" }, { "Runge-Kutta", "rk.RK4" }, { "Bogacki", "rk.BogackiShampine23" },
      { "Cash-Karp", "rk.CashKarp45" }, { "Fehlberg 8", "rk.Fehlberg8" }, { "Fehlberg 7(8)", "rk.Fehlberg78" }, { "Dopri5", "rk.Dopri5" },
      { "Dormand-Prince 853", "rk.Dopri853" }, { "Radau", "rk.Radau5" }, { "Euler", "rk.Euler" } };
    for (String[] choice : choices) {
      // _setSolverClass returns the full class name of the solver it selected.
      assertEquals("org.opensourcephysics.numerics.ode_solvers." + choice[1], get(() -> game._setSolverClass("Movement1", choice[0])));
      assertNotNull(game._getEventSolver("Movement1"));
      // Euler, of order 1, is off by about half a step's travel
      defaultShotStopsWhereTheDefaultSolverStopsIt(choice[0].equals("Euler") ? 0.01 : 1e-4);
    }
    // The Class overload returns the game to Dopri5, and the shot must then stop at the same
    // point.
    onEdt(() -> game._setSolverClass("Movement1", Dopri5.class));
    defaultShotStopsWhereTheDefaultSolverStopsIt(1e-4);
  }

  @Test
  void unknownSolversAndPagesAreToldAndChangeNothing() throws Exception {
    PrintStream err = System.err, out = System.out;
    ByteArrayOutputStream text = new ByteArrayOutputStream();
    try {
      // Both streams are captured because the three warnings are not all expected on the same
      // stream.
      System.setErr(new PrintStream(text, true));
      System.setOut(new PrintStream(text, true));
      assertNull(game._setSolverClass("Movement1", "Leapfrog"));
      assertNull(game._setSolverClass("nothing", "RK4"));
      game._setPageEnabled("nothing", true);
    }
    finally {
      System.setErr(err);
      System.setOut(out);
    }
    // The solver name is expected in lower case in the message.
    assertTrue(text.toString().contains("There is no solver with this name leapfrog"));
    assertTrue(text.toString().contains("There is no ODE with this name nothing"));
    assertTrue(text.toString().contains("_setPageEnabled() warning. Page not found: nothing"));
    assertNull(game._getEventSolver("nothing"));
  }

  @Test
  void aDisabledCupNoLongerEndsTheLevel() throws Exception {
    onEdt(() -> game._setPageEnabled("hole1", false));
    swing(view.swing3, 0.53, 0.8);
    waitPaused();
    assertTrue(game.level1);
    assertFalse(game.dialog);
    // The ball must have moved and not been put back at the start, (0.5, 0.25).
    assertTrue(game.x != 0.5 || game.y != 0.25);
  }
}
