package users.dav.stroup.Minigolf_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.MoodleConnection;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;

/**
 * A class to extend Simulation and be used by a launcher
 * It also takes care of creating the Moodle Connection
 */

class MinigolfSimulation extends Simulation {

  private MinigolfView mMainView;

  /**
   *   This constructor does everything
   * It tells the model about its view and the view about the model
   */
  public MinigolfSimulation (Minigolf model, String mainWindowName, Frame parentFrame, URL codeBase, boolean autoplay) {
    super();
    videoUtil = new VideoUtil();
    // Reading a system property can throw a security exception inside an applet sandbox; that case
    // is treated as not running under EJS.
    try { setUnderEjs("true".equals(System.getProperty("osp_ejs")));  } catch (Exception exc) { setUnderEjs(false); }
    // -- Set the codeBase to obtain resources later
    setCodebase (codeBase);
    // -- Tell the model about the reference to the simulation
    setModel(model);
    // Model, view and simulation reference one another, so the back links are set before the view
    // is built, because the view constructor may already reach the model through the simulation.
    model._simulation = this;
    // -- Create main view
    mMainView = new MinigolfView (this, mainWindowName, parentFrame);
    model._view = mMainView;
    setView(model._view);
    //-- Tell applet to capture the main window
    if (model._isApplet()) model._getApplet().captureWindow (model, "scoreframe");
    // -- Perform initial steps
    setFPS(20);
    setStepsPerDisplay( model._getPreferredStepsPerDisplay() );
    // Both branches end with autoplay off and a reset done, whatever the caller asks: the reset
    // leaves the ball on the start pad with speed vn and the aiming arrow, and only a Swing! button
    // plays the stroke. Only the order differs, so reset never runs while autoplay is on.
    if (autoplay) {setAutoplay(false);reset(); } else {reset();setAutoplay(false);}
    // -- Description page and locale
addDescriptionPage ("Minigolf", 679, 297, true); // (pagename (in onejar) , width,height)
// The panel is rebuilt after the page is added so that the new page appears in it.
recreateDescriptionPanel();
    // An applet "locale" parameter overrides the current locale; the false argument is passed on
    // both paths.
    if ((model._getApplet() != null) && (model._getApplet().getParameter("locale") != null)){
      setLocaleItem(LocaleItem.getLocaleItem(model._getApplet().getParameter("locale")),false);
    } else {
      setLocaleItem(getLocaleItem(),false);
    }
  }

  /**
   * Returns the names of the windows of the view
   */
  public List<String> getWindowsList() { List list = new ArrayList<String>(); list.add("scoreframe"); list.add("level1"); list.add("level2"); list.add("level3"); list.add("dialog"); list.add("resetBox"); return list; }

  /**
   * Gets the name of the main window, the one using the top bar
   */
  public String getMainWindow() { return "scoreframe"; }

  /**
   * Sets the locale-dependent properties of the view elements
   */
  protected void setViewLocale ( ) {
    // Lookups with no setProperty call still go through getConfigurableElement; only the listed
    // text, title, format and size values are reapplied when the locale changes.
    mMainView.getConfigurableElement("scoreframe") .setProperty("title","scoreframe") .setProperty("size","440,104");
    mMainView.getConfigurableElement("headings");
    mMainView.getConfigurableElement("label1") .setProperty("text","Hole 1:");
    mMainView.getConfigurableElement("label2") .setProperty("text","Hole 2:");
    mMainView.getConfigurableElement("label3") .setProperty("text","Hole 3:");
    mMainView.getConfigurableElement("totallabel") .setProperty("text","Total:");
    mMainView.getConfigurableElement("centerpanel");
    mMainView.getConfigurableElement("scorepanel");
    mMainView.getConfigurableElement("scorelabel") .setProperty("text","Score:");
    // The "00" format pads scores to two digits, so 7 shows as 07.
    mMainView.getConfigurableElement("score1") .setProperty("format","00") .setProperty("size","50,40");
    mMainView.getConfigurableElement("score2") .setProperty("format","00") .setProperty("size","50,40");
    mMainView.getConfigurableElement("score3") .setProperty("format","00") .setProperty("size","50,40");
    mMainView.getConfigurableElement("total") .setProperty("format","00") .setProperty("size","50,40");
    mMainView.getConfigurableElement("level1") .setProperty("title","frame") .setProperty("size","617,662");
    mMainView.getConfigurableElement("drawingPanel3");
    mMainView.getConfigurableElement("grass2");
    mMainView.getConfigurableElement("border13");
    mMainView.getConfigurableElement("border23");
    mMainView.getConfigurableElement("border33");
    mMainView.getConfigurableElement("border43");
    mMainView.getConfigurableElement("hole3");
    mMainView.getConfigurableElement("start3");
    mMainView.getConfigurableElement("wall3");
    mMainView.getConfigurableElement("ball3");
    mMainView.getConfigurableElement("velocity3");
    mMainView.getConfigurableElement("controlpanel3") .setProperty("size","100,30");
    mMainView.getConfigurableElement("swingpanel3") .setProperty("size","80,50");
    mMainView.getConfigurableElement("swing3") .setProperty("text","Swing!") .setProperty("size","80,50");
    mMainView.getConfigurableElement("directionpanel3");
    mMainView.getConfigurableElement("direction3");
    mMainView.getConfigurableElement("resetpanel3");
    mMainView.getConfigurableElement("reset3") .setProperty("text","reset");
    mMainView.getConfigurableElement("speedpanel3");
    mMainView.getConfigurableElement("speed3") .setProperty("size","35,0");
    mMainView.getConfigurableElement("level2") .setProperty("title","frame") .setProperty("size","618,665");
    mMainView.getConfigurableElement("drawingPanel");
    mMainView.getConfigurableElement("grass");
    mMainView.getConfigurableElement("border1");
    mMainView.getConfigurableElement("border2");
    mMainView.getConfigurableElement("border3");
    mMainView.getConfigurableElement("border4");
    mMainView.getConfigurableElement("hole");
    mMainView.getConfigurableElement("start");
    mMainView.getConfigurableElement("wall");
    mMainView.getConfigurableElement("wall2");
    mMainView.getConfigurableElement("water1");
    mMainView.getConfigurableElement("water2");
    mMainView.getConfigurableElement("ball");
    mMainView.getConfigurableElement("velocity");
    mMainView.getConfigurableElement("controlpanel") .setProperty("size","100,30");
    mMainView.getConfigurableElement("swingpanel") .setProperty("size","80,50");
    mMainView.getConfigurableElement("swing") .setProperty("text","Swing!") .setProperty("size","80,50");
    mMainView.getConfigurableElement("directionpanel");
    mMainView.getConfigurableElement("direction");
    mMainView.getConfigurableElement("resetpanel");
    mMainView.getConfigurableElement("reset") .setProperty("text","reset");
    mMainView.getConfigurableElement("speedpanel");
    mMainView.getConfigurableElement("speed") .setProperty("size","35,0");
    mMainView.getConfigurableElement("level3") .setProperty("title","frame") .setProperty("size","618,665");
    mMainView.getConfigurableElement("drawingPanel2");
    mMainView.getConfigurableElement("water");
    mMainView.getConfigurableElement("grass21");
    mMainView.getConfigurableElement("grass22");
    mMainView.getConfigurableElement("grass23");
    mMainView.getConfigurableElement("grass24");
    mMainView.getConfigurableElement("grass25");
    mMainView.getConfigurableElement("grass26");
    mMainView.getConfigurableElement("grass27");
    mMainView.getConfigurableElement("border12");
    mMainView.getConfigurableElement("border22");
    mMainView.getConfigurableElement("border32");
    mMainView.getConfigurableElement("border42");
    mMainView.getConfigurableElement("hole2");
    mMainView.getConfigurableElement("start2");
    mMainView.getConfigurableElement("ball2");
    mMainView.getConfigurableElement("velocity2");
    mMainView.getConfigurableElement("controlpanel2") .setProperty("size","100,30");
    mMainView.getConfigurableElement("swingpanel2") .setProperty("size","80,50");
    mMainView.getConfigurableElement("swing2") .setProperty("text","Swing!") .setProperty("size","80,50");
    mMainView.getConfigurableElement("directionpanel2");
    mMainView.getConfigurableElement("direction2");
    mMainView.getConfigurableElement("resetpanel2");
    mMainView.getConfigurableElement("reset2") .setProperty("text","reset");
    mMainView.getConfigurableElement("speedpanel2");
    mMainView.getConfigurableElement("speed2") .setProperty("size","35,0");
    mMainView.getConfigurableElement("dialog") .setProperty("title","dialog") .setProperty("size","327,71");
    mMainView.getConfigurableElement("textArea") .setProperty("title","Notice");
    mMainView.getConfigurableElement("resetBox") .setProperty("title","You win! Would you like to restart?") .setProperty("size","290,62");
    mMainView.getConfigurableElement("resetpanel4") .setProperty("size","80,40");
    mMainView.getConfigurableElement("resetbutton") .setProperty("text","Restart") .setProperty("size","90,30");
    // The superclass call comes last so it runs after the per-element properties are set.
    super.setViewLocale();
  }

  /**
   * Initializes automatic connection to Moodle, if specific parameters are given in the html page:
   * moodle_upload_file, ejsapp_id, user_id, context_id, language and username
   */
  public LauncherApplet initMoodle() {
  LauncherApplet applet = super.initMoodle();
   // The connection is created only when all six parameters are present; if any is missing, moodle
   // is left as it was.
   if(applet!=null && applet.getParameter("moodle_upload_file")!=null && applet.getParameter("ejsapp_id")!=null && applet.getParameter("user_id")!=null && applet.getParameter("context_id")!=null && applet.getParameter("language")!=null && applet.getParameter("username")!=null) {
    moodle = new MoodleConnection(applet,this);
   }
   return applet;
  }

}
