/*
 * Gives each UI test a freshly built Minigolf game and shuts its simulation down afterwards. Every
 * read or write of model and view fields goes through onEdt or get, so it runs on the Swing event
 * thread, the same thread as the simulation's timer, and cannot land in the middle of a frame. A
 * shot is played with swing, then waitPaused polls until the simulation stops playing.
 */
package users.dav.stroup.Minigolf_pkg;

import java.awt.Window;
import java.awt.event.WindowEvent;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.opensourcephysics.display.OSPRuntime;

/** Starts the game as Minigolf.main does, without System.exit, and drives it on the event thread */
abstract class GameTest {
  Minigolf game;
  MinigolfView view;

  @BeforeEach
  void start() throws Exception {
    OSPRuntime.setLauncherMode(true); // closing the score window must not end the test run
    Minigolf._common_initialization(new String[0]);
    game = new Minigolf(new String[0]);
    view = game._view;
    // The timer delay becomes 1000/1000 = 1 ms, so a shot that would take many 50 ms frames
    // finishes within a test.
    game._simulation.setFPS(1000);
    flush();
  }

  @AfterEach
  void stop() throws Exception {
    // onExit pauses the timer, frees the model, disposes the description window and disposes the
    // view when it is an EjsControl, so no window of this test is left showing for the next one.
    onEdt(() -> game._simulation.onExit());
    flush();
  }

  static void onEdt(Runnable task) throws Exception { SwingUtilities.invokeAndWait(task); }

  static <T> T get(Callable<T> task) throws Exception {
    AtomicReference<T> result = new AtomicReference<T>();
    // Runnable cannot throw checked exceptions, so a failure is wrapped and surfaces from
    // invokeAndWait as an InvocationTargetException.
    onEdt(() -> { try { result.set(task.call()); } catch (Exception exc) { throw new RuntimeException(exc); } });
    return result.get();
  }

  /** Lets the windows' pending changes of visibility happen */
  static void flush() throws Exception { for (int i = 0; i < 3; i++) onEdt(() -> { }); }

  static void click(AbstractButton button) throws Exception {
    onEdt(button::doClick);
    flush();
  }

  static void close(Window window) throws Exception {
    onEdt(() -> window.dispatchEvent(new WindowEvent(window, WindowEvent.WINDOW_CLOSING)));
    flush();
  }

  /** Aims through the model's variables and presses a Swing! button */
  void swing(AbstractButton button, double angle, double speed) throws Exception {
    // Both variables are set in one event-thread task, so no timer frame can see a new angle with
    // the old speed.
    onEdt(() -> { game.angle = angle; game.vn = speed; });
    click(button);
  }

  static void waitFor(BooleanSupplier condition) throws Exception {
    long end = System.currentTimeMillis() + 60000;
    // The condition is evaluated on the event thread between frames, never during a model step.
    while (!get(condition::getAsBoolean)) {
      if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
      Thread.sleep(10);
    }
    flush();
  }

  void waitPaused() throws Exception { waitFor(() -> game._simulation.isPaused()); }
}
