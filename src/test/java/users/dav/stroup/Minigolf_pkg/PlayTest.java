/*
 * Plays shots through the simulation's own timer loop and checks where the ball stops against
 * figures from the model's equations. The tests cover aiming with the sliders, a bounce off the
 * border, sinking the ball, the water hazard penalty, the restart offered after the last cup, and
 * each level's reset button. goToLevel jumps straight to level two or three by setting the level
 * flags.
 */
package users.dav.stroup.Minigolf_pkg;

import static org.junit.jupiter.api.Assertions.*;

import javax.swing.JButton;

import org.junit.jupiter.api.Test;

/** Jobs 2 to 7: shots played by the simulation's own loop, with the figures of the model's equations */
class PlayTest extends GameTest {

  /**
   * A tolerance of 1e-4 allows for the solver's step-size error.
   */
  void assertBallAt(double x, double y) {
    assertEquals(x, game.x, 1e-4);
    assertEquals(y, game.y, 1e-4);
  }

  /** Takes the game to a level, as a cup's action does */
  void goToLevel(int level) throws Exception {
    onEdt(() -> {
      // Exactly one level flag ends up true, and the view shows that level's window after the
      // update.
      game.level1 = level == 1;
      game.level2 = level == 2;
      game.level3 = level == 3;
      game._simulation.updateAfterModelAction();
    });
    flush();
  }

  @Test
  void slidersAimAndSwingRollsTheBallToItsStop() throws Exception {
    onEdt(() -> view.direction3.setDoubleValue(Math.PI));
    assertEquals(Math.PI, game.angle, 1e-3);
    onEdt(() -> view.speed3.setDoubleValue(2));
    assertEquals(2, game.vn, 1e-3);
    // With speed 2 and angle π, the arrow's x size is expected to be −2.
    assertEquals(-2, game._method_for_velocity3_sizeX(), 1e-3);
    boolean[] arrowHiddenWhilePlaying = new boolean[1];
    onEdt(() -> {
      game.angle = 0.3;
      game.vn = 0.3;
      view.swing3.doClick();
      // This is checked in the same event-thread task right after doClick, before any timer frame
      // runs, so it sees the state during play.
      arrowHiddenWhilePlaying[0] = game._simulation.isPlaying() && !view.velocity3.isVisible();
    });
    assertTrue(arrowHiddenWhilePlaying[0]);
    // The stroke is counted as soon as the button is pressed, not when the ball stops.
    assertEquals("01", view.score1.getText());
    waitPaused();
    assertBallAt(0.9387, 0.3857);
    assertEquals(3.06, game.t, 0.01);
    assertTrue(game.arrow);
    assertTrue(view.velocity3.isVisible());
  }

  @Test
  void ballBouncesOffTheBorders() throws Exception {
    swing(view.swing3, 0, 1);
    waitPaused();
    assertBallAt(0.8380, 0.25);
    // Bouncing off the right border reverses the direction to exactly π while y stays at 0.25.
    assertEquals(Math.PI, game.angle, 1e-9);
  }

  @Test
  void sinkingTheBallLeadsToTheNextLevel() throws Exception {
    swing(view.swing3, 0.53, 0.8);
    waitPaused();
    assertTrue(get(view.dialog::isShowing));
    assertEquals("Good job! This next one is a bit more challenging...", view.textArea.getText().trim());
    assertFalse(get(view.level1::isShowing));
    assertTrue(get(view.level2::isShowing));
    assertBallAt(0.5, 0.25);
    close(view.dialog);
    // Level one's ODE time is recorded so the test can check that a level-two shot leaves it
    // unchanged.
    double levelOneTime = game._getODE("Movement1").getIndependentVariableValue();
    swing(view.swing, 0.3, 0.3);
    waitPaused();
    assertBallAt(0.9387, 0.3857);
    assertEquals(levelOneTime, game._getODE("Movement1").getIndependentVariableValue());
    assertEquals("01", view.score2.getText());
  }

  @Test
  void waterPutsTheBallBackWithAPenaltyStroke() throws Exception {
    goToLevel(2);
    swing(view.swing, Math.PI / 2, 1);
    waitPaused();
    assertEquals("Water Hazard, +1 Stroke", view.textArea.getText().trim());
    assertTrue(get(view.dialog::isShowing));
    assertEquals("02", view.score2.getText());
    assertBallAt(0.5, 0.25);
  }

  @Test
  void theLastCupOffersARestartOfTheWholeGame() throws Exception {
    goToLevel(3);
    // The ball is placed just beside the third cup so that a short putt at angle π sinks it.
    onEdt(() -> { game.x = 1.65; game.y = 1.745; game.score1 = 3; });
    swing(view.swing2, Math.PI, 0.3);
    waitPaused();
    assertTrue(get(view.resetBox::isShowing));
    assertEquals("You win! Would you like to restart?", view.resetBox.getTitle());
    click(view.resetbutton);
    assertTrue(get(view.level1::isShowing));
    assertFalse(get(view.level3::isShowing));
    assertFalse(get(view.resetBox::isShowing));
    assertBallAt(0.5, 0.25);
    for (javax.swing.JTextField field : new javax.swing.JTextField[] { view.score1, view.score2, view.score3, view.total }) {
      assertEquals("00", field.getText());
    }
  }

  @Test
  void eachResetButtonResetsTheBallAndItsOwnScore() throws Exception {
    // The array order matters: reset3 resets level one, reset level two and reset2 level three.
    JButton[] resets = { view.reset3, view.reset, view.reset2 };
    for (int level = 0; level < 3; level++) {
      onEdt(() -> { game.score1 = 1; game.score2 = 2; game.score3 = 3; game.x = 1; game.y = 1; game.vn = 2; game.angle = 2; });
      click(resets[level]);
      assertBallAt(0.5, 0.25);
      assertEquals(0.3, game.vn);
      assertEquals(0.3, game.angle);
      int[] scores = { game.score1, game.score2, game.score3 };
      // Only the level's own score drops to 0; the other two keep their values, other + 1, that is
      // 1, 2 or 3.
      for (int other = 0; other < 3; other++) assertEquals(other == level ? 0 : other + 1, scores[other]);
      assertEquals("00", new javax.swing.JTextField[] { view.score1, view.score2, view.score3 }[level].getText());
    }
  }
}
