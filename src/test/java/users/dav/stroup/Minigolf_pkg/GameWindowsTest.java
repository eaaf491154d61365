/*
 * Checks the windows and fields right after start, the two-digit formatting of the scores and
 * their total, the notice dialog writing its closed state back into the model, and the description
 * page opened from the score window's popup menu.
 */
package users.dav.stroup.Minigolf_pkg;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Window;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;

import org.junit.jupiter.api.Test;

/** Jobs 1, 8, 9 and 14: the windows, the scores, the dialogs and the description page */
class GameWindowsTest extends GameTest {

  @Test
  void startShowsScoreWindowAndLevelOne() throws Exception {
    assertTrue(get(view.scoreframe::isShowing));
    // The score window is expected at (650, 1), 440 by 104 pixels, and level one's window at (14,
    // 30).
    assertEquals(new Point(650, 1), view.scoreframe.getLocation());
    assertEquals(440, view.scoreframe.getWidth());
    assertEquals(104, view.scoreframe.getHeight());
    assertTrue(get(view.level1::isShowing));
    assertEquals(new Point(14, 30), view.level1.getLocation());
    assertFalse(get(view.level2::isShowing));
    assertFalse(get(view.level3::isShowing));
    assertFalse(get(view.dialog::isShowing));
    assertFalse(get(view.resetBox::isShowing));
    assertEquals("Hole 1:", view.label1.getText());
    assertEquals("Total:", view.totallabel.getText());
    for (javax.swing.JTextField field : new javax.swing.JTextField[] { view.score1, view.score2, view.score3, view.total }) {
      // Every score, and the total, shows as two digits from the start.
      assertEquals("00", field.getText());
    }
    assertTrue(view.velocity3.isVisible());
    assertEquals(0.5, game.x);
    assertEquals(0.25, game.y);
  }

  @Test
  void totalIsTheSumOfTheScoresInTwoDigits() throws Exception {
    onEdt(() -> {
      game.score1 = 3;
      game.score2 = 4;
      game.score3 = 5;
      // updateAfterModelAction runs the model's update and then the view's, so the fields show the
      // new scores: 3 + 4 + 5 = 12, written "12".
      game._simulation.updateAfterModelAction();
    });
    assertEquals("03", view.score1.getText());
    assertEquals("05", view.score3.getText());
    assertEquals("12", view.total.getText());
  }

  @Test
  void closingTheNoticeDialogWritesFalseBack() throws Exception {
    onEdt(() -> {
      game.dialog = true;
      game._simulation.updateAfterModelAction();
    });
    // Showing the dialog posts further events, which flush lets run before isShowing is read.
    flush();
    assertTrue(get(view.dialog::isShowing));
    // A WINDOW_CLOSING event stands for the user closing the dialog; the model's dialog flag must
    // then read false.
    close(view.dialog);
    assertFalse(get(() -> game.dialog));
    assertFalse(get(view.dialog::isShowing));
  }

  @Test
  void theScoreWindowMenuOpensTheDescriptionPage() throws Exception {
    JPopupMenu menu = ((JComponent) view.getComponent("scoreframe")).getComponentPopupMenu();
    click((JMenuItem) menu.getComponent(0));
    Window description = null;
    // The description dialog is found by its title among all windows.
    for (Window window : Window.getWindows()) if (window.isShowing() && window instanceof JDialog && "Description".equals(((JDialog) window).getTitle())) description = window;
    assertNotNull(description);
    // recreateDescriptionPanel sizes the dialog to the largest width and largest height among the
    // visible pages added.
    assertEquals(new Dimension(679, 297), description.getSize());
    // The path follows how recreateDescriptionPanel builds the dialog: a JTabbedPane whose first
    // tab is a JScrollPane around a JEditorPane.
    JEditorPane page = (JEditorPane) ((JScrollPane) ((JTabbedPane) ((JDialog) description).getContentPane().getComponent(0)).getComponentAt(0)).getViewport().getView();
    String text = page.getDocument().getText(0, page.getDocument().getLength());
    assertTrue(text.contains("Sink the ball in each cup"), text);
  }
}
