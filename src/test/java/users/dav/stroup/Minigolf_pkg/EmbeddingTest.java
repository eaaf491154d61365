/*
 * Embeds the game in a caller's JFrame through Minigolf.getModelPane and in an AppletHost. The
 * tests check that the score text fields read 00 inside the embedding and that no frame titled
 * scoreframe is showing. Swing calls go through onEdt and get from GameTest.
 */
package users.dav.stroup.Minigolf_pkg;

import static org.junit.jupiter.api.Assertions.*;
import static users.dav.stroup.Minigolf_pkg.GameTest.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.display.OSPRuntime;

import applethost.AppletHost;

/** Jobs 10 and 11: the game inside a caller's frame and inside an applet host */
class EmbeddingTest {

  /**
   * Disposing every window after each test keeps frames left by one test out of the next test's
   * Frame.getFrames scan.
   */
  @AfterEach
  void closeAll() throws Exception {
    onEdt(() -> { for (Window window : Window.getWindows()) window.dispose(); });
  }

  static List<JTextField> fields(Container container) {
    List<JTextField> fields = new ArrayList<JTextField>();
    for (Component child : container.getComponents()) {
      // A JTextField is matched before the Container test, so its own children are not searched.
      if (child instanceof JTextField) fields.add((JTextField) child);
      else if (child instanceof Container) fields.addAll(fields((Container) child));
    }
    return fields;
  }

  static boolean scoreWindowShows() {
    for (Frame frame : Frame.getFrames()) if ("scoreframe".equals(frame.getTitle()) && frame.isShowing()) return true;
    return false;
  }

  @Test
  void theModelPaneShowsTheScoresInTheCallersFrame() throws Exception {
    OSPRuntime.setLauncherMode(true);
    JFrame frame = get(JFrame::new);
    JComponent pane = Minigolf.getModelPane(new String[0], frame);
    onEdt(() -> {
      frame.getContentPane().add(pane);
      frame.pack();
      frame.setVisible(true);
    });
    flush();
    assertTrue(get(pane::isShowing));
    List<JTextField> scores = fields(pane);
    // The fields are found inside the pane itself, and the last check makes sure no separate
    // scoreframe window shows them instead.
    assertEquals(4, scores.size());
    for (JTextField score : scores) assertEquals("00", score.getText());
    assertFalse(get(EmbeddingTest::scoreWindowShows));
  }

  @Test
  void theAppletHoldsTheScorePaneAndReachesTheGame() throws Exception {
    MinigolfApplet applet = new MinigolfApplet();
    String[] parameters = { "locale=es", "moodle_upload_file=upload", "ejsapp_id=1", "user_id=2", "context_id=3", "language=es", "username=player" };
    JFrame host = get(() -> new AppletHost(MinigolfApplet.class, parameters).show(applet));
    flush();
    Minigolf game = (Minigolf) applet._model;
    assertTrue(SwingUtilities.isDescendingFrom(game._view.getComponent("scoreframe"), applet));
    assertEquals("00", game._view.total.getText());
    assertFalse(get(EmbeddingTest::scoreWindowShows));
    assertTrue(get(game._view.level1::isShowing));
    assertNotNull(game._simulation.moodle);
    // x and y are moved away and the applet is reset on the event thread; the reset must bring
    // them back to 0.5 and 0.25.
    onEdt(() -> { game.x = 1.2; game.y = 1.5; applet._reset(); });
    assertEquals(0.5, game.x);
    assertEquals(0.25, game.y);
    // Closing the host must hide the game's view and leave the simulation paused.
    close(host);
    assertFalse(get(game._view.level1::isShowing));
    assertTrue(game._simulation.isPaused());
  }
}
